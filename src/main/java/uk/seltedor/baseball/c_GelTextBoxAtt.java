package uk.seltedor.baseball;

//
// Font rendering
//
class c_GelTextBoxAtt extends c_GelTextBox
{
	c_Stack24 m_textAtt=new c_Stack24().m_Stack_new();	// order matters, should be in text order
	
	c_Gel m_parent_click_area=null;	// thing to make child of
	
	// temp res
	c_StyleElementAtt[] m_styleArray=new c_StyleElementAtt[2];
	
	
	// get a (or create a new) free instance
	
	static c_GelTextBoxAtt m__inst_pool;
	
	public static c_GelTextBoxAtt m__Inst_Allocate(){
		if (m__inst_pool.p_Alone())
			return (c_GelTextBoxAtt)m__inst_pool.p__Inst_Fact();
		m__inst_pool.m_nxt.m__flags=0;
		return (c_GelTextBoxAtt)m__inst_pool.m_nxt.p_Remove2();
	}

	// create pool for this instance type.
	public static c_GelTextBoxAtt m__Inst_CreatePool(){
		return new c_GelTextBoxAtt().m_GelTextBoxAtt_new();
	}

	public final c_GelTextBoxAtt m_GelTextBoxAtt_new(){
		super.m_GelTextBox_new();
		return this;
	}
	
