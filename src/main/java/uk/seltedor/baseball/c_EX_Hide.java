/*
 * Parses a token into one shared expression rather than a pooled allocation. When nodes are
 * collapsed it hands back the following node. It reports true for both block checks and for
 * completion, whatever its state.
 */
package uk.seltedor.baseball;

class c_EX_Hide extends c_EX_NonInstantiated
{
    static String           m_TOKEN;

    static c_EX_Hide        m__inst_pool;
    static c_EX_Hide        m_inst;
    static int              m_tokenLength;

    public final c_EX_Hide  m_EX_Hide_new()
    {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final String p_token()
    {
        return m_TOKEN;
    }

    public static c_EX_Hide m__Inst_CreatePool()
    {
        return new c_EX_Hide().m_EX_Hide_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_Hide().m_EX_Hide_new();
    }

    @Override
    public final c_Expression p_Make()
    {
        // Advances the cursor past the token; nothing else of the phrase is read.
        c_Phrase.m_toke += m_tokenLength;
        // Every occurrence resolves to the same static m_inst object, so no per-use state can live
        // on it.
        return m_inst;
    }

    @Override
    public final c_PooledNode2 p_Collapse(c_PooledNode2 node)
    {
        // Returns the next node and leaves this one where it is.
        return node.p_NextNode();
    }

    @Override
    public final boolean p_BlockLeft() { return true; }

    @Override
    public final boolean p_BlockRight() { return true; }

    @Override
    public final boolean p_Complete() { return true; }
}
