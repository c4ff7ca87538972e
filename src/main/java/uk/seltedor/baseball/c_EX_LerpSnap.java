/*
 * Interpolates over four children held in m_children: start, end, amount and a snap threshold.
 * When the step away from the start is smaller than the threshold and the amount is positive, the
 * end value is returned at once. The colour form ignores the threshold and blends the start and
 * end colours into a shared static work colour. p_Make consumes the token and takes a pooled
 * instance.
 */
package uk.seltedor.baseball;

class c_EX_LerpSnap extends c_Expression_X{
    static c_EX_LerpSnap m_inst;
    public final c_EX_LerpSnap m_EX_LerpSnap_new(){
        super.m_Expression_X_new();
        return this;
    }
    public String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    public static c_EX_LerpSnap m__Inst_CreatePool(){
        return (new c_EX_LerpSnap().m_EX_LerpSnap_new());
    }
    public c_Instantiatable p__Inst_Fact(){
        return new c_EX_LerpSnap().m_EX_LerpSnap_new();
    }
    public static c_EX_LerpSnap m__Inst_Allocate(){
        c_EX_LerpSnap t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_LerpSnap)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_LerpSnap)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    public c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_LerpSnap m__inst_pool;
    public int p_Bake2(c_PooledNode2 t_nd){
        return 0;
    }
    public float p_AsFloat(){
        float t_from=m_children[0].p_AsFloat();
        float t_to=m_children[1].p_AsFloat();
        float t_amt=m_children[2].p_AsFloat();
        float t_lerped=bb_math3.g_StandardLerp(t_from, t_to, t_amt);
        // snap to the target when the step is smaller than the threshold
        if(bb_math2.g_Abs2(t_lerped - t_from) < m_children[3].p_AsFloat() && t_amt > 0.0f) {
            // For example, start 0, end 10, a lerped value of 0.5 and threshold 1 give a step of
            // 0.5, so the result becomes 10; an amount of 0 never snaps.
            t_lerped = t_to;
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
     * The returned m_workCol is shared by every call on this class, so copy it before calling
     * again.
     */
    public c_GColour p_AsColour(){
        m_workCol.p_LerpCol(m_children[0].p_AsColour(), m_children[1].p_AsColour(), m_children[2].p_AsFloat());
        return m_workCol;
    }
    public c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;
        return c_EX_LerpSnap.m__Inst_Allocate();
    }
    static int m_tokenLength;
    @Override public final int p_ParamsAfter(){
        return 4;
    }
}
