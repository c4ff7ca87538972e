/*
 * Static-model gel whose rendering is switched by m_should_draw: false renders nothing, true
 * passes to the static model's render. The flag is copied onto instances by ImprintInstance.
 */
package uk.seltedor.baseball;

class c_GelDrawCollisionModel extends c_GelDrawStaticModel{
	public static c_GelDrawCollisionModel m__Inst_Allocate() {
		c_Instantiatable n;
		if (c_GelDrawCollisionModel.m__inst_pool.p_Alone()) {
			n = c_GelDrawCollisionModel.m__inst_pool.p__Inst_Fact();
		} else {
			c_GelDrawCollisionModel.m__inst_pool.m_nxt.m__flags = 0;
			n = c_GelDrawCollisionModel.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDrawCollisionModel) n;
	}
	static c_GelDrawCollisionModel m__inst_pool;
	public static c_GelDrawCollisionModel m__Inst_CreatePool() {
		c_GelDrawCollisionModel fb = new c_GelDrawCollisionModel();
		fb.m_GelDrawCollisionModel_new();
		return fb;
	}
	public final c_GelDrawCollisionModel m_GelDrawCollisionModel_new() {
		super.m_GelDrawStaticModel_new();
		return this;
	}
	@Override
	public final int p_Render() {
		// The flag starts false, so a new gel renders nothing until it is set.
		if(!this.m_should_draw) {
			return 0;
		}
		super.p_Render();
		return 0;
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelDrawCollisionModel cpy = bb_std_lang.as(c_GelDrawCollisionModel.class, this.m_instance);
		cpy.m_should_draw = this.m_should_draw;
		return 0;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelDrawCollisionModel().m_GelDrawCollisionModel_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_GelDrawCollisionModel.m__inst_pool;
	}
	/**
	 * Read on every Render, so changing it takes effect on the next frame drawn.
	 */
	boolean m_should_draw=false;
}
