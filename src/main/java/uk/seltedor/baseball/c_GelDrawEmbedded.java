/*
 * Gel with no visuals of its own that draws another gel's children in its place. Draw looks up the
 * gel named by m_externalref, takes that gel's children as its own for the length of PostDraw,
 * then drops them. PreDraw and Render do nothing.
 */
package uk.seltedor.baseball;

class c_GelDrawEmbedded extends c_Gel{
	public static c_GelDrawEmbedded m__Inst_Allocate() {
		c_Instantiatable n;
		if (c_GelDrawEmbedded.m__inst_pool.p_Alone()) {
			n = c_GelDrawEmbedded.m__inst_pool.p__Inst_Fact();
		} else {
			c_GelDrawEmbedded.m__inst_pool.m_nxt.m__flags = 0;
			n = c_GelDrawEmbedded.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDrawEmbedded) n;
	}
	static c_GelDrawEmbedded m__inst_pool;
	public static c_GelDrawEmbedded m__Inst_CreatePool() {
		c_GelDrawEmbedded fb = new c_GelDrawEmbedded();
		fb.m_GelDrawEmbedded_new();
		return fb;
	}
	public final c_GelDrawEmbedded m_GelDrawEmbedded_new() {
		super.m_Gel_new();
		return this;
	}
	String m_externalref = bb_empty.g_emptyString;
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelDrawEmbedded cpy = bb_std_lang.as(c_GelDrawEmbedded.class, this.m_instance);
		cpy.m_externalref = this.m_externalref;
		return 0;
	}
	// Borrows the children of the referenced embedded gel for the duration of the draw.
	@Override
	public final int p_Draw() {
		c_GStrata.m_current.p_PushLayerDepth(this.m_layer,this.m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		// Every exit pops the layer depth pushed above exactly once, including this hidden-flag
		// return.
		if((this.p_GetFlags() & 1) != 0) {
			c_GStrata.m_current.p_PopLayerDepth();
			return 0;
		}
		final c_Gel g = c_GelEmbed.m_embeddedGelsGet(this.m_externalref);
		// An unknown reference draws nothing.
		if(g == null) {
			c_GStrata.m_current.p_PopLayerDepth();
			return 0;
		}
		// Only the child link is shared; the borrowed children stay owned by the looked-up gel.
		this.m_child = g.m_child;
		this.p_PostDraw();
		c_GStrata.m_current.p_PopLayerDepth();
		// Cleared so the borrowed children are not reachable from this gel between draws.
		this.m_child = null;
		return 0;
	}
	@Override
	public final int p_PostDraw() {
		final c_GMatrix now = c_Gel.m_transtack;
		c_InstantiatableNode q;
		for(q = this.m_child;q != null;q = q.m_rsib) {
			// Each sibling starts from the transform current when PostDraw began, since a child's
			// draw may change the shared value.
			c_Gel.m_transtack = now;
			q.p_Draw();
			// The sibling ring ends on wrapping back to the first child.
			if(q.m_rsib == this.m_child) {
				break;
			}
		}
		return 0;
	}
	@Override
	public final int p_PreDraw() {
		return 0;
	}
	@Override
	public final int p_Render() {
		return 0;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelDrawEmbedded().m_GelDrawEmbedded_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_GelDrawEmbedded.m__inst_pool;
	}
}
