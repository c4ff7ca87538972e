/*
 * Constant true expression: 1 as a number, true as a boolean and lower-case true as text. Make
 * hands back the shared instance, so every occurrence refers to one object.
 */
package uk.seltedor.baseball;

class c_EX_True extends c_EX_NonInstantiated{
    public final c_EX_True m_EX_True_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override public final String p_token() {
        return c_EX_True.m_TOKEN;
    }

    static c_EX_True m__inst_pool;
    static c_EX_True m_inst;
    static int m_tokenLength;
    public static c_EX_True m__Inst_CreatePool(){return new c_EX_True().m_EX_True_new();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_True.m__inst_pool;}
    static String m_TOKEN;
    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_True().m_EX_True_new();}

    //Method Make:Expression()
    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += c_EX_True.m_tokenLength;
        return c_EX_True.m_inst;
    }

    //Method Compare:Float(b:Expression)
    @Override
    public final float p_Compare7(c_Expression b) {
        // Difference from one: b false (0) gives 1, b true (1) gives 0, and b of 3 gives -2.
        return 1.0f - b.p_AsFloat();
    }

    //Method AsBool:Bool()
    @Override
    public final boolean p_AsBool() {
        return true;
    }

    //Method AsFloat:Float()
    @Override
    public final float p_AsFloat() {
        return 1.0f;
    }

    //Method AsString:String()
    @Override
    public final String p_AsString() {
        return "true";
    }

    //Method Complete:Bool()
    @Override
    public final boolean p_Complete() {
        // Needs no operands, so it is complete once parsed.
        return true;
    }

    //Method IsConst:Bool()
    @Override
    public final boolean p_IsConst() {
        // Constant, since every read returns the same values.
        return true;
    }
}
