/*
 * Wraps one operand's string in c_TextLTR.m_LTR and can fold to a constant string. p_IsConst
 * reports true only once the expression is complete and its single child is constant. p_Evaluate
 * then freezes the current p_AsString result in a new c_EX_String.
 */
package uk.seltedor.baseball;

class c_EX_LTR extends c_Expression_1{
    public final c_EX_LTR m_EX_LTR_new(){
        super.m_Expression_1_new();
        return this;
    }
    @Override public final String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    public static c_EX_LTR m__Inst_CreatePool(){
        return (new c_EX_LTR().m_EX_LTR_new());
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_LTR m__inst_pool;
    static c_EX_LTR m_inst;
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_LTR().m_EX_LTR_new();
    }
    @Override public final String p_AsString(){
        String t_val=m_children0.p_AsString();
        return c_TextLTR.m_LTR(t_val);
    }
    public static c_EX_LTR m__Inst_Allocate(){
        c_EX_LTR t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_LTR)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_LTR)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    @Override public final c_Expression p_Make(){
        // Moves the phrase cursor past this token before allocating, so parsing resumes at the
        // operand.
        c_Phrase.m_toke+=m_tokenLength;
        return c_EX_LTR.m__Inst_Allocate();
    }
    @Override public final boolean p_IsConst(){
        // An incomplete expression is never reported constant, whatever its child holds.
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
