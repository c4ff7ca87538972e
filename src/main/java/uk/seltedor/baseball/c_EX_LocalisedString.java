/*
 * Looks up display text for one operand: the child's string is passed to p_GetText on the
 * interface returned by c_GUIInterface.m_Get. p_Evaluate freezes the looked-up text into a new
 * c_EX_String. p_Make consumes the token and takes an instance from the class pool.
 */
package uk.seltedor.baseball;

class c_EX_LocalisedString extends c_Expression_1{
    public final c_EX_LocalisedString m_EX_LocalisedString_new(){
        super.m_Expression_1_new();
        return this;
    }
    @Override public final String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    public static c_EX_LocalisedString m__Inst_CreatePool(){
        return (new c_EX_LocalisedString().m_EX_LocalisedString_new());
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_LocalisedString m__inst_pool;
    static c_EX_LocalisedString m_inst;
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_LocalisedString().m_EX_LocalisedString_new();
    }
    @Override public final String p_AsString(){
        // The interface is fetched on every call, so the text reflects whatever
        // c_GUIInterface.m_Get returns at evaluation time.
        c_GUIInterface t_gi=c_GUIInterface.m_Get();
        return t_gi.p_GetText(m_children0.p_AsString());
    }
    public static c_EX_LocalisedString m__Inst_Allocate(){
        c_EX_LocalisedString t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_LocalisedString)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_LocalisedString)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    @Override public final c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;
        return c_EX_LocalisedString.m__Inst_Allocate();
    }
    @Override public final c_Expression p_Evaluate(){
        // The lookup happens once here; the returned c_EX_String keeps that text even if the
        // interface would later return different text.
        return new c_EX_String().m_EX_String_new(p_AsString());
    }
    static int m_tokenLength;
    @Override public final int p_ParamsAfter(){
        return 1;
    }
}
