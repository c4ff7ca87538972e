/*
 * Exposes the subject's Z value as a float expression through m_qgr. Unlike the X, Y and scale
 * attributes, it goes through the subject's own p_GetZ and p_SetZ rather than through m_trans.
 * Instances built with m_EX_Gel_Z_new carry the reference that both accessors need.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Z extends c_EX_Gel_Float_Attr
{
    static String        m_TOKEN;
    static c_EX_Gel_Z    m__inst_pool;
    static c_EX_Gel_Z    m_inst;
    static c_EX_Gel_Z    m_parinst;

    public final c_EX_Gel_Z m_EX_Gel_Z_new(c_QuickGelRef qgr)
    {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }

    /**
     * Pool and factory construction; it leaves no reference attached.
     */
    public final c_EX_Gel_Z m_EX_Gel_Z_new2()
    {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }

    @Override
    public final String p_token()
    {
        return m_TOKEN;
    }

    public static c_EX_Gel_Z m__Inst_CreatePool()
    {
        return new c_EX_Gel_Z().m_EX_Gel_Z_new2();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_EX_Gel_Z().m_EX_Gel_Z_new2();
    }

    @Override
    public final c_EX_Gel_Attr p_GetParInst()
    {
        return m_parinst;
    }

    @Override
    public final float p_AsFloat()
    {
        return m_qgr.p_subject().p_GetZ();
    }

    @Override
    public final int p_Set9(c_Expression changer)
    {
        // The written value is the changer's float, handed to the subject's setter.
        m_qgr.p_subject().p_SetZ(changer.p_AsFloat());
        return 0;
    }
}
