/*
 * Exposes the subject's m_trans.m_y as a float expression that can be read and written through the
 * reference held in m_qgr. Both p_AsFloat and p_Set9 dereference m_qgr, so only instances built
 * with m_EX_Gel_Y_new can use them.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Y extends c_EX_Gel_Float_Attr
{
    static String          m_TOKEN;
    static c_EX_Gel_Y      m__inst_pool;
    static c_EX_Gel_Y      m_inst;
    static c_EX_Gel_Y      m_parinst;

    public final c_EX_Gel_Y m_EX_Gel_Y_new(c_QuickGelRef qgr)
    {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }

    /**
     * Pool and factory instances come from here with no reference attached.
     */
    public final c_EX_Gel_Y m_EX_Gel_Y_new2()
    {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }

    @Override
    public final String p_token()
    {
        return m_TOKEN;
    }

    public static c_EX_Gel_Y m__Inst_CreatePool()
    {
        return new c_EX_Gel_Y().m_EX_Gel_Y_new2();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_Gel_Y().m_EX_Gel_Y_new2();
    }

    @Override
    public final c_EX_Gel_Attr p_GetParInst()
    {
        return m_parinst;
    }

    @Override
    public final float p_AsFloat()
    {
        return m_qgr.p_subject().m_trans.m_y;
    }

    @Override
    public final int p_Set9(c_Expression changer)
    {
        // Unlike the scale attributes, this writes the field directly, with no setter in between.
        m_qgr.p_subject().m_trans.m_y = changer.p_AsFloat();
        return 0;
    }
}
