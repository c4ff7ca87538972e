/*
 * Sets a viewport gel's scissor rectangle and drawing target, draws its children under them, then
 * restores the earlier state. When m_rtt is non-empty, it renders into an atlased image through a
 * render-to-texture packet with its own strata. Otherwise it draws to the device and scales any
 * active parent scissor into its own device rectangle. The static m_loading stack tracks the
 * viewport being parsed: p_PushParse pushes it and p_PopParse pops it.
 */
package uk.seltedor.baseball;

class c_GelViewport extends c_Gel {
	static c_Stack19 m_loading;

	float m_vpx = 0.0F;
	float m_vpy = 0.0F;
	float m_vpw = 0.0F;
	float m_vph = 0.0F;
	float m_dvleft = 0.0F;
	float m_dvtop = 0.0F;
	float m_dvwidth = 0.0F;
	float m_dvheight = 0.0F;
	float m_vwidth = 0.0F;
	float m_vheight = 0.0F;
	float m_surfaceHeight = 0.0F;
	int m_channelMask = -1;
	String m_rtt = bb_empty.g_emptyString;

	static c_GelViewport m__inst_pool;

	public final c_GelViewport m_GelViewport_new() {
		super.m_Gel_new();
		return this;
	}

	public static c_GelViewport m__Inst_CreatePool() {
		return new c_GelViewport().m_GelViewport_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_GelViewport.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelViewport().m_GelViewport_new();
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();

		// Copies the layout fields to the live instance; m_surfaceHeight is not copied because
		// p_PostDraw derives it on each draw.
		c_GelViewport inst = (c_GelViewport)m_instance;

		inst.m_rtt = m_rtt;
		inst.m_vpx = m_vpx;
		inst.m_vpy = m_vpy;
		inst.m_vpw = m_vpw;
		inst.m_vph = m_vph;
		inst.m_dvleft = m_dvleft;
		inst.m_dvtop = m_dvtop;
		inst.m_dvwidth = m_dvwidth;
		inst.m_dvheight = m_dvheight;
		inst.m_vwidth = m_vwidth;
		inst.m_vheight = m_vheight;
		inst.m_channelMask = m_channelMask;

		return 0;
	}

	public static c_GelViewport m__Inst_Allocate() {
		c_GelViewport alloc;
		c_GelViewport pool = m__inst_pool;

		if (pool.p_Alone()) {
			alloc = (c_GelViewport)pool.p__Inst_Fact();
		} else {
			pool.m_nxt.m__flags = 0;
			alloc = (c_GelViewport)pool.m_nxt.p_Remove2();
		}

		return alloc;
	}

	@Override
	public final int p_PostDraw() {
		// The previous render target and strata are saved here so they can be restored after the
		// children have drawn.
		c_GImage prevTarget = c_GShell.m_currentRenderTarget;
		c_GStrata prevStrata = c_GStrata.m_current;
		c_RenderToTexturePacket packet = null;

		// Children receive the identity transform as their parent transform.
		m_trans.p_Clone5(c_Gel.m_identityTrans);

		if (m_rtt.length() > 0) {
			c_ScissorRect _scissor = c_ScratchPool4.m_Allocate();
			_scissor.m_x = m_dvleft;
			_scissor.m_y = m_dvtop;
			_scissor.m_w = 1.05556329E7F;
			_scissor.m_h = 1.05556329E7F;
			c_RenderState.m_Push2(_scissor, this);

			packet = c_ScratchPool10.m_Allocate();
			packet.m_channelMask = m_channelMask;
			packet.m_strata.p_TempClone(prevStrata);
			c_GStrata.m_current = packet.m_strata;
			packet.m_strata.p_RebaseStack();

			packet.m_target = c_AtlasManager.m_GetAtlasedImage(m_rtt);
			c_AtlasManager.m_EnsureLoaded(packet.m_target);
			c_GShell.m_currentRenderTarget = packet.m_target;

			float[] t_renderDataSS= packet.m_target.m_renderData;
			float iw = packet.m_target.m_image.m_width;
			float ih = packet.m_target.m_image.m_height;

			// A zero width takes the full image size before the branch below chooses the final
			// rectangle.
			if (m_vpw == 0.0F) {
				m_vpw = iw;
				m_vph = ih;
			}

			m_surfaceHeight = ih;

			// Names not starting with '$' take their viewport from the image's render data scaled
			// to pixels, and the surface height becomes negative.
			if (m_rtt.charAt(0) != '$') {
				m_vpx = t_renderDataSS[2] * iw;
				m_vpy = t_renderDataSS[7] * ih;
				m_vpw = t_renderDataSS[6] * iw - m_vpx;
				m_vph = t_renderDataSS[3] * ih - m_vpy;
				m_surfaceHeight = -ih;
			} else if (m_vpw == 0.0F) {
				m_vpx = 0.0F;
				m_vpy = 0.0F;
				m_vpw = iw;
				m_vph = ih;
			}
		} else {
			m_surfaceHeight = (float)bb_app.g_DeviceHeight();
			c_ScissorRect t_current_scissor = c_RenderState.m_current_scissor;
			c_GelViewport t_current_viewport = c_RenderState.m_current_viewport;

			c_ScissorRect _scissor = c_ScratchPool4.m_Allocate();

			// When the parent scissor width differs from this fixed value, the parent scissor is
			// mapped from the parent viewport into this one: with parent dvleft 0 and dvwidth 100,
			// this dvleft 50 and dvwidth 200, a scissor at x 10 with width 20 becomes x 70 with
			// width 40.
			if (t_current_scissor.m_w == 1.05556329E7F) {
				_scissor.m_x = m_dvleft;
				_scissor.m_y = m_dvtop;
				_scissor.m_w = 1.05556329E7F;
				_scissor.m_h = 1.05556329E7F;
			} else {
				_scissor.m_x = (t_current_scissor.m_x - t_current_viewport.m_dvleft) * m_dvwidth / t_current_viewport.m_dvwidth + m_dvleft;
				_scissor.m_y = (t_current_scissor.m_y - t_current_viewport.m_dvtop) * m_dvheight / t_current_viewport.m_dvheight + m_dvtop;
				_scissor.m_w = t_current_scissor.m_w * m_dvwidth / t_current_viewport.m_dvwidth;
				_scissor.m_h = t_current_scissor.m_h * m_dvheight / t_current_viewport.m_dvheight;
			}

			c_RenderState.m_Push2(_scissor, this);
		}

		//DrawChildren
		c_InstantiatableNode iter = m_child;
		
		// Walks the circular sibling list once, stopping on the return to the first child, and
		// resets m_transtack before each child draws, since a child may change it.
		while (iter != null) {
			c_Gel.m_transtack = m_trans;
			iter.p_Draw();
			iter = iter.m_rsib;
			if (iter == m_child) {
				break;
			}
		}

		c_Gel.m_colstack.p_Pop();

		// For render-to-texture, the previous target is restored and the packet is compiled and
		// queued only after the children have drawn into it.
		if (packet != null) {
			c_GStrata.m_UnbaseStack();
			c_GShell.m_currentRenderTarget = prevTarget;
			packet.p_Compile();
			c_GShell.m_PushRenderToTexturePacket(packet);
		}

		c_GStrata.m_current = prevStrata;

		c_RenderState.m_Pop_Trans();

		return 0;
	}

	@Override
	public final int p_PushParse() {
		c_GelViewport.m_loading.p_Push57(this);

		return 0;
	}

	@Override
	public final int p_PopParse() {
		c_GelViewport.m_loading.p_Pop();
		return 0;
	}
}
