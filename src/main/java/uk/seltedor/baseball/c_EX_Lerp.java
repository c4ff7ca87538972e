/*
 * Interpolates from the first child to the second by the amount in the third, through
 * bb_math3.g_StandardLerp, and jumps to the target when the result has not moved. p_AsColour
 * blends the first two children's colours by the same amount into a shared work colour. p_Make
 * consumes the token and takes a pooled instance.
 */
package uk.seltedor.baseball;

class c_EX_Lerp extends c_Expression_3{
    static c_EX_Lerp m_inst;
    public final c_EX_Lerp m_EX_Lerp_new(){
        super.m_Expression_3_new();
        return this;
    }
    public String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    public static c_EX_Lerp m__Inst_CreatePool(){
        return (new c_EX_Lerp().m_EX_Lerp_new());
    }
    public c_Instantiatable p__Inst_Fact(){
        return new c_EX_Lerp().m_EX_Lerp_new();
    }
    public static c_EX_Lerp m__Inst_Allocate(){
        c_EX_Lerp t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_Lerp)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_Lerp)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    public c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_Lerp m__inst_pool;
    public int p_Bake2(c_PooledNode2 t_nd){
        return 0;
    }
    public float p_AsFloat(){
        float t_from=m_children0.p_AsFloat();
        float t_to=m_children1.p_AsFloat();
        float t_amt=m_children2.p_AsFloat();
        float t_lerped=bb_math3.g_StandardLerp(t_from,t_to,t_amt);
        // the lerp made no progress despite a real amount, so jump to the target
        if(t_lerped==t_from && t_amt>0.01f){
            return t_to;
        }
        return t_lerped;
    }
    public boolean p_AsBool(){
        return (int)p_AsFloat()!=0;
    }
    public String p_AsString(){
        return String.valueOf(p_AsFloat());
    }
    static c_GColour m_workCol;
    /**
     * m_workCol is static and reused on every call, so a caller must copy the colour before the
     * next p_AsColour on any c_EX_Lerp; it must also be assigned before the first call.
     */
    public c_GColour p_AsColour(){
        m_workCol.p_LerpCol(m_children0.p_AsColour(), m_children1.p_AsColour(), m_children2.p_AsFloat());
        return m_workCol;
    }
    public c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;
        return c_EX_Lerp.m__Inst_Allocate();
    }
    static int m_tokenLength;
    @Override public final int p_ParamsAfter(){
        return 3;
    }
}
