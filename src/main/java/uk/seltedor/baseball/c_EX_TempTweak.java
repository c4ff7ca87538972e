/*
 * Base for expressions standing for tweak values, adding an AsTweak hook and its own instance
 * pool.
 */
package uk.seltedor.baseball;

class c_EX_TempTweak extends c_Expression{
    public final c_EX_TempTweak m_EX_TempTweak_new() {
        super.m_Expression_new();
        return this;
    }

    //Method AsTweak:TweakValue()
    public c_TweakValue p_AsTweak() {
        // Null unless a subclass, like the string tweak, overrides it to return its tweak value.
        return null;
    }

    @Override public c_Instantiatable p__Inst_Fact(){return new c_EX_TempTweak().m_EX_TempTweak_new();}
    static c_EX_TempTweak m__inst_pool;
    public static c_EX_TempTweak m__Inst_CreatePool(){return new c_EX_TempTweak().m_EX_TempTweak_new();}
    @Override public c_Instantiatable p__Inst_Pool(){return c_EX_TempTweak.m__inst_pool;}
}
