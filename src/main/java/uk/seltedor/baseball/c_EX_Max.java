/*
 * Returns the larger of two float operands via bb_math2.g_Max2, with both operands after the token
 * and none before it. p_Make advances c_Phrase.m_toke past the token and takes an instance from
 * m__inst_pool.
 */
package uk.seltedor.baseball;

class c_EX_Max extends c_EX_InlineFloatOp{
    static c_EX_Max m_inst;
    public final c_EX_Max m_EX_Max_new(){
        super.m_EX_InlineFloatOp_new();
        return this;
    }
    @Override public final String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    public static c_EX_Max m__Inst_CreatePool(){
        return (new c_EX_Max().m_EX_Max_new());
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_Max m__inst_pool;
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_Max().m_EX_Max_new();
    }
    @Override public final float p_AsFloat(){
        float t_val1=m_children0.p_AsFloat();
        float t_val2=m_children1.p_AsFloat();
        return bb_math2.g_Max2(t_val1,t_val2);
    }
    @Override public final boolean p_AsBool(){
        // Truncates toward zero, so a maximum of 0.9 reads as false and 1.5 as true.
        return (int)p_AsFloat()!=0;
    }
    public static c_EX_Max m__Inst_Allocate(){
        // Hands out the node following the pool head after clearing its flags, or builds a new
        // instance when the head stands alone.
        c_EX_Max t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_Max)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_Max)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    @Override public final c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;
        return c_EX_Max.m__Inst_Allocate();
    }
    static int m_tokenLength;
    @Override public final int p_ParamsAfter(){
        return 2;
    }
    @Override public final int p_ParamsBefore(){
        return 0;
    }
}
