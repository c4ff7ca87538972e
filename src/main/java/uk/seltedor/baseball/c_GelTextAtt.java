/*
 * Draws a text gel whose raw text carries inline attribute commands, splitting it into segments
 * that each have their own colour, alpha, italic slant, style, mode flag and click target. Render
 * resolves ligatures and strips the commands through c_TextAttributesWrapper.m_Calculate. It then
 * places the text by alignment, padding and optional shrink-to-fit, and queues one render packet
 * per segment from cached vertex and colour arrays. Clickable segments get rectangles under a
 * child found or created as "Spawned_Parent_Rect", and these are rebuilt only on frames where the
 * text was resolved again. SetText and Shelve empty the attribute stack, so the next Render
 * recalculates it.
 */
package uk.seltedor.baseball;

class c_GelTextAtt  extends c_GelText{
	c_Stack24 m_textAtt;
	c_Gel m_parent_click_area;
	public c_GelTextAtt(){
		super();
		this.m_textAtt = new c_Stack24().m_Stack_new();
		this.m_parent_click_area = null;
	}
	
	/**
	 * Builds a click rectangle grown by hexpand and vexpand, scaled by xs and ys, with its bottom
	 * edge on baseline y. For example, x=40, w=60, h=20, both expands 20 and scale 1 give an 80 by
	 * 40 rectangle at (30, -30), because the int division 20/2 gives 10. The attached click holds
	 * message, param and destination gel as three string expressions.
	 */
	public static void m_AddClickArea(float x, float y, float w, float h, float xs, float ys, String mess, String param, String destGel, int hexpand, int vexpand, c_Gel parent) {
		c_GelRect r = c_GelRect.m__Inst_Allocate();
		// The absolute value keeps the width positive even if a negative segment width is passed.
		r.m_w = (Math.abs(w) + hexpand) * xs;
		r.m_h = (vexpand + h) * ys;
		r.p_SetPosition((x - hexpand / 2) * xs, (y - (h + vexpand / 2)) * ys);
		r.m_ref = bb_gel.g_HashRef("Spawned_Click_Rect");
		c_Click cl = c_Click.m__Inst_Allocate();
		
		cl.m_exps = new c_Expression[3];
		cl.m_exps[0] = new c_EX_String().m_EX_String_new(mess);
		cl.m_exps[1] = new c_EX_String().m_EX_String_new(param);
		cl.m_exps[2] = new c_EX_String().m_EX_String_new(destGel);
		cl.p_SetAllFlags(1);
		r.p_AppendDoodad(cl);		
		parent.p_AddLocalChild(r);
	}
	static c_GelTextAtt m__inst_pool;
	public final c_GelTextAtt m_GelTextAtt_new() {
		super.m_GelText_new();
		return this;
	}
	
	/**
	 * If the pool head is alone, a fresh instance comes from the factory; otherwise the next
	 * pooled node has its flags cleared and is removed from the pool for reuse.
	 */
	public static c_GelTextAtt m__Inst_Allocate() {
		c_GelTextAtt m__inst_pool = c_GelTextAtt.m__inst_pool;
		c_Instantiatable i = null;
		if (m__inst_pool.p_Alone()) {
			i = m__inst_pool.p__Inst_Fact();
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			i = m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelTextAtt) i;
	}
	
	public static c_GelTextAtt m__Inst_CreatePool() {
		return new c_GelTextAtt().m_GelTextAtt_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelTextAtt().m_GelTextAtt_new();
	}
	
	@Override
	public final int p_ImprintInstance() {
		// The copy shares this attribute stack reference, but its click-area link is nulled so
		// that its own Render finds or creates one among its own children.
		super.p_ImprintInstance();
			c_GelTextAtt my_temp = (c_GelTextAtt)bb_std_lang.as(c_GelTextAtt.class, this.m_instance);
			my_temp.m_textAtt = this.m_textAtt;
			my_temp.m_parent_click_area = null;
			return 0;
		}
	