	// create a new instance
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_GelTextBoxAtt().m_GelTextBoxAtt_new();
	}
	
	// get the pool associate with this object

	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
		
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelTextBoxAtt clone=bb_std_lang.as(c_GelTextBoxAtt.class, m_instance);
		clone.m_textAtt=m_textAtt;
		clone.m_parent_click_area=null;
		
		return 0;
	}
	
	@Override
	public final int p_Render(){
	
		c_FontRenderer fr=c_FontManagerFR.m_GetFR();
		
		// no attributes yet means they still have to be extracted, so rewrap
		if (m_textAtt==null)
			m_textAtt=new c_Stack24().m_Stack_new();
		// An empty attribute list means the text has not been parsed yet, so the wrap has to run
		// again.
		if (m_textAtt.p_Length2()==0)
			m_dirty=true;
	
		if (m_dirty==false)
			m_dirty=fr.p_NeedsToReCache(m_cacheToken);
			
		if (m_dirty) {
		
			m_resolvedText=fr.p_ResolveLigatures(m_fntsize, m_rawtext);
			
			// extracts the attributes and wraps the text
			p_Wrap2();
			
			// stay dirty until all metrics are available
			if (c_FontManagerFR.m_GetFR().p_AllHaveMetrics(m_frKey, m_fntsize, m_resolvedText, 0,-1))
				m_dirty=false;
			
			// invalidate current cached data
			m_cols=bb_empty.g_emptyIntArray;
			m_verts=bb_empty.g_emptyFloatArray;
		}
		
		int numAtts=m_textAtt.p_Length2();
		
		// cached data can become invalid after it was built, so check it here
		if (bb_std_lang.length(m_cols)>0 && fr.p_AllValid(m_frKey, m_fntsize, m_resolvedText, 0,-1)==false) {
			
			m_cols=bb_empty.g_emptyIntArray;
			m_verts=bb_empty.g_emptyFloatArray;
		}
		   
		if (bb_std_lang.length(m_cols)==0) {
		
			// find the parent of the click areas among the children
			if (m_parent_click_area==null) {
		
				c_InstantiatableNode traverser=m_child;
				do
				{
					if (traverser==null)
						break;
				
					c_Gel node=(c_Gel)traverser;
					// The click area parent is found by its ref name, so a rebuilt box reuses the
					// node it spawned earlier instead of adding another.
					if (node.m_ref.compareTo("Spawned_Parent_Rect")==0) {
					
						m_parent_click_area=(c_Gel)node;
						break;
						
					}
					
					traverser=traverser.m_rsib;
				} while (traverser!=m_child);
		
			}
		
			
			// create it if missing, else clear its old click areas
			
			c_Gel newRectNearerLeft=m_parent_click_area;
			
			if (newRectNearerLeft==null) {
			
				newRectNearerLeft=c_GelRect.m__Inst_Allocate();
				newRectNearerLeft.m_ref="Spawned_Parent_Rect";
				p_AddLocalChild(newRectNearerLeft);
				
				m_parent_click_area=newRectNearerLeft;
				
			}
			else {
				// Old click areas are shelved before they are rebuilt, so they do not pile up on
				// every re-cache.
				m_parent_click_area.p_ShelveChildren();
			}
			
			// default values that we override during each att
			
			float spaceAbove=c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize);
			
			float y=0;
			
			// add justification offset
			
			c_PaddingInfo padding=c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
			
			float ex=spaceAbove*0.5f*m_italicise;
			float barExEx=-(m_italicise)*(spaceAbove*0.2f);
			
			float width=(m_w/m_xscale);
			float height=(m_h/m_yscale);
			float pd=(m_padding/m_xscale);
			
			// process attributes at first segment, ready to move along as we reach them
			
			int a=0;
			c_TextAttributes attr =(c_TextAttributes)m_textAtt.p_Get4(a);
			
			// render style stored separately per att
			
			fr.p_StartCaching();
						
			// init effect values to defaults
			
			float effItalicise=m_italicise;

			String effCilckMessage=bb_empty.g_emptyString;
			String effClickParam=bb_empty.g_emptyString;	
			String effClickChannel=bb_empty.g_emptyString;
	
			int effModeFlag=m_modeFlag;
			
			boolean isRightToLeft=c_FontManagerFR.m_GetFR().p_IsFontRightToLeft(m_fntsize);
			
			// m_segments holds start/end pairs, so each pass of the loop handles one line.
			for (int i=0; i<m_numSegments; i+=2) {
				
				// init segment styles
				
				float vx=0;
				float vy=0;
				
				float segWidth=m_segwidths[i];
				
				// The low three bits pick the horizontal alignment (1, 2 or 4) and bits 3 to 5
				// pick the vertical one (8, 16 or 32).
				int h = m_align&7;
				
				if (h==1)
				{
					vx=pd+padding.m_Left;			
				}
				else if (h==2)
				{
					vx = width/2-(segWidth/2);
				}
				else if (h==4) {
					
					vx=width-(pd+padding.m_Right)+ex-segWidth;
				}
				// Line n is placed at n lines of font height, scaled by line spacing; i/2 turns
				// the pair index into a line number.
				y=spaceAbove*i/2* m_lineSpacingScale;
				// Right-to-left text is laid out from the right edge of its line.
				if (isRightToLeft)
					vx+=segWidth;
				
				int v = m_align&56;
				if (v==8)
				{
					vy=padding.m_Top;
					y+=vy;
				}
				else if (v==16)
				{
					vy=height*0.5f-(m_numSegments*spaceAbove/2)/2; // all the lines
					if (m_lineSpacingScale!=1)
						vy-=(0.5f*(m_numSegments)-1)*(0.5f*(m_lineSpacingScale-1))*spaceAbove;
					
					vx+=c_GelText.m_centreTweakX;// nudge text right
					
					y+=vy+padding.m_Middle;
				}			
				else if (v==32)
				{
					y+= height-(( m_numSegments*spaceAbove/2)+padding.m_Bottom);
					if (m_lineSpacingScale!=1)
						y-=((0.5f*(m_numSegments)-1)*(m_lineSpacingScale-1))*spaceAbove;
				}
							
				vx-=barExEx/m_xscale;	// draw past left clip boundary to cover italic
						
				
				int leftmostSegIndex=m_segments[i];
				int rightmostSegIndex=m_segments[i+1];
				
				// render the text before the current att with the effects carried over
				if (attr.m_segmentPos>leftmostSegIndex) {
							
					float attWidth=attr.m_textWidth;
					int renderrightmostSegIndex=attr.m_segmentPos;
					// The attribute lies on a later line, so this run is cut at the end of the
					// segment and its click area spans the whole line width.
					if (renderrightmostSegIndex>rightmostSegIndex) {
					
						renderrightmostSegIndex=rightmostSegIndex;
						attWidth=segWidth;
					}
					
					m_frKey=fr.p_Cache(m_fntsize, m_resolvedText, vx, y, leftmostSegIndex, renderrightmostSegIndex, effItalicise, effModeFlag,a,m_charSpacing);
					if (effCilckMessage.compareTo(bb_empty.g_emptyString)!=0) {
						
						c_GelTextAtt.m_AddClickArea(vx, y, attWidth, spaceAbove, m_xscale, m_yscale, effCilckMessage, effClickParam,effClickChannel, 20,20,m_parent_click_area);
					}
						
					leftmostSegIndex=renderrightmostSegIndex;
				}
				
				while (attr.m_segmentPos<rightmostSegIndex) {
					
					// A reset drops every effect back to the box defaults instead of adding to
					// them.
					if (attr.m_reset) {
												
						effItalicise=m_italicise;
	
						effCilckMessage=bb_empty.g_emptyString;
						effClickParam=bb_empty.g_emptyString;
						effClickChannel=bb_empty.g_emptyString;
			
						effModeFlag=m_modeFlag;
						
					}
					else {
					
						if (attr.m_italiciseSet)
							effItalicise=attr.m_italicise;
						
						if (attr.m_clickable) {
							
							// TODO support appending/overriding
							effCilckMessage=attr.m_click_message;
							effClickParam=attr.m_click_param;
							effClickChannel=attr.m_click_channel;
						}
					}	
				
					a+=1;
					// Reading index a+1 relies on the attribute list always ending with an
					// attribute at or past the last segment's end.
					c_TextAttributes nextAtt=(c_TextAttributes)m_textAtt.p_Get4(a);
					// Widths are measured from the segment start, so the run's width is the
					// difference between two attribute offsets, e.g. 40 and 25 give 15.
					float nextAttWidth=nextAtt.m_textWidth-attr.m_textWidth;
					int renderrightmostSegIndex=nextAtt.m_segmentPos;
					// or segment's end
					if (renderrightmostSegIndex>rightmostSegIndex) {
					
						renderrightmostSegIndex=rightmostSegIndex;
						nextAttWidth=segWidth-attr.m_textWidth;
					}					
					
					// move cursor and draw
					float dx=attr.m_textWidth;
					if (isRightToLeft)
						dx=-dx;
					// The pen position is cut to a whole number so each run starts on a pixel.
					dx=(int)(vx+dx);
					m_frKey=fr.p_Cache(m_fntsize, m_resolvedText, dx, y, leftmostSegIndex, renderrightmostSegIndex, effItalicise, effModeFlag,a,m_charSpacing);
					
	
					if (attr.m_clickable)
						c_GelTextAtt.m_AddClickArea(dx, y, nextAttWidth, spaceAbove, m_xscale, m_yscale, attr.m_click_message, attr.m_click_param,attr.m_click_channel, 20,20,m_parent_click_area);
												
					leftmostSegIndex=renderrightmostSegIndex;
					attr=nextAtt;
				}
			}	
			
			// Only the part of the shared font buffers written since p_StartCaching belongs to
			// this box, so that part is copied out.
			m_cols=(int[])bb_std_lang.sliceArray(fr.m_cols, 0, fr.m_cachecindex);
			m_verts=(float[])bb_std_lang.sliceArray(fr.m_verts, 0, fr.m_cachevindex);
			
			m_cacheToken=fr.p_GetCacheToken();
		}
		
		
		//
		// render style changes
		//

		// set defaults
		c_GColour curCol=c_Gel.m_colstack.p_Top();
		float curAlpha=curCol.m_a;
		c_StyleElement curStyle=m_style;
		

		for (int i=0;i<numAtts-1;i+=1) {
			
			c_TextAttributes attr=(c_TextAttributes)m_textAtt.p_Get4(i);
			
			if (attr.m_reset) {
			
				curCol=c_Gel.m_colstack.p_Top();
				curAlpha=curCol.m_a;
				curStyle=m_style;
				
			}
			
			if (attr.m_colour!=null)
				curCol=attr.m_colour;
			if (attr.m_alphaSet)
				curAlpha=attr.m_alpha;
			if (attr.m_style!=null) {
				curStyle=attr.m_style;
			}
			m_styleArray[i+1].p_SetFromStyle(curStyle, curAlpha*c_GColour.m_dissolve, curCol.m_r, curCol.m_g, curCol.m_b);
		}
				
		c_CachedTextPacketFR_StyleAtt packet = (c_CachedTextPacketFR_StyleAtt)c_RenderPool12.m_AllocateAndQueueRender();
		
		// default blend
		packet.m_srcblend=1;
		packet.m_destblend=771;

		// offset position to account for centre hotspot
		c_GelText.m_textTrans.p_SetIdentity();
		c_GelText.m_textTrans.m_x-=m_hx;
		c_GelText.m_textTrans.m_y-=m_hy;
		c_GelText.m_textTrans.p_Scale(m_xscale, m_yscale);
		c_GelText.m_textTrans.p_InvConcat(c_Gel.m_transtack);

		// style array
		
		int l = bb_std_lang.length(m_styleArray);
		
		// A packet array that is too small is replaced by a resized copy; otherwise the elements
		// are copied across one by one.
		if (bb_std_lang.length(packet.m_styleArray)<l) {
			
			packet.m_styleArray=(c_StyleElementAtt[])bb_std_lang.resize(m_styleArray, l, c_StyleElementAtt.class);
		}
		else {
		
			for (int i=0;i<l;i+=1) {
				packet.m_styleArray[i]=m_styleArray[i];	// TODO give each element a pool and provide copy method.
			}
		}
		
		packet.m_minX=-10000;
		packet.m_maxX=10000;
		packet.m_cs=m_cols;
		packet.m_vs=m_verts;
		packet.m_x=c_GelText.m_textTrans.m_x;
		packet.m_y=c_GelText.m_textTrans.m_y;
		packet.m_ix=c_GelText.m_textTrans.m_ix;
		packet.m_iy=c_GelText.m_textTrans.m_iy;
		packet.m_jx=c_GelText.m_textTrans.m_jx;
		packet.m_jy=c_GelText.m_textTrans.m_jy;
		
		return 0;
	}	
	
	@Override
	public final int p_SetText(String text){
	
		super.p_SetText(text);
		
		// New text drops the parsed attributes, which marks the box dirty on the next render.
		if (m_textAtt!=null)
			m_textAtt.p_Clear();
		
		return 0;
	}
		
	@Override
	public final int p_Shelve(){
		super.p_Shelve();
		
		if (m_textAtt!=null)
			m_textAtt.p_Clear();
		
		// Pooled instances forget the click area parent, so a reused instance searches its
		// children for it again.
		m_parent_click_area=null;
		
		return 0;
	}

					
	@Override
	public final int p_Wrap2(){
	
		// extract the attributes, then wrap the remaining text
		c_TextAttributesWrapper wrapper=c_TextAttributesWrapper.m_Calculate(m_resolvedText);
		m_resolvedText=wrapper.m_commandlessText;
		m_textAtt=wrapper.m_attributes;
		
		super.p_Wrap2();
		
		int numAtts=m_textAtt.p_Length2();
		
		// now can calculate the slice widths
		int s=0;
		int segs=bb_std_lang.length(m_segments);
		for (int i=0;i<numAtts && s<segs;) {
			
			c_TextAttributes attr=(c_TextAttributes)m_textAtt.p_Get4(i);
			
			// width from the segment start while the att lies in this segment, else step to the next segment
			if (attr.m_segmentPos<m_segments[s+1]) {
			
				// Width runs from the start of segment s up to the attribute, which the render
				// loop uses as an offset from the line's left edge.
				attr.m_textWidth=c_FontManagerFR.m_GetFR().p_GetTextWidth(m_fntsize, m_resolvedText, m_segments[s], attr.m_segmentPos,m_charSpacing);
				i+=1;
			}
			else {
			
				s+=2;
			}
		}

		// One style per attribute, rebuilt on every wrap, so the size follows the attribute count.
		m_styleArray=new c_StyleElementAtt[numAtts];
		for (int i=0;i<numAtts;i+=1) {
			
			m_styleArray[i]=new c_StyleElementAtt().m_StyleElementAtt_new();
		}
		
		
		return 0;
	}
	
}
