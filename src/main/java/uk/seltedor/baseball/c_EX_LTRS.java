/*
 * Passes one operand's string through c_TextLTR.m_LTR_Symbols and otherwise follows the pooled
 * single-operand pattern. p_Make advances c_Phrase.m_toke by m_tokenLength and draws from
 * m__inst_pool. p_IsConst needs completion plus a constant child, and p_Evaluate snapshots the
 * converted string into a fresh c_EX_String.
 */
package uk.seltedor.baseball;

class c_EX_LTRS extends c_Expression_1{
    public final c_EX_LTRS m_EX_LTRS_new(){
        super.m_Expression_1_new();
        return this;
    }
    @Override public final String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    public static c_EX_LTRS m__Inst_CreatePool(){
        return (new c_EX_LTRS().m_EX_LTRS_new());
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_LTRS m__inst_pool;
    static c_EX_LTRS m_inst;
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_LTRS().m_EX_LTRS_new();
    }
    @Override public final String p_AsString(){
        String t_val=m_children0.p_AsString();
        return c_TextLTR.m_LTR_Symbols(t_val);
    }
    public static c_EX_LTRS m__Inst_Allocate(){
        // The head of m__inst_pool is never handed out: the following node has its flags cleared
        // and is unlinked, and a new instance is made only when the head stands alone.
        c_EX_LTRS t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_LTRS)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_LTRS)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    @Override public final c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;
        return c_EX_LTRS.m__Inst_Allocate();
    }
    @Override public final boolean p_IsConst(){
        if(!p_Complete()){
            return false;
        }
        return m_children0.p_IsConst();
    }
    @Override public final c_Expression p_Evaluate(){
        return new c_EX_String().m_EX_String_new(p_AsString());
    }
    static int m_tokenLength;
    @Override public final int p_ParamsAfter(){
        return 1;
    }
}
