package uk.seltedor.baseball;

//Class EX_TouchY extends EX_NonInstantiated
//Works out the 'Y' position of a touch event, useful as a generic mouse input if you're not concerned
//whether a button was clicked etc.

class c_EX_TouchY extends c_EX_NonInstantiated{
    public final c_EX_TouchY m_EX_TouchY_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override public final String p_token() {
        return c_EX_TouchY.m_TOKEN;
    }

    static c_EX_TouchY m__inst_pool;
    static c_EX_TouchY m_inst;
    static int m_tokenLength;
    public static c_EX_TouchY m__Inst_CreatePool(){return new c_EX_TouchY().m_EX_TouchY_new();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_TouchY.m__inst_pool;}
    static String m_TOKEN;
    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_TouchY().m_EX_TouchY_new();}

    //Method AsFloat:Float()
    @Override
    public final float p_AsFloat() {
        // Index 1 of the shared touch array holds Y; c_EX_TouchX reads index 0.
        return c_GelSheet.m_touch[1];
    }

    //Method AsString:String()
    @Override
    public final String p_AsString() {
        // Formatted with Java float formatting, so 40 becomes "40.0".
        return String.valueOf(p_AsFloat());
    }

    //Method Make:Expression()
    @Override
    public final c_Expression p_Make() {
        // Returns this same instance after skipping the token, since the value comes from live
        // input state.
        c_Phrase.m_toke += c_EX_TouchY.m_tokenLength;
        return this;
    }

    //Method Complete:Bool()
    @Override
    public final boolean p_Complete() {
        return true;
    }

    //Method IsConst:Bool()
    @Override
    public final boolean p_IsConst() {
        return false;
    }
}
