/*
 * A pooled doodad that parses its phrase into a new instance and captures its expressions, but has
 * no effect when updated.
 */
package uk.seltedor.baseball;

class c_RenderStopper extends c_Doodad {
    static c_RenderStopper m__inst_pool;
    public final c_RenderStopper m_RenderStopper_new() {
        super.m_Doodad_new();
        return this;
    }
    static public c_RenderStopper m__Inst_CreatePool() {
        return new c_RenderStopper().m_RenderStopper_new();
    }
    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_RenderStopper().m_RenderStopper_new();
    }
    /**
     * Reuses the pooled item after the pool head when one exists, clearing its flags and unlinking
     * it. Otherwise it builds a fresh instance through the factory.
     */
    static public c_RenderStopper m__Inst_Allocate() {
        c_RenderStopper t_cx=m__inst_pool;
        if(t_cx.p_Alone()){
            return (c_RenderStopper)t_cx.p__Inst_Fact();
        }else{
            t_cx.m_nxt.m__flags=0;
            return (c_RenderStopper)t_cx.m_nxt.p_Remove2();
        }
    }
    @Override
    public final int p_Parse(String t_word) {
        c_Phrase.m_ParseFromBuffer(null);
        c_RenderStopper t_rs=m__Inst_Allocate();
        t_rs.p_CaptureExps(0);
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel t_ge) {
        return 0;
    }
}
