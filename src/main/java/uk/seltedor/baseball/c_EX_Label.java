/*
 * Yields the label of its single following operand when that operand is a c_Serialisable, and an
 * empty string otherwise. The bool form is true for any non-empty label, and the float form maps
 * that to 1 or 0. Comparisons use the label text.
 */
package uk.seltedor.baseball;

class c_EX_Label extends c_Expression_1{
    public final c_EX_Label m_EX_Label_new(){
        super.m_Expression_1_new();
        return this;
    }
    public static c_EX_Label m__Inst_CreatePool(){
        return (new c_EX_Label().m_EX_Label_new());
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_Label m__inst_pool;
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_Label().m_EX_Label_new();
    }
    @Override public final String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
    @Override public final int p_ParamsBefore(){
        return 0;
    }
    @Override public final String p_AsString(){
        // A null result from the cast falls back to the empty string, so p_AsBool is then false
        // and p_AsFloat is 0.
        c_Serialisable t_m=bb_std_lang.as(c_Serialisable.class, m_children0);
        if(t_m!=null){
            return t_m.p_GetLabel();
        }
        return bb_empty.g_emptyString;
    }
    @Override public final boolean p_AsBool(){
        return p_AsString().length()>0;
    }
    @Override public final float p_AsFloat(){
        if(p_AsBool()){
            return 1.0f;
        }
        return 0.0f;
    }
    @Override public final float p_Compare7(c_Expression t_compare){
        // Orders the two strings with String.compareTo, so the label "abc" against "abd" gives -1,
        // which c_EX_Less reads as less-than.
        return (float)(p_AsString().compareTo(t_compare.p_AsString()));
    }
    public static c_EX_Label m__Inst_Allocate(){
        c_EX_Label t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_Label)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_Label)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    @Override public final c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;
        return c_EX_Label.m__Inst_Allocate();
    }
    @Override public final int p_Bake2(c_PooledNode2 t_nd){
        return 0;
    }
    static int m_tokenLength;
    @Override public final int p_ParamsAfter(){
        return 1;
    }
}
