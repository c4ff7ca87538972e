/*
 * Pooled gel that draws one image within its rectangle. Create sizes it from the image's default
 * dimensions where asked, and Render emits an image packet with the baked transform, handle, top
 * colour and two blend modes packed into m_blend. The blend setters edit one half of that int
 * each, ImprintInstance copies source and blend onto the copy in m_instance, and Shelve resets
 * both for reuse.
 */
package uk.seltedor.baseball;

class c_GelDraw extends c_GelRect{
	public static c_GelDraw m_Create(c_GImage src,float x,float y,float w,float h,String ref) {
		final c_GelDraw g = c_GelDraw.m__Inst_Allocate();
		// Both sizes zero takes the image's default size; one zero keeps the aspect ratio: default
		// 200x100 with w=0, h=50 gives w=200*50/100=100.
		if (w == 0.0f && h == 0.0f) {
			w = src.p_DefaultWidth();
			h = src.p_DefaultHeight();
		} else if (w == 0.0f) {
			w = src.p_DefaultWidth() * h / src.p_DefaultHeight();
		} else if (h == 0.0f) {
			h = src.p_DefaultHeight() * w / src.p_DefaultWidth();
		}
		g.m_source = src;
		g.m_trans.m_x = x;
		g.m_trans.m_y = y;
		g.m_w = w;
		g.m_h = h;
		g.m_ref = bb_gel.g_HashRef(ref);
		// The new gel starts detached from any parent.
		g.m_parent = null;
		return g;
	}
	public static c_GelDraw m__Inst_Allocate() {
		c_Instantiatable n;
		if (c_GelDraw.m__inst_pool.p_Alone()) {
			n = c_GelDraw.m__inst_pool.p__Inst_Fact();
		} else {
			c_GelDraw.m__inst_pool.m_nxt.m__flags = 0;
			n = c_GelDraw.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDraw) n;
	}
	static c_GelDraw m__inst_pool;
	public static c_GelDraw m__Inst_CreatePool() {
		c_GelDraw fb = new c_GelDraw();
		fb.m_GelDraw_new();
		return fb;
	}
	public final c_GelDraw m_GelDraw_new() {
		super.m_GelRect_new();
		return this;
	}
	c_GImage m_source=null;
	@Override
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelDraw cpy = bb_std_lang.as(c_GelDraw.class, this.m_instance);
		cpy.m_source = m_source;
		cpy.m_blend = m_blend;
		return 0;
	}
	// Low 16 bits hold the source blend mode, high 16 bits the destination blend mode.
	int m_blend = 50528257;
	@Override
	public int p_Render() {
		// No packet is produced at all when the top colour's alpha is not above zero.
		if((c_Gel.m_colstack.p_Top().m_a > 0.0f?1:0)!=0) {
			final c_ImagePacket im = this.m_source.p_CreateRenderPacket();
			im.m_x = this.m_bakedTrans.m_x;
			im.m_y = this.m_bakedTrans.m_y;
			im.m_w = m_w;
			im.m_h = m_h;
			im.m_ix = this.m_bakedTrans.m_ix;
			im.m_iy = this.m_bakedTrans.m_iy;
			im.m_jx = this.m_bakedTrans.m_jx;
			im.m_jy = this.m_bakedTrans.m_jy;
			im.m_hx = m_hx;
			im.m_hy = m_hy;
			im.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
			im.m_srcblend = m_blend & 0xFFFF;
			// Shifting down by 16 yields the destination mode from the high half.
			im.m_destblend = m_blend >> 16;
		}
		return 0;
	}
	@Override
	public int p_SetBlendModes(int s, int d) {
		// s must fit in 16 bits or it spills into the destination half: s=1, d=3 gives
		// 1+3*65536=196609.
		final int blend2 = s + (d << 16);
		this.m_blend = blend2;
		return 0;
	}
	@Override
	public int p_SetDestBlend(int d) {
		// Masking with 65535 keeps the current source mode and replaces only the destination half.
		final int blend2 = (this.m_blend & 65535) + (d << 16);
		this.m_blend = blend2;
		return 0;
	}
	@Override
	public int p_SetSrcBlend(int s) {
		// Masking with -65536 keeps the high 16 bits, so only the source half changes.
		final int blend2 = (this.m_blend & -65536) + s;
		this.m_blend = blend2;
		return 0;
	}
	@Override
	public int p_Shelve() {
		super.p_Shelve();
		this.m_source = null;
		// Restores the field's initial packing so a recycled instance starts with the same
		// blending as a new one.
		this.m_blend = 50528257;
		return 0;
	}
	@Override
	public int p_StateRequirements(c_Bitfield mask) {
		if((this.m_source != null?1:0)!=0) {
			return this.m_source.p_StateRequirements(mask);
		}
		// With no source image the result is -1.
		return -1;
	}
	@Override
	public c_Instantiatable p__Inst_Fact() {
		return new c_GelDraw().m_GelDraw_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool() {
		return c_GelDraw.m__inst_pool;
	}
}
