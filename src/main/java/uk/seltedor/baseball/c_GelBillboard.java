/*
 * Turns the node's current draw state into one queued billboard render packet, filled from the
 * baked transform, the node's size and handle, its own depth and the colour on top of the colour
 * stack. Instances come from a pool headed by m__inst_pool: p_ImprintInstance passes the depth on
 * to the instance, and p_Shelve resets it to zero.
 */
package uk.seltedor.baseball;

class c_GelBillboard extends c_GelDraw
{
    float m_z = 0.0f;

    // override framework

    @Override
    public final int p_Render()
    {
        // Draws with zero alpha queue nothing, so a fully transparent billboard allocates no
        // packet.
        if(c_Gel.m_colstack.p_Top().m_a > 0.0f)
        {
            c_BillboardPacket packet = c_RenderPool10.m_AllocateAndQueueRender();
            // The atlas holding m_source is loaded before the packet refers to it.
            c_AtlasManager.m_EnsureLoaded(this.m_source);
            packet.m_source = this.m_source;
            packet.m_x = this.m_bakedTrans.m_x;
            packet.m_y = this.m_bakedTrans.m_y;
            packet.m_z = this.m_z;
            packet.m_w = this.m_w;
            packet.m_h = this.m_h;
            packet.m_ix = this.m_bakedTrans.m_ix;
            packet.m_iy = this.m_bakedTrans.m_iy;
            packet.m_jx = this.m_bakedTrans.m_jx;
            packet.m_jy = this.m_bakedTrans.m_jy;
            packet.m_hx = this.m_hx;
            packet.m_hy = this.m_hy;
            packet.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
            // m_blend packs two factors into one int: the low 16 bits become the source factor and
            // the bits above become the destination factor. For example, 0x00030002 gives srcblend
            // 2 and destblend 3.
            packet.m_srcblend = this.m_blend & 0x0000ffff;
            packet.m_destblend = this.m_blend >> 16;
        }
        return 0;
    }

    // self instantiating

    static c_GelBillboard m__inst_pool;
    /**
     * If the pool head reports p_Alone, a new instance is built through p__Inst_Fact. Otherwise
     * the node after the head is reused; its m__flags is cleared before p_Remove2 unlinks it.
     */
    public static c_GelBillboard m__Inst_Allocate()
    {
        c_Instantiatable node;
        if(c_GelBillboard.m__inst_pool.p_Alone())
            node = c_GelBillboard.m__inst_pool.p__Inst_Fact();
        else
        {
            c_GelBillboard.m__inst_pool.m_nxt.m__flags = 0;
            node = c_GelBillboard.m__inst_pool.m_nxt.p_Remove2();
        }
        return  (c_GelBillboard) node;
    }

    public c_GelBillboard()
    {
    }

    public final c_GelBillboard m_GelBillboard_new()
    {
        super.m_GelDraw_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return (c_Instantiatable)(new c_GelBillboard().m_GelBillboard_new());
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_GelBillboard.m__inst_pool;
    }

    // class

    public static c_GelBillboard m__Inst_CreatePool()
    {
        return (new c_GelBillboard().m_GelBillboard_new());
    }

    // unaccessorised variable

    @Override
    public final int p_SetZ(float z)
    {
        this.m_z = z;
        return 0;
    }

    @Override
    public final float p_GetZ()
    {
        return this.m_z;
    }

    @Override
    public final int p_ImprintInstance()
    {
        // After the base fields are copied, z is copied to m_instance, which must be a
        // c_GelBillboard for the cast to succeed.
        super.p_ImprintInstance();
        ((c_GelBillboard) this.m_instance).m_z = this.m_z;
        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        // Depth goes back to 0 before the base shelve, so a node taken from the pool later starts
        // flat.
        this.m_z = 0.0f;
        super.p_Shelve();
        return 0;
    }
}
