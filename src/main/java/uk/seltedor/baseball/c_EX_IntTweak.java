/*
 * Presents a c_TweakValueInt as an expression. Reads come from p_Output, and writes assign
 * m_value. The integer feeds the bool, int, float and string forms. Every accessor dereferences
 * m_tvi, which only m_EX_IntTweak_new sets, so pool and factory instances need a value attached
 * before use.
 */
package uk.seltedor.baseball;

class c_EX_IntTweak extends c_EX_Tweak
{
    c_TweakValueInt m_tvi;

    public c_EX_IntTweak()
    {
        m_tvi = null;
    }

    @Override
    public final boolean p_AsBool()
    {
        // Any non-zero output counts as true, including negatives.
        return m_tvi.p_Output() != 0;
    }

    @Override
    public final int p_AsInt()
    {
        return m_tvi.p_Output();
    }

    @Override
    public final float p_AsFloat()
    {
        return m_tvi.p_Output();
    }

    /**
     * The output is formatted as a whole number through the shared int-or-float formatter.
     */
    @Override
    public final String p_AsString() { return bb_math3.g_StringIntOrFloat(m_tvi.p_Output()); }

    /**
     * Writes go to m_value, not to the output read above.
     */
    @Override
    public final int p_Set9(c_Expression changer) { m_tvi.m_value = changer.p_AsInt(); return 0; }

    @Override
    public final int p_Set18(int changer) { m_tvi.m_value = changer; return 0; }

    /**
     * The cast truncates toward zero, so 2.9 stores 2 and -2.9 stores -2.
     */
    @Override
    public final int p_Set10(float changer) { m_tvi.m_value = (int)changer; return 0; }

    static c_EX_IntTweak m__inst_pool;

    /**
     * Pool heads and factory products carry no tweak value.
     */
    public static c_EX_IntTweak m__Inst_CreatePool() { return new c_EX_IntTweak().m_EX_IntTweak_new2(); }

    public final c_EX_IntTweak m_EX_IntTweak_new(c_TweakValueInt tvi)
    {
        super.m_EX_Tweak_new();

        this.m_tvi = tvi;
        return this;
    }

    public final c_EX_IntTweak m_EX_IntTweak_new2()
    {
        super.m_EX_Tweak_new();

        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() { return new c_EX_IntTweak().m_EX_IntTweak_new2(); }

    @Override
    public final c_Instantiatable p__Inst_Pool() { return m__inst_pool; }
}
