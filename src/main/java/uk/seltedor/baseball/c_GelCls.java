/*
 * On each draw, queues a clear packet that can clear the colour buffer, the depth buffer, both or
 * neither. Layer and depth are pushed and popped around the draw. The colour expression is
 * resolved in p_ResolveLinks and shared with the instance on imprint, and p_Shelve shelves and
 * drops it.
 */
package uk.seltedor.baseball;

// clear buffer(s)
class c_GelCls extends c_Gel
{
    c_Expression m_colexp = null;
    boolean m_clearDepth = false;

    @Override
    public final int p_Draw()
    {
        c_GStrata.m_current.p_PushLayerDepth(this.m_layer, this.m_depth);
        c_Doodad.m_PreDrawUpdate(this);
        // When bit 0 of the flags is set, no packet is queued, but the layer push and pop around
        // this check still happen.
        if((this.p_GetFlags() & 1) == 0)
        {
            c_ClsPacket packet = c_RenderPool13.m_AllocateAndQueueRender();
            // The colour buffer is cleared only when a colour expression exists, and then with
            // that expression's colour cloned into the packet.
            packet.m_clearscreen = true;
            if(this.m_colexp != null)
                packet.m_col.p_Clone(this.m_colexp.p_AsColour());
            else
                packet.m_clearscreen = false;
            // Depth clearing is independent of colour, so a node with no colour expression and
            // m_clearDepth true clears depth only.
            packet.m_cleardepth = this.m_clearDepth;
        }
        c_GStrata.m_current.p_PopLayerDepth();
        return 0;
    }

    // self instantiating

    static c_GelCls m__inst_pool;
    public static c_GelCls m__Inst_Allocate()
    {
        c_Instantiatable node;
        if(c_GelCls.m__inst_pool.p_Alone())
            node = c_GelCls.m__inst_pool.p__Inst_Fact();
        else
        {
            c_GelCls.m__inst_pool.m_nxt.m__flags = 0;
            node = c_GelCls.m__inst_pool.m_nxt.p_Remove2();
        }
        return  (c_GelCls) node;
    }

    public c_GelCls()
    {
    }

    public final c_GelCls m_GelCls_new()
    {
        super.m_Gel_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return (c_Instantiatable)(new c_GelCls().m_GelCls_new());
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_GelCls.m__inst_pool;
    }

    // class

    public static c_GelCls m__Inst_CreatePool()
    {
        return (new c_GelCls().m_GelCls_new());
    }

    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        // The instance shares this node's expression reference, and p_InstantiateOnce is called on
        // it only when it is non-null.
        c_GelCls colInstance = bb_std_lang.as(c_GelCls.class, this.m_instance);
        colInstance.m_colexp = this.m_colexp;
        if(colInstance.m_colexp != null)
            colInstance.m_colexp.p_InstantiateOnce();
        colInstance.m_clearDepth = this.m_clearDepth;
        return 0;
    }

    @Override
    public final int p_ResolveLinks()
    {
        super.p_ResolveLinks();
        // The stored expression is swapped for what c_Expression.m__Inst_Of returns for it.
        this.m_colexp = c_Expression.m__Inst_Of(this.m_colexp);
        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        super.p_Shelve();
        // The expression is shelved before the reference is cleared, so a pooled node keeps no
        // expression.
        if(this.m_colexp != null)
            this.m_colexp.p_Shelve();
        this.m_colexp = null;
        return 0;
    }
}
