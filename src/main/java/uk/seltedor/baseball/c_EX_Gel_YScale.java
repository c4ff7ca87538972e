/*
 * Exposes the subject's m_trans.m_sj scale component as a float expression through the reference
 * in m_qgr. Reading returns m_sj. Writing calls p_SetScale with the current m_si and the new
 * value, so the other component keeps its value. Both accessors need m_qgr, which only
 * m_EX_Gel_YScale_new sets.
 */
package uk.seltedor.baseball;

class c_EX_Gel_YScale extends c_EX_Gel_Float_Attr
{
    static String              m_TOKEN;
    static c_EX_Gel_YScale     m__inst_pool;
    static c_EX_Gel_YScale     m_inst;
    static c_EX_Gel_YScale     m_parinst;

    public final c_EX_Gel_YScale m_EX_Gel_YScale_new(c_QuickGelRef qgr)
    {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }

    /**
     * Used by the pool and the factory; it attaches no reference.
     */
    public final c_EX_Gel_YScale m_EX_Gel_YScale_new2()
    {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }

    @Override
    public final String p_token()
    {
        return m_TOKEN;
    }

    public static c_EX_Gel_YScale m__Inst_CreatePool()
    {
        return new c_EX_Gel_YScale().m_EX_Gel_YScale_new2();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_Gel_YScale().m_EX_Gel_YScale_new2();
    }

    @Override
    public final c_EX_Gel_Attr p_GetParInst()
    {
        return m_parinst;
    }

    @Override
    public final float p_AsFloat()
    {
        return m_qgr.p_subject().m_trans.m_sj;
    }

    @Override
    public final int p_Set9(c_Expression changer)
    {
        // m_si is read back and passed first so that only the second scale component changes.
        m_qgr.p_subject().m_trans.p_SetScale(m_qgr.p_subject().m_trans.m_si, changer.p_AsFloat());
        return 0;
    }
}
