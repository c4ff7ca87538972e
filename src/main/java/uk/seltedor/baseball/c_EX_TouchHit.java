/*
 * Expression reporting the touch-hit flag for index 0, asked afresh on each read: 1.0 or 0.0 as a
 * number, True or False as text, and the flag itself as a boolean. It takes no operands and is
 * reused as one object.
 */
package uk.seltedor.baseball;

class c_EX_TouchHit extends c_EX_NonInstantiated{
    public final c_EX_TouchHit m_EX_TouchHit_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override public final String p_token() {
        return c_EX_TouchHit.m_TOKEN;
    }

    static c_EX_TouchHit m__inst_pool;
    static c_EX_TouchHit m_inst;
    static int m_tokenLength;
    public static c_EX_TouchHit m__Inst_CreatePool(){return new c_EX_TouchHit().m_EX_TouchHit_new();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_TouchHit.m__inst_pool;}
    static String m_TOKEN;
    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_TouchHit().m_EX_TouchHit_new();}

    //Method AsFloat:Float()
    @Override
    public final float p_AsFloat() {
        // Each conversion queries the touch module again, so two reads in one evaluation could
        // differ if input changes between them.
        if (bb_touch.g_GTouchHit2(0)) {
            return 1.0f;
        }
        return 0.0f;
    }

    //Method AsString:String()
    @Override
    public final String p_AsString() {
        if (bb_touch.g_GTouchHit2(0)) {
            return "True";
        }
        return "False";
    }

    //Method AsBool:Bool()
    @Override
    public final boolean p_AsBool() {
        return bb_touch.g_GTouchHit2(0);
    }

    //Method Make:Expression()
    @Override
    public final c_Expression p_Make() {
        // Skips past the token and hands back this instance; no pool allocation happens.
        c_Phrase.m_toke += c_EX_TouchHit.m_tokenLength;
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
        // Reported as not constant because it depends on input.
        return false;
    }
}