	@Override
	public final c_Instantiatable p__Inst_Pool() {
			return m__inst_pool;
		}
	@Override
	public final int p_Render() {
		//always takes a FontRenderer to render
		c_FontRenderer fr = c_FontManagerFR.m_GetFR();
		
		boolean redoMark = false;
		
		if (m_textAtt == null)
			m_textAtt = new c_Stack24().m_Stack_new();
		// An empty attribute stack forces the dirty path so that segments are recalculated.
		if (m_textAtt.p_Length2() == 0) {
			this.m_dirty = true;
		}
		if (m_parent_click_area == null) {
			c_InstantiatableNode i = this.m_child;
			while (i != null) {
				c_Gel g = (c_Gel) i;
				if (g.m_ref.compareTo("Spawned_Parent_Rect") == 0) {
					m_parent_click_area = g;
					break;
				}
				i = i.m_rsib;
				// the children form a ring, so stop once back at the first one
				if (i == this.m_child) {
					break;
				}
			}
		}
		
		if (m_parent_click_area == null) {
			
			// Created only when no child with the spawned reference exists, so repeated renders
			// reuse a single parent rectangle.
			m_parent_click_area = c_GelRect.m__Inst_Allocate();
			m_parent_click_area.m_ref = "Spawned_Parent_Rect";
			this.p_AddLocalChild(m_parent_click_area);
		}
	
		
		if (m_dirty == false) {
			// The font renderer can invalidate an earlier cache through the token, which also
			// forces re-resolving.
			m_dirty = fr.p_NeedsToReCache(this.m_cacheToken);
		}
		if (m_dirty) {
			m_resolvedText = fr.p_ResolveLigatures(this.m_fntsize, this.m_rawtext);
			
						
			c_TextAttributesWrapper my_temp = c_TextAttributesWrapper.m_Calculate(this.m_resolvedText);
			this.m_resolvedText = my_temp.m_commandlessText;
			this.m_textAtt = my_temp.m_attributes;

			//store the width to render to screen immediately
			m_measuredWidth = fr.p_GetTextWidth(this.m_fntsize, this.m_resolvedText, 0, -1, m_charSpacing) * this.m_xscale;
			this.m_rightToLeft = fr.p_IsFontRightToLeft(this.m_fntsize);
			// The gel stays dirty until every glyph has metrics, so resolving repeats on later
			// frames.
			if (fr.p_AllHaveMetrics(this.m_frKey, this.m_fntsize, this.m_resolvedText, 0, -1)) {
				m_dirty = false;
			}
			// Old click rectangles are discarded, and redoMark tells the segment loop to recreate
			// them for the new segments.
			while (m_parent_click_area.m_child != null) {
				m_parent_click_area.m_child.p_Shelve();
			}
			redoMark = true;
			
		}
		
		m_textTrans.p_SetIdentity();
		m_textTrans.m_x = (m_w / 2.0F);
		// The inner width excludes the padding on both sides.
		int iw = (int)(m_w - (m_padding * 2.0F));
		
		float usewidth = this.m_measuredWidth;
		float usescalex = this.m_xscale;
		float usescaley = this.m_yscale;
		// With bit 32 set, oversized text shrinks to fit. For example, a measured width of 200 and
		// iw of 150 multiply both scales by 0.75 and make usewidth 150.
		if ((this.m_modeFlag & 32) != 0) {
			if (usewidth > iw) {
				usescalex *= ((float)iw) / this.m_measuredWidth;
				usescaley *= ((float)iw) / this.m_measuredWidth;
				usewidth = (float)iw;
			}
		}
		float ih = fr.p_GetFontHeight(this.m_fntsize) * usescaley;
		
		float italiciseOffs = 0.5f * ih * this.m_italicise;
		
		c_PaddingInfo p_inf = c_FontManagerFR.m_Get().p_GetPaddingInfo(this.m_fntsize);
		// The low three bits choose left (1), centre (2) or right (4); bits 8, 16 and 32 choose
		// top, middle or bottom. Any other value keeps the half-width x set above.
		int horiz = (this.m_align & 7);
		int vert = this.m_align & 56;
		
		switch(horiz){
			case(1):
			{
				m_textTrans.m_x = (this.m_padding + p_inf.m_Left);

				break;
			}
			case(2):
			{
				m_textTrans.m_x = (m_w / 2.0F) - (usewidth / 2.0F);
				break;
			}
			case(4): {

				
				m_textTrans.m_x = (((this.m_w - (this.m_padding + p_inf.m_Right)) + italiciseOffs) - usewidth);

				break;
			}
		}
		if (m_rightToLeft) {
			// Right-to-left glyphs advance leftward, so the origin moves to the right end of the
			// text.
			m_textTrans.m_x += usewidth;
		}
		switch(vert){
			case(8):
			{
				m_textTrans.m_y += p_inf.m_Top * usescaley;
				break;
			}
			case(16):
			{
				m_textTrans.m_y += (m_h - ih) * 0.5F;
				m_textTrans.m_x += m_centreTweakX;
				m_textTrans.m_y += p_inf.m_Middle * usescaley;
				
				
				break;
			}
			case(32):
			{
				m_textTrans.m_y += m_h - (ih + p_inf.m_Bottom * usescaley);
				break;
			}
		}
		
		m_textTrans.m_x -= this.m_hx;
		m_textTrans.m_y -= this.m_hy;
		float lhx = this.m_hx;
		
		// Shifts the origin to compensate for the shear that italics add.
		lhx += -this.m_italicise * ih * 0.2F;
		m_textTrans.m_x -= -this.m_italicise * ih * 0.2F;
		
		m_textTrans.p_Scale(usescalex, usescaley);
		
		float leftness = 0.0F;
		float rightness = 0.0F;
		// When the text is still wider than the inner width, it is centred, offset by the shared
		// scroll amount and clamped within the padding. leftness and rightness become clip limits
		// in unscaled text space; otherwise ±10000 means no clipping.
		if ((this.m_w > 0.0F) && (iw < usewidth)) {
			
			float nextLeftness = (usewidth - iw) * 0.5F;
			
			// For example, usewidth 300 and iw 200 give 50; with a tolerance of 25 the scroll
			// offset doubles, so longer overflows scroll further.
			if (nextLeftness < 20) {
				nextLeftness = 20;
			}
			
			float offs = c_GelText.m_scrollToShow;
			if (nextLeftness > c_GelText.m_bounceTolerance) {
				offs = offs * nextLeftness / c_GelText.m_bounceTolerance;
			} 
			
			{
				m_textTrans.m_x = (float)(offs + (m_w - usewidth) / 2.0F);
				m_textTrans.m_x = bb_math2.g_Clamp2(m_textTrans.m_x, (float)(this.m_w - this.m_padding + italiciseOffs - usewidth), this.m_padding);
				
				m_textTrans.m_x -= lhx;
				leftness = ((this.m_padding - m_textTrans.m_x) / usescalex) - lhx;
				rightness = (((this.m_w + italiciseOffs - this.m_padding) - m_textTrans.m_x) / usescalex) - lhx;
			}
		} else {
			rightness = 10000;
			leftness = -10000;
		}
		
		int letterIndex = 0;

		float startY = m_textTrans.m_y;

		// The click parent sits at the text origin, so child rectangles placed by letterIndex line
		// up with the glyphs.
		m_parent_click_area.p_SetPosition(m_textTrans.m_x, m_textTrans.m_y);
		m_textTrans.p_InvConcat(c_Gel.m_transtack);
		
		m_workCurrentCol.p_Clone(c_Gel.m_colstack.p_Top());
		
		// These running attributes carry from one segment to the next until a segment resets them.
		float cur_ital = this.m_italicise;
		c_StyleElement cur_style = this.m_style;
		String cur_click_mess = bb_empty.g_emptyString;
		String cur_click_param = bb_empty.g_emptyString;
		String cur_click_gel = bb_empty.g_emptyString;
		int cur_modeFlag = this.m_modeFlag;
		
		
		//nb n+1 construct
		int req_atts = this.m_textAtt.p_Length2();
		//create a vert and index batch
		for (int i = 0; i < req_atts - 1; ++i) {
			//setup render context
			
			int nextPos = bb_math2.g_Min(this.m_textAtt.p_Get4(i + 1).m_segmentPos, m_resolvedText.length());
			

			// The stack holds one entry more than there are segments, and each entry's segmentPos
			// ends the segment before it. With three entries, two segments are drawn, and the end
			// is clamped to the text length.
			c_TextAttributes a = (this.m_textAtt.p_Get4(i));

			//sort out the adopted attributes
			if (a.m_reset) {
				// A reset restores the gel's own colour, italics, style, mode flag and empty click
				// target before this segment's overrides apply.
				m_workCurrentCol.p_Clone(c_Gel.m_colstack.p_Top());
				cur_ital = this.m_italicise;
				cur_style = this.m_style;
				cur_click_mess = bb_empty.g_emptyString;
				cur_click_param = bb_empty.g_emptyString;
				cur_click_gel = bb_empty.g_emptyString;
				cur_modeFlag = this.m_modeFlag;
			}
			if (a.m_colour != null) {
				m_workCurrentCol.p_Clone(a.m_colour);
			}
			if (a.m_alphaSet) {
				m_workCurrentCol.m_a = a.m_alpha;
			}
			if (a.m_italiciseSet) {
				cur_ital = a.m_italicise;
			}
			if (a.m_style != null) {
				cur_style = a.m_style;
			}
			if (a.m_clickable) {
				cur_click_mess = a.m_click_message;
				cur_click_param = a.m_click_param;
				cur_click_gel = a.m_click_channel;
			
			}
			//check to see if we can render the segment in question

			
			if (bb_std_lang.length(a.m_cols) > 0) {
				// Cached arrays whose glyphs the renderer no longer reports as valid are emptied,
				// so they are cached again below.
				if (fr.p_AllValid(a.m_frKey, this.m_fntsize, this.m_resolvedText, a.m_segmentPos, nextPos)) {
				} else {
				a.m_cols = bb_empty.g_emptyIntArray;
				a.m_verts = bb_empty.g_emptyFloatArray;

				}
			}

			// A negative width marks a segment that has not been measured yet.
			if (a.m_textWidth < 0.0F) {
				a.m_textWidth = fr.p_GetTextWidth(this.m_fntsize, this.m_resolvedText, a.m_segmentPos, nextPos, m_charSpacing);
			}
									
			if (bb_std_lang.length(a.m_cols) == 0) {
								
				fr.p_StartCaching();
				// The segment is cached at x offset letterIndex. The slices copy the renderer's
				// shared buffers up to their fill indices before the next segment's caching.
				a.m_frKey = fr.p_Cache(this.m_fntsize, this.m_resolvedText, letterIndex, 0.0F, a.m_segmentPos, nextPos, cur_ital, cur_modeFlag, 1, m_charSpacing);

				a.m_cols = (int[]) bb_std_lang.sliceArray(fr.m_cols, 0, fr.m_cachecindex);
				a.m_verts = (float[]) bb_std_lang.sliceArray(fr.m_verts, 0, fr.m_cachevindex);
				a.m_cacheToken = fr.p_GetCacheToken();
										
			}
			
			c_CachedTextPacketFR rp = c_RenderPool.m_AllocateAndQueueRender();
			// 1 and 771 are the OpenGL ONE and ONE_MINUS_SRC_ALPHA blend factors.
			rp.m_srcblend = 1;
			rp.m_destblend = 771;
			rp.m_minX = leftness;
			rp.m_maxX = rightness;
			rp.m_x = m_textTrans.m_x;
			rp.m_y = m_textTrans.m_y;
			rp.m_ix = m_textTrans.m_ix;
			rp.m_iy = m_textTrans.m_iy;
			rp.m_jx = m_textTrans.m_jx;
			rp.m_jy = m_textTrans.m_jy;
			rp.m_cs = a.m_cols;
			rp.m_vs = a.m_verts;
			// The segment alpha is scaled by the global dissolve factor.
			int my_col = bb_ogles2rend.g_Rend_ColourAsInt(m_workCurrentCol.m_r, m_workCurrentCol.m_g, m_workCurrentCol.m_b, m_workCurrentCol.m_a * c_GColour.m_dissolve);
			rp.m_colArray[1] = my_col;
			rp.m_baseCol.p_Dissolve(m_workCurrentCol);
			rp.m_style = cur_style;
			
			//make the click area
			if ((a.m_clickable) && redoMark && (m_parent_click_area != null)) {
				
				// The rectangle spans the segment width and the full font height, grown by 20
				// units each way, and is added only on frames that re-resolved the text.
				m_AddClickArea((float)letterIndex, 0.0F, a.m_textWidth, fr.p_GetFontHeight(this.m_fntsize), usescalex, usescaley, a.m_click_message, a.m_click_param, a.m_click_channel, 20, 20, m_parent_click_area);			
			}
			
			if (m_rightToLeft) {
				// The compound assignment truncates to int, as the cast does in the other branch,
				// so pixel offsets drop their fractions.
				letterIndex -= a.m_textWidth;
			} else {
				letterIndex += (int)a.m_textWidth;
			}
				
					
		}				
		
		return 0;
	}
	
	@Override
	public final int p_SetText(String s) {
			super.p_SetText(s);
			
			// An emptied stack makes the next Render mark the gel dirty and parse the new text.
			if (this.m_textAtt != null) {
				this.m_textAtt.p_Clear();
			}
            return 0;
		}
	
	@Override
	public final int p_Shelve() {
		super.p_Shelve();
		if (this.m_textAtt != null) {
			this.m_textAtt.p_Clear();
		}
		
		// Forgetting the click parent makes the next Render search the children again or create a
		// new one.
		m_parent_click_area = null;
		
		return 0;
	}
	/**
	 * A scratch colour shared by all instances and overwritten for each segment, so its value
	 * holds only within one Render call.
	 */
	static c_GColour m_workCurrentCol;
}
