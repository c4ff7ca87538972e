/*
 * Pooled model gel that queues an animated-model render packet carrying its model buffer, texture
 * and packed blend modes. While its subtree draws, the static m_current points at it and is
 * restored afterwards, so nested model gels each see the innermost one.
 */
package uk.seltedor.baseball;

class c_GelDrawAnimModel extends c_GelDrawModel{
	public static c_GelDrawAnimModel m__Inst_Allocate() {
		c_Instantiatable n;
		if (c_GelDrawAnimModel.m__inst_pool.p_Alone()) {
			n = c_GelDrawAnimModel.m__inst_pool.p__Inst_Fact();
		} else {
			c_GelDrawAnimModel.m__inst_pool.m_nxt.m__flags = 0;
			n = c_GelDrawAnimModel.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDrawAnimModel) n;
	}
	static c_GelDrawAnimModel m__inst_pool;
	public static c_GelDrawAnimModel m__Inst_CreatePool() {
		c_GelDrawAnimModel fb = new c_GelDrawAnimModel();
		fb.m_GelDrawAnimModel_new();
		return fb;
	}
	public final c_GelDrawAnimModel m_GelDrawAnimModel_new() {
		super.m_GelDrawModel_new();
		return this;
	}
	@Override
	public final int p_Render() {
		final c_AnimModelPacket packet = c_RenderPool6.m_AllocateAndQueueRender();
		// The texture's atlas is loaded before the packet refers to it.
		c_AtlasManager.m_EnsureLoaded(this.m_texture);
		packet.m_buffer = this.m_buffer;
		packet.m_texture = this.m_texture;
		packet.m_srcblend = this.m_blend & 65535;
		// Same packing as in the blend setters: source mode in the low 16 bits, destination mode
		// above.
		packet.m_destblend = this.m_blend >> 16;
		return 0;
	}
	@Override
	public final int p_StateRequirements(c_Bitfield mask) {
		// Delegates wholly to the texture, so m_texture must be set before this is called.
		return this.m_texture.p_StateRequirements(mask);
	}
	static c_GelDrawAnimModel m_current;
	@Override
	public final int p_PostDraw() {
		// Saving and restoring the previous value keeps m_current correct after nested model gels
		// return.
		final c_GelDrawAnimModel c = c_GelDrawAnimModel.m_current;
		c_GelDrawAnimModel.m_current = this;
		super.p_PostDraw();
		c_GelDrawAnimModel.m_current = c;
		return 0;
	}
	c_ModelBuffer m_buffer=null;
	c_GImage m_texture=null;
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelDrawAnimModel cpy = bb_std_lang.as(c_GelDrawAnimModel.class, this.m_instance);
		// The copy refers to the same buffer and texture objects.
		cpy.m_buffer = this.m_buffer;
		cpy.m_texture = this.m_texture;
		return 0;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelDrawAnimModel().m_GelDrawAnimModel_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_GelDrawAnimModel.m__inst_pool;
	}
}
