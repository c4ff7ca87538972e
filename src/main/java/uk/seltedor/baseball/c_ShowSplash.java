/*
 * A pooled doodad that shows a quick message built from two captured expressions. p_Parse consumes
 * the buffered phrase and has a freshly allocated instance capture two expressions. p_Update2
 * creates a c_TQuickMessage from their string values, with 1500 as the last argument.
 */
package uk.seltedor.baseball;

class c_ShowSplash extends c_Doodad_2 {
    static c_ShowSplash m__inst_pool = null;

    public static c_ShowSplash m__Inst_Allocate() {
        c_Instantiatable instantiatable;
        if (m__inst_pool.p_Alone()) {
            instantiatable = m__inst_pool.p__Inst_Fact();
        } else {
            m__inst_pool.m_nxt.m__flags = 0;
            instantiatable = m__inst_pool.m_nxt.p_Remove2();
        }
        return (c_ShowSplash) instantiatable;
    }

    public final c_ShowSplash m_ShowSplash_new() {
        super.m_Doodad_2_new();
        return this;
    }

    @Override
    public final int p_Parse(String str) {
        c_Phrase.m_ParseFromBuffer(null);
        m__Inst_Allocate().p_CaptureExps(2);
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        // Both expressions are read as strings on every call, so each update creates a new
        // message.
        c_TQuickMessage.m_Create(this.m_exps0.p_AsString(), this.m_exps1.p_AsString(), 1500);
        return 0;
    }

    public static c_ShowSplash m__Inst_CreatePool() {
        return new c_ShowSplash().m_ShowSplash_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_ShowSplash().m_ShowSplash_new();
    }
}
