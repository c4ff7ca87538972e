/*
 * Binds an animation controller's output matrices to a shader uniform: p_Parse captures two
 * expressions, the uniform name and a graphical element resolved to a c_GelAnimationController,
 * and p_Update2 uploads the controller's m_uniformDataOUT into the current uniform set. Imprinting
 * copies the controller reference and p_ResolveLinks swaps it for the matching instance's
 * controller.
 */
package uk.seltedor.baseball;

class c_ApplySkeleton extends c_Doodad_2 {
	c_GelAnimationController m_controller = null;
	static c_ApplySkeleton m__inst_pool;

	public final c_ApplySkeleton m_ApplySkeleton_new() {
		super.m_Doodad_2_new();
		return this;
	}

	public static c_ApplySkeleton m__Inst_CreatePool() {
		return new c_ApplySkeleton().m_ApplySkeleton_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_ApplySkeleton().m_ApplySkeleton_new();
	}

	public static c_ApplySkeleton m__Inst_Allocate() {
		c_ApplySkeleton t_p = m__inst_pool;
		if (t_p.p_Alone()) {
			return (c_ApplySkeleton) t_p.p__Inst_Fact();
		}
		t_p.m_nxt.m__flags = 0;
		return (c_ApplySkeleton) t_p.m_nxt.p_Remove2();
	}

	@Override
	public final int p_Parse(String str) {
		c_Phrase.m_ParseFromBuffer(null);
		c_ApplySkeleton t_interim = c_ApplySkeleton.m__Inst_Allocate();
		t_interim.p_CaptureExps(2);
		t_interim.m_controller = bb_std_lang.as(c_GelAnimationController.class, c_GScreen.m_loading.p_GetGraphicalElement(t_interim.m_exps1.p_AsString()));
		if (t_interim.m_controller == null) {
			bb_std_lang.print("Unable to find matching controller for skeleton: " + t_interim.m_exps1.p_AsString());
		}
		return 0;
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		((c_ApplySkeleton) this.m_instance).m_controller = this.m_controller;
		return 0;
	}

	@Override
	public final int p_ResolveLinks() {
		super.p_ResolveLinks();
		this.m_controller = c_GelAnimationController.m__Inst_Of(this.m_controller);
		return 0;
	}

	@Override
	public final int p_Shelve() {
		this.m_controller = null;
		super.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel t_outer) {
		// The location is -1 when the current shader has no uniform with that name.
		int t_loc = c_RenderState.m_current_shader.m_uniforms.p_Get3(this.m_exps0.p_AsString(), -1);
		c_Uniform_Mat4v t_m = c_ScratchPool27.m_Allocate();
		// Each 4x4 matrix takes 16 floats, so 64 floats give a count of 4.
		t_m.m_count = bb_std_lang.length(this.m_controller.m_uniformDataOUT) >> 4;
		t_m.m_vals = this.m_controller.m_uniformDataOUT;
		// Pushes render state for the outer gel only when it is not already the reference gel, so
		// the uniform change lands on that gel's state.
		if (c_RenderState.m_refgel != t_outer) {
			c_RenderState.m_Push7(t_outer);
		}
		c_RenderState.m_current_uniformset.p_Modify3(t_loc, t_m);
		return 0;
	}
}
