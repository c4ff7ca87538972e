/*
 * Exposes one scale component of the subject reached through m_qgr as a float expression: reading
 * returns m_trans.m_si, and writing sends the new value to p_SetScale together with the current
 * m_sj. p_AsFloat and p_Set9 both dereference m_qgr, so the instance must be built with
 * m_EX_Gel_XScale_new before either is called.
 */
package uk.seltedor.baseball;

class c_EX_Gel_XScale extends c_EX_Gel_Float_Attr
{
    static String              m_TOKEN;
    static c_EX_Gel_XScale     m__inst_pool;
    static c_EX_Gel_XScale     m_inst;
    static c_EX_Gel_XScale     m_parinst;

    public final c_EX_Gel_XScale m_EX_Gel_XScale_new(c_QuickGelRef qgr)
    {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }

    /**
     * Pool and factory instances are made here without a reference; m_qgr is left as the
     * superclass constructor leaves it.
     */
    public final c_EX_Gel_XScale m_EX_Gel_XScale_new2()
    {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }

    @Override
    public final String p_token()
    {
        return m_TOKEN;
    }

    public static c_EX_Gel_XScale m__Inst_CreatePool()
    {
        return new c_EX_Gel_XScale().m_EX_Gel_XScale_new2();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_Gel_XScale().m_EX_Gel_XScale_new2();
    }

    @Override
    public final c_EX_Gel_Attr p_GetParInst()
    {
        return m_parinst;
    }

    @Override
    public final float p_AsFloat()
    {
        return m_qgr.p_subject().m_trans.m_si;
    }

    @Override
    public final int p_Set9(c_Expression changer)
    {
        // The current m_sj is passed back unchanged so that writing this attribute alters only the
        // m_si component.
        m_qgr.p_subject().m_trans.p_SetScale(changer.p_AsFloat(), m_qgr.p_subject().m_trans.m_sj);
        return 0;
    }
}
