/*
 * Renders a billboard that builds its own transform and colour while rendering. It concatenates
 * the parent transform with its own, mixes its colour onto the colour stack and picks its
 * sub-surface. Only then does it queue the same billboard packet as the uncached variant. Pooling,
 * depth copying on imprint and depth reset on shelve follow the same pattern as the plain
 * billboard.
 */
package uk.seltedor.baseball;

class c_GelBillboardCached extends c_GelDrawCached
{
    float m_z = 0.0f;

    // override framework

    @Override
    public final int p_Render()
    {
        // The world transform is rebuilt on every render from the current c_Gel.m_transtack and
        // the local m_trans, so the packet always reflects the parent's transform at this moment.
        this.m_bakedTrans.p_Concat(c_Gel.m_transtack, this.m_trans);
        // The colour pushed here is the one read at 128 and 143; it is popped at 147 whether or
        // not a packet was queued.
        c_Gel.m_colstack.p_PushMix(this.m_colour);
        // From here on, c_Gel.m_transtack points at this node's baked transform; nothing in this
        // method restores the previous one.
        c_Gel.m_transtack = this.m_bakedTrans;
        // m_subSurfaceArray selects the frame for m_source before m_source is copied into the
        // packet.
        this.m_subSurfaceArray.p_Use(this.m_source);
        if(c_Gel.m_colstack.p_Top().m_a > 0.0f)
        {
            // This variant does not call c_AtlasManager.m_EnsureLoaded before filling the packet.
            c_BillboardPacket packet = c_RenderPool10.m_AllocateAndQueueRender();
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
            // The low 16 bits of m_blend give the source blend factor, and the value shifted right
            // by 16 gives the destination factor.
            packet.m_srcblend = this.m_blend & 0x0000ffff;
            packet.m_destblend = this.m_blend >> 16;
        }
        c_Gel.m_colstack.p_Pop();
        return 0;
    }

    // self instantiating

    static c_GelBillboardCached m__inst_pool;
    /**
     * A node is reused from the pool list when one is linked after the head, with its flags zeroed
     * first; otherwise p__Inst_Fact builds a new one.
     */
    public static c_GelBillboardCached m__Inst_Allocate()
    {
        c_Instantiatable node;
        if(c_GelBillboardCached.m__inst_pool.p_Alone())
            node = c_GelBillboardCached.m__inst_pool.p__Inst_Fact();
        else
        {
            c_GelBillboardCached.m__inst_pool.m_nxt.m__flags = 0;
            node = c_GelBillboardCached.m__inst_pool.m_nxt.p_Remove2();
        }
        return  (c_GelBillboardCached) node;
    }

    public c_GelBillboardCached()
    {
    }

    public final c_GelBillboardCached m_GelBillboardCached_new()
    {
        super.m_GelDrawCached_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return (c_Instantiatable)(new c_GelBillboardCached().m_GelBillboardCached_new());
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_GelBillboardCached.m__inst_pool;
    }

    // class

    public static c_GelBillboardCached m__Inst_CreatePool()
    {
        return (new c_GelBillboardCached().m_GelBillboardCached_new());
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
        // Only z is added on top of the base imprint; the instance must be a c_GelBillboardCached.
        super.p_ImprintInstance();
        ((c_GelBillboardCached) this.m_instance).m_z = this.m_z;
        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        // z is cleared before the base shelve runs.
        this.m_z = 0.0f;
        super.p_Shelve();
        return 0;
    }
}
