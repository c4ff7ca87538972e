/*
 * Looks up the second child inside the first, which is treated as a c_SerialisableWithSearch, and
 * yields the index from p_Find2. The integer result also serves as the float value. Its truth
 * value depends only on the index's sign, and the expression never reports itself constant.
 * Instances are pooled, and p_Make takes nothing from the phrase beyond the token.
 */
package uk.seltedor.baseball;

class c_EX_IndexFinder extends c_Expression_2
{
    static String               m_TOKEN;
    static c_EX_IndexFinder     m__inst_pool;
    static c_EX_IndexFinder     m_inst;
    static int                  m_tokenLength;

    public final c_EX_IndexFinder m_EX_IndexFinder_new()
    {
        super.m_Expression_2_new();
        return this;
    }

    @Override
    public final String p_token() { return m_TOKEN; }

    public static c_EX_IndexFinder m__Inst_CreatePool()
    {
        return new c_EX_IndexFinder().m_EX_IndexFinder_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_IndexFinder().m_EX_IndexFinder_new();
    }

    @Override
    public final int p_AsInt()
    {
        // m_children0 is cast to the searchable type before the search, so the first operand must
        // be of that type.
        return bb_std_lang.as(c_SerialisableWithSearch.class, m_children0).p_Find2(m_children1);
    }

    @Override
    public final boolean p_AsBool()
    {
        // Any index of zero or above counts as true; a negative result reads as false.
        return p_AsInt() >= 0;
    }

    @Override
    public final float p_AsFloat()
    {
        // Widens the same index, so 3 becomes 3.0f and -1 becomes -1.0f.
        return p_AsInt();
    }

    /**
     * Returns false regardless of whether both children are constant.
     */
    @Override
    public final boolean p_IsConst() { return false; }

    public static c_EX_IndexFinder m__Inst_Allocate()
    {
        if (m__inst_pool.p_Alone())
        {
            return (c_EX_IndexFinder) m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_EX_IndexFinder) m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final c_Expression p_Make()
    {
        c_Phrase.m_toke += m_tokenLength;
        return m__Inst_Allocate();
    }

    /**
     * The two operands after the token become m_children0 and m_children1.
     */
    @Override
    public final int p_ParamsAfter() { return 2; }

    @Override
    public final int p_Bake2(c_PooledNode2 node)
    {
        // Baking performs no work here and returns 0.
        return 0;
    }
}
