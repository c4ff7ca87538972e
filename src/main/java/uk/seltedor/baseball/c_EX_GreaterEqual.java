/*
 * Implements "greater than or equal" over two child expressions, recycling instances through its
 * own pool. It is reached from c_EX_Greater.p_Make when an '=' follows the greater token.
 */
package uk.seltedor.baseball;

class c_EX_GreaterEqual extends c_EX_FloatComparison
{
    static String           m_TOKEN;

    /**
     * An empty pool (head alone) falls back to the factory; otherwise the first spare node has its
     * flags reset and is unlinked.
     */
    public static c_EX_GreaterEqual m__Inst_Allocate()
    {
        c_Instantiatable inst;
                
        if (m__inst_pool.p_Alone())
            inst = m__inst_pool.p__Inst_Fact();
        else
        {
            m__inst_pool.m_nxt.m__flags = 0;
            inst =  m__inst_pool.m_nxt.p_Remove2();
        }

        return (c_EX_GreaterEqual) inst;
    }

    static c_EX_GreaterEqual         m__inst_pool;

    public static c_EX_GreaterEqual m__Inst_CreatePool()
    {
        return new c_EX_GreaterEqual().m_EX_GreaterEqual_new();
    }

    public final c_EX_GreaterEqual m_EX_GreaterEqual_new()
    {
        super.m_EX_FloatComparison_new();
        return this;
    }

    @Override
    public final boolean p_AsBool()
    {
        // Unlike c_EX_Greater, a comparison result of exactly zero counts as true here.
        return m_children0.p_Compare7(m_children1) >= 0;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_GreaterEqual().m_EX_GreaterEqual_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final String p_token()
    {
        return m_TOKEN;
    }
}
