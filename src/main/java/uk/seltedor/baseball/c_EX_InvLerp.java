/*
 * Evaluates an inverse interpolation of three float operands: the first child is the value and the
 * second and third children bound the range. The bounds and value go to
 * bb_math3.g_StandardInvLerp, and the bool and string forms come from that float. p_Make consumes
 * the token from c_Phrase and takes an instance from the class pool.
 */
package uk.seltedor.baseball;

class c_EX_InvLerp extends c_Expression_3{
    static c_EX_InvLerp m_inst;
    public final c_EX_InvLerp m_EX_InvLerp_new(){
        super.m_Expression_3_new();
        return this;
    }
    @Override public final String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    public static c_EX_InvLerp m__Inst_CreatePool(){
        return (new c_EX_InvLerp().m_EX_InvLerp_new());
    }
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_InvLerp().m_EX_InvLerp_new();
    }
    public static c_EX_InvLerp m__Inst_Allocate(){
        // Reuses the node after the pool head when one exists; when the head stands alone a fresh
        // instance is built instead.
        c_EX_InvLerp t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_InvLerp)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_InvLerp)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_InvLerp m__inst_pool;
    @Override public final int p_Bake2(c_PooledNode2 t_nd){
        return 0;
    }
    @Override public final float p_AsFloat(){
        float t_val1=m_children1.p_AsFloat();
        float t_val2=m_children2.p_AsFloat();
        // Equal bounds give an empty range, so the result is fixed at 0 before the helper is
        // called.
        if(t_val1==t_val2){
            return 0.0f;
        }
        return bb_math3.g_StandardInvLerp(t_val1,t_val2,m_children0.p_AsFloat());
    }
    @Override public final boolean p_AsBool(){
        return (int)p_AsFloat()!=0;
    }
    @Override public final String p_AsString(){
        return String.valueOf(p_AsFloat());
    }
    @Override public final c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;
        return c_EX_InvLerp.m__Inst_Allocate();
    }
    static int m_tokenLength;
    @Override public final int p_ParamsAfter(){
        return 3;
    }
}
