/*
 * Pooled rectangle gel that draws its children only when its transformed rectangle overlaps the
 * active scissor area. Allocation reuses a shelved instance from the class pool when one exists
 * and otherwise builds a new one through the pool head's factory.
 */
package uk.seltedor.baseball;

class c_GelCull extends c_GelRect{
	public static c_GelCull m__Inst_Allocate() {
		c_Instantiatable n;
		// A lone pool head means no recycled instance is waiting, so a fresh one is built;
		// otherwise the first queued instance has its flags cleared and is unlinked.
		if (c_GelCull.m__inst_pool.p_Alone()) {
			n = c_GelCull.m__inst_pool.p__Inst_Fact();
		} else {
			c_GelCull.m__inst_pool.m_nxt.m__flags = 0;
			n = c_GelCull.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelCull) n;
	}
	static c_GelCull m__inst_pool;
	public static c_GelCull m__Inst_CreatePool() {
		c_GelCull fb = new c_GelCull();
		fb.m_GelCull_new();
		return fb;
	}
	public final c_GelCull m_GelCull_new() {
		super.m_GelRect_new();
		return this;
	}
	// Draws the children only when the scaled rectangle overlaps the current scissor area.
	@Override
	public final int p_PostDraw() {
		final c_ScissorRect rct = c_ScratchPool4.m_Allocate();
		// Left edge is the baked x minus the handle scaled by the x axis, width is w scaled by it:
		// x=100, ix=2, hx=10, w=50 gives left 80, width 100.
		rct.p_Set26(m_bakedTrans.m_x - m_bakedTrans.m_ix * m_hx,m_bakedTrans.m_y - m_bakedTrans.m_jy * m_hy,m_bakedTrans.m_ix * m_w,m_bakedTrans.m_jy * m_h);
		rct.p_Intersect2(c_RenderState.m_current_scissor);
		if(!rct.m_empty) {
			c_InstantiatableNode i = m_child;
			while(true) {
				if(i == null) {
					break;
				}
				// Each child gets this gel's baked transform, since a sibling's draw may have
				// replaced the shared stack value.
				c_Gel.m_transtack = m_bakedTrans;
				i.p_Draw();
				i = i.m_rsib;
				// Siblings form a ring through m_rsib, so the walk ends on returning to the first
				// child.
				if(i == m_child) {
					break;
				}
			}
		}
		// The pop runs whether or not the children were culled, so both paths leave the colour
		// stack the same depth.
		c_Gel.m_colstack.p_Pop();
		return 0;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelCull().m_GelCull_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_GelCull.m__inst_pool;
	}
}
