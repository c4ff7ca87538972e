/*
 * Draws one c_StaticModel with its own texture and its own source and destination blend factors,
 * as a render packet.
 */
package uk.seltedor.baseball;

class c_StaticModelPacket extends c_RenderPacket {
	c_StaticModel m_model = null;
	c_GImage m_texture = null;
	int m_srcblend = 0;
	int m_destblend = 0;
	static c_StaticModelPacket m_pool;

	public final c_StaticModelPacket m_StaticModelPacket_new() {
		super.m_RenderPacket_new();
		return this;
	}

	/**
	 * Scissor and sheet are applied before blend, then the model draws with this packet's texture.
	 */
	@Override
	public final int p_Draw() {
		p_ScissorAndSheet();
		bb_ogles2rend.g_Rend_SetBlend(this.m_srcblend, this.m_destblend);
		// m_model must be set before drawing; a null m_texture is passed on, and Render2 then only
		// makes sure the buffers exist and prints a message.
		this.m_model.p_Render2(this.m_texture);
		return 0;
	}

	/**
	 * Publishes this packet's blend, transform and shader state into RenderPacket statics.
	 */
	@Override
	public final int p_Preprocess() {
		c_RenderPacket.m_pp_dest_blend = this.m_destblend;
		c_RenderPacket.m_pp_source_blend = this.m_srcblend;
		c_RenderPacket.m_pp_trans_State = this.m_trans_state;
		c_RenderPacket.m_pp_shader_State = this.m_shader_state;
		return -3;
	}
}
