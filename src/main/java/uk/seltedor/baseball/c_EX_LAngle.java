/*
 * A non-instantiated expression with a class pool and a shared instance, m_inst, which
 * c_EX_Less.p_ForceComplete writes into a node in place of an unfinished comparison.
 */
package uk.seltedor.baseball;

class c_EX_LAngle extends c_EX_NonInstantiated{
    public final c_EX_LAngle m_EX_LAngle_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    @Override public final c_Instantiatable p__Inst_Fact(){
        return new c_EX_LAngle().m_EX_LAngle_new();
    }
    public static c_EX_LAngle m__Inst_CreatePool(){
        return (new c_EX_LAngle().m_EX_LAngle_new());
    }
    @Override public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    static c_EX_LAngle m__inst_pool;
    static c_EX_LAngle m_inst;
}
