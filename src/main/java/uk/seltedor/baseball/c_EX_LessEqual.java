/*
 * A less-or-equal comparison, true when the first child's p_Compare7 against the second is zero or
 * negative. It has no p_Make of its own; c_EX_Less.p_Make allocates it when '<' is followed by
 * '='.
 */
package uk.seltedor.baseball;

class c_EX_LessEqual extends c_EX_FloatComparison{
    public static c_EX_LessEqual m__Inst_Allocate(){
        c_EX_LessEqual t_o=m__inst_pool;
        if(t_o.p_Alone()){
            t_o=(c_EX_LessEqual)t_o.p__Inst_Fact();
        }else{
            t_o=m__inst_pool;
            t_o.m_nxt.m__flags=0;
            t_o=(c_EX_LessEqual)t_o.m_nxt.p_Remove2();
        }
        return t_o;
    }
    static c_EX_LessEqual m__inst_pool;
    public static c_EX_LessEqual m__Inst_CreatePool(){
        return (new c_EX_LessEqual().m_EX_LessEqual_new());
    }
    public final c_EX_LessEqual m_EX_LessEqual_new(){
        super.m_EX_FloatComparison_new();
        return this;
    }
    @Override public final boolean p_AsBool(){
        float t_val1=m_children0.p_Compare7(m_children1);
        // Equal operands give 0, which passes here but fails the strict c_EX_Less test.
        return t_val1<=0.0f;
    }
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_LessEqual().m_EX_LessEqual_new();
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    @Override public final String p_token(){
        return m_TOKEN;
    }
    static String m_TOKEN;
}
