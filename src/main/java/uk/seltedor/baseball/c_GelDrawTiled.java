/*
 * Draws a tiled image. Render fills a packet made by the source with the baked transform, size,
 * handle, tint, blend factors and the tiling offset, scale and shear fields. It skips the draw
 * when the current colour is fully transparent. Imprinting copies the tiling fields, so an
 * instance tiles exactly like its template.
 */
package uk.seltedor.baseball;

class c_GelDrawTiled extends c_GelDraw {
	int m_tx = 0;
	int m_ty = 0;
	float m_sx = 0.0F;
	float m_sy = 0.0F;
	float m_shearX = 0.0F;
	float m_shearY = 0.0F;

	// * Creation
	public final c_GelDrawTiled m_GelDrawTiled_new() {
		super.m_GelDraw_new();
		return this;
	}

	// * Imprint
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GelDrawTiled t_i = bb_std_lang.as(c_GelDrawTiled.class,m_instance);
		t_i.m_tx = m_tx;
		t_i.m_ty = m_ty;
		t_i.m_sx = m_sx;
		t_i.m_sy = m_sy;
		t_i.m_shearX = m_shearX;
		t_i.m_shearY = m_shearY;
		return 0;
	}

	// * Game Loop
	public final int p_Render() {
		// A zero alpha would draw nothing, so no packet is created at all.
		if (c_Gel.m_colstack.p_Top().m_a == 0.0F) {
			return 0;
		}
		c_TiledImagePacket t_tipo = m_source.p_CreateTiledRenderPacket();
		t_tipo.m_x = m_bakedTrans.m_x;
		t_tipo.m_y = m_bakedTrans.m_y ;
		t_tipo.m_w = m_w ;
		t_tipo.m_h = m_h ;
		t_tipo.m_ix = m_bakedTrans.m_ix;
		t_tipo.m_iy = m_bakedTrans.m_iy;
		t_tipo.m_jx = m_bakedTrans.m_jx;
		t_tipo.m_jy = m_bakedTrans.m_jy;
		t_tipo.m_hx = m_hx;
		t_tipo.m_hy = m_hy;
		// The tint is read from the top of the shared colour stack at render time.
		t_tipo.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
		t_tipo.m_source = m_source;
		c_AtlasManager.m_EnsureLoaded(m_source);
		// The low 16 bits are the source factor and the high bits the destination.
		t_tipo.m_srcblend = (m_blend&65535);
		t_tipo.m_destblend = (m_blend>>16);
		t_tipo.m_tx = m_tx;
		t_tipo.m_ty = m_ty;
		t_tipo.m_sx = m_sx;
		t_tipo.m_sy = m_sy;
		t_tipo.m_shearX = m_shearX;
		t_tipo.m_shearY = m_shearY;
		return 0;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return ((new c_GelDrawTiled().m_GelDrawTiled_new()));
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	static c_GelDrawTiled m__inst_pool;

	public static c_GelDrawTiled m__Inst_CreatePool() {
		c_GelDrawTiled m__inst = new c_GelDrawTiled();
		m__inst.m_GelDrawTiled_new();
		return m__inst;
	}
	
	public static c_GelDrawTiled m__Inst_Allocate() {
		c_Instantiatable i;
		if (m__inst_pool.p_Alone()) {
			i = m__inst_pool.p__Inst_Fact();
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			i = m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDrawTiled) i;
	}

}
