/*
 * A less-than comparison: p_AsBool is true when the first child's p_Compare7 against the second is
 * negative. p_Make also recognises the two-character less-or-equal form. p_ForceComplete swaps the
 * comparison out of its node for the shared c_EX_LAngle instance.
 */
package uk.seltedor.baseball;

class c_EX_Less extends c_EX_FloatComparison{
    public final c_EX_Less m_EX_Less_new(){
        super.m_EX_FloatComparison_new();
        return this;
    }
    @Override public final String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    public static c_EX_Less m__Inst_CreatePool(){
        return (new c_EX_Less().m_EX_Less_new());
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_Less m__inst_pool;
    static c_EX_Less m_inst;
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_Less().m_EX_Less_new();
    }
    @Override public final boolean p_AsBool(){
        // For labels, "abc" against "abd" yields -1, so the result is true.
        float t_val1=m_children0.p_Compare7(m_children1);
        return t_val1<0.0f;
    }
    public static c_EX_Less m__Inst_Allocate(){
        c_EX_Less t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_Less)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_Less)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    @Override public final c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;
        // '<' followed by '=' makes a less-or-equal
        if(c_Phrase.m_line[c_Phrase.m_toke]==61){
            // Consumes the '=' too, so the next token starts after it.
            c_Phrase.m_toke+=1;
            return c_EX_LessEqual.m__Inst_Allocate();
        }
        return c_EX_Less.m__Inst_Allocate();
    }
    static int m_tokenLength;
    @Override public final c_PooledNode2 p_ForceComplete(c_PooledNode2 t_node){
        // Flags the phrase as changed before this instance is shelved and replaced in the node.
        c_Phrase.m_phraseChanged=true;
        p_Shelve();
        t_node.p_SetValue11(c_EX_LAngle.m_inst);
        // Returns the following node so the caller carries on past the replaced one.
        return t_node.p_NextNode();
    }
}
