/*
 * Pooled image gel whose Render works on a copy of the baked transform kept in the static
 * m_tempTrans, one scratch transform shared by every instance. It divides the copy's axes by the
 * baked scale and multiplies size and handle by it before emitting the image packet.
 */
package uk.seltedor.baseball;

class c_GelDrawFixedScale extends c_GelDraw{
	public static c_GelDrawFixedScale m__Inst_Allocate() {
		c_Instantiatable n;
		if (c_GelDrawFixedScale.m__inst_pool.p_Alone()) {
			n = c_GelDrawFixedScale.m__inst_pool.p__Inst_Fact();
		} else {
			c_GelDrawFixedScale.m__inst_pool.m_nxt.m__flags = 0;
			n = c_GelDrawFixedScale.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDrawFixedScale) n;
	}
	static c_GelDrawFixedScale m__inst_pool;
	public static c_GelDrawFixedScale m__Inst_CreatePool() {
		c_GelDrawFixedScale fb = new c_GelDrawFixedScale();
		fb.m_GelDrawFixedScale_new();
		return fb;
	}
	public final c_GelDrawFixedScale m_GelDrawFixedScale_new() {
		super.m_GelDraw_new();
		return this;
	}
	static c_GTransform m_tempTrans;
	// Undoes the baked scale so the image keeps its size, scaling size and handle instead.
	@Override
	public final int p_Render() {
		// A fully transparent top colour emits no packet.
		if(c_Gel.m_colstack.p_Top().m_a == 0.0f) {
			return 0;
		}
		c_GelDrawFixedScale.m_tempTrans.p_Clone5(this.m_bakedTrans);
		float scalex = c_GelDrawFixedScale.m_tempTrans.m_si;
		float scaley = c_GelDrawFixedScale.m_tempTrans.m_sj;
		// A zero scale is treated as 1 so the division below stays finite.
		if(scalex == 0.0f) {
			scalex = 1.0f;
		}
		if(scaley == 0.0f) {
			scaley = 1.0f;
		}
		// With si=2, w=40, hx=10 the axes are halved and the packet gets w=80 and hx=20.
		c_GelDrawFixedScale.m_tempTrans.p_Scale(1.0f / scalex, 1.0f / scaley);
		final c_ImagePacket im = this.m_source.p_CreateRenderPacket();
		im.m_x = c_GelDrawFixedScale.m_tempTrans.m_x;
		im.m_y = c_GelDrawFixedScale.m_tempTrans.m_y;
		im.m_w = this.m_w * scalex;
		im.m_h = this.m_h * scaley;
		im.m_ix = c_GelDrawFixedScale.m_tempTrans.m_ix;
		im.m_iy = c_GelDrawFixedScale.m_tempTrans.m_iy;
		im.m_jx = c_GelDrawFixedScale.m_tempTrans.m_jx;
		im.m_jy = c_GelDrawFixedScale.m_tempTrans.m_jy;
		im.m_hx = this.m_hx * scalex;
		im.m_hy = this.m_hy * scaley;
		// The packet colour is dissolved by the top colour, as in the parent's Render.
		im.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
		im.m_srcblend = this.m_blend & 65535;
		im.m_destblend = this.m_blend >> 16;
		return 0;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelDrawFixedScale().m_GelDrawFixedScale_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_GelDrawFixedScale.m__inst_pool;
	}
}
