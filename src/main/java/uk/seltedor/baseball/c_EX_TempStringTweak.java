package uk.seltedor.baseball;

//Class EX_TempStringTweak extends EX_TempTweak
//Implements string and float interfaces identically to a string expression, but it's an external
// variable from a Tweak system, rather than a temporary result of an operation.
class c_EX_TempStringTweak extends c_EX_TempTweak{
    c_TweakValueString m_tvs = null;
    public final c_EX_TempStringTweak m_EX_TempStringTweak_new(c_TweakValueString b) {
        super.m_EX_TempTweak_new();
        this.m_tvs = b;
        return this;
    }
    public final c_EX_TempStringTweak m_EX_TempStringTweak_new2() {
        super.m_EX_TempTweak_new();
        return this;
    }

    //Method AsColour()
    @Override
    public final c_GColour p_AsColour() {
        return new c_GColour().m_GColour_new(this.m_tvs.m_value);
    }

    //Method AsFloat()
    @Override
    public final float p_AsFloat() {
        // Reads the raw stored value, not the formatted output string that AsString returns.
        return bb_numberparser.g_TryStrToFloat(this.m_tvs.m_value);
    }

    //Method AsString()
    @Override
    public final String p_AsString() {
        return this.m_tvs.p_OutputString();
    }

    //Method AsTweak()
    @Override
    public final c_TweakValue p_AsTweak() {
        return this.m_tvs;
    }

    //Method Evaluate()
    @Override
    public final c_Expression p_Evaluate() {
        return new c_EX_String().m_EX_String_new(this.m_tvs.p_OutputString());
    }

    /**
     * Rebinds a pooled instance to another tweak value without running the constructor again.
     */
    public final c_EX_TempStringTweak p_Init10(c_TweakValueString t) {
        this.m_tvs = t;
        return this;
    }

    //Method Retain:Expression()
    @Override
    public final c_Expression p_Retain() {
        // Shelving returns this temporary to its pool before the lasting copy is made. Only the
        // tweak reference carries over, so the returned expression shares the same tweak value.
        this.p_Shelve();
        return new c_EX_StringTweak().m_EX_StringTweak_new(this.m_tvs);
    }

    //Method Set(b:Expression)
    //An assignment operator executed.  This is probably going to take the string value
    //of a different expression, and overwrite one of the Tweak values with it. 
    @Override
    public final int p_Set9(c_Expression b) {
        // This writes straight into the shared tweak value, so every expression that holds the
        // same tweak sees the new string.
        this.m_tvs.m_value = b.p_AsString();
        return 0;
    }

    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_TempStringTweak().m_EX_TempStringTweak_new2();}
    static c_EX_TempStringTweak m__inst_pool;
    /**
     * Reuses a pooled instance when the pool list has others linked after its head, otherwise
     * builds a fresh one. The flags of the reused node are zeroed before unlinking it.
     */
    public static c_EX_TempStringTweak m__Inst_Allocate() {
        c_EX_TempStringTweak t_e = c_EX_TempStringTweak.m__inst_pool;
        c_Instantiatable t_i;
        if (t_e.p_Alone()) {
            t_i = t_e.p__Inst_Fact();
        } else {
            t_e.m_nxt.m__flags = 0;
            t_i = t_e.m_nxt.p_Remove2();
        }
        return (c_EX_TempStringTweak) t_i;
    }
    public static c_EX_TempStringTweak m__Inst_CreatePool(){return new c_EX_TempStringTweak().m_EX_TempStringTweak_new2();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_TempStringTweak.m__inst_pool;}
}
