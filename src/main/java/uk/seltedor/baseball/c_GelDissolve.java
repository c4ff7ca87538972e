/*
 * Pooled rectangle gel that turns the current colour's alpha into the global dissolve value while
 * its subtree draws. The old dissolve is kept in m_d and put back after the parent's PostDraw.
 */
package uk.seltedor.baseball;

class c_GelDissolve extends c_GelRect{
	public static c_GelDissolve m__Inst_Allocate() {
		c_Instantiatable n;
		if (c_GelDissolve.m__inst_pool.p_Alone()) {
			n = c_GelDissolve.m__inst_pool.p__Inst_Fact();
		} else {
			c_GelDissolve.m__inst_pool.m_nxt.m__flags = 0;
			n = c_GelDissolve.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDissolve) n;
	}
	static c_GelDissolve m__inst_pool;
	public static c_GelDissolve m__Inst_CreatePool() {
		c_GelDissolve fb = new c_GelDissolve();
		fb.m_GelDissolve_new();
		return fb;
	}
	public final c_GelDissolve m_GelDissolve_new() {
		super.m_GelRect_new();
		return this;
	}
	float m_d=0.0f;
	@Override
	public final int p_PostDraw() {
		// Saved so a nested dissolve gel restores its outer value rather than a fixed one.
		this.m_d = c_GColour.m_dissolve;
		c_GColour.m_dissolve = c_Gel.m_colstack.p_Top().m_a;
		// Alpha is reset to 1 so the fade is carried by m_dissolve rather than by the colour on
		// the stack.
		c_Gel.m_colstack.p_Top().m_a = 1.0f;
		super.p_PostDraw();
		c_GColour.m_dissolve = this.m_d;
		return 0;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelDissolve().m_GelDissolve_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_GelDissolve.m__inst_pool;
	}
}
