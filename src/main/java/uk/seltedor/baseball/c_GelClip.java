/*
 * A rectangle node that clips its children to its own screen rectangle. After the node draws, it
 * intersects that rectangle with the current scissor. If the result is not empty, it pushes it,
 * draws every child under it and pops it again. Two static helpers reset the current scissor to
 * cover either the device display or the whole screen.
 */
package uk.seltedor.baseball;

class c_GelClip extends c_GelRect
{
    @Override
    public final int p_PostDraw()
    {
        // scissor rect = this rect intersected with the current scissor rect
        c_ScissorRect scissor = c_ScratchPool4.m_Allocate();
        // The rectangle uses only the diagonal scale terms of the baked transform, m_ix and m_jy.
        // For example, x=100, hx=10 and ix=2 give left=80 and width=w*2.
        scissor.p_Set26(this.m_bakedTrans.m_x - this.m_hx * this.m_bakedTrans.m_ix,
                this.m_bakedTrans.m_y - this.m_hy * this.m_bakedTrans.m_jy, this.m_w * this.m_bakedTrans.m_ix,
                this.m_h * this.m_bakedTrans.m_jy);
        scissor.p_Intersect2(c_RenderState.m_current_scissor);
        // An empty intersection skips both the push and every child, so nothing under this node is
        // drawn.
        if(!scissor.m_empty)
        {
            c_RenderState.m_Push(scissor);
            c_InstantiatableNode child = this.m_child;
            // Children form a ring through m_rsib. The loop stops on returning to the first child
            // or on reaching null.
            while(child != null)
            {
                // The transform stack is reset to this node's baked transform before each child,
                // since a child's draw may replace it.
                c_Gel.m_transtack = this.m_bakedTrans;
                child.p_Draw();
                child = child.m_rsib;
                if(child == this.m_child)
                    break;
            }
            c_RenderState.m_Pop_Trans();
        }
        // The colour stack is popped on both paths, even when the scissor was empty.
        c_Gel.m_colstack.p_Pop();
        return 0;
    }

    public static int m_FullDisplay()
    {
        // A new scratch scissor replaces the current one. It starts at the device's left and top
        // edges, with 1.0555633E07 as both width and height.
        c_RenderState.m_current_scissor = c_ScratchPool4.m_Allocate();
        c_RenderState.m_current_scissor.p_Set26(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge, c_VirtualDisplay.m_Display.m_device_ss_TopEdge,
                1.0555633E07f, 1.0555633E07f);
        return 0;
    }

    public static int m_FullScreen()
    {
        // The scissor is replaced by one covering the screen from (0,0) to c_GScreen.m_screenSize.
        c_RenderState.m_current_scissor = c_ScratchPool4.m_Allocate();
        c_RenderState.m_current_scissor.p_Set26(0.0f, 0.0f, c_GScreen.m_screenSize.m_x, c_GScreen.m_screenSize.m_y);
        return 0;
    }

    // self instantiating

    static c_GelClip m__inst_pool;
    public static c_GelClip m__Inst_Allocate()
    {
        c_Instantiatable node;
        if(c_GelClip.m__inst_pool.p_Alone())
            node = c_GelClip.m__inst_pool.p__Inst_Fact();
        else
        {
            c_GelClip.m__inst_pool.m_nxt.m__flags = 0;
            node = c_GelClip.m__inst_pool.m_nxt.p_Remove2();
        }
        return  (c_GelClip) node;
    }

    public c_GelClip()
    {
    }

    public final c_GelClip m_GelClip_new()
    {
        super.m_GelRect_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return (c_Instantiatable)(new c_GelClip().m_GelClip_new());
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_GelClip.m__inst_pool;
    }

    // class

    public static c_GelClip m__Inst_CreatePool()
    {
        return (new c_GelClip().m_GelClip_new());
    }
}
