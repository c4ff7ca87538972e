/*
 * Animates a horizontal progress bar from an old tweak value to a new one. p_Update2 runs once per
 * update: when the "_Before" value differs from the source, it computes start and finish positions
 * and then counts down an initial delay. It then shows a highlight line and a coloured overlay,
 * fades the overlay in over m_delay updates, and moves the "_Displayed" value toward its target. A
 * burst is shown when the displayed value arrives. A non-zero "_Wrap" value splits the move into
 * two legs: first to one end of the bar, then from the other end.
 */
package uk.seltedor.baseball;

class c_AnimateProgress extends c_Doodad
{
	String m_overlayRef=bb_empty.g_emptyString;
	String m_highlightRef=bb_empty.g_emptyString;
	String m_burstRef=bb_empty.g_emptyString;
	float m_emptySize=0.0f;
	float m_fullSize=0.0f;
	float m_delay=100.0f;
	float m_initDelay=0.0f;
	c_TweakValueFloat m_source=null;
	c_TweakValueFloat m_sourceDisplayed=null;
	c_TweakValueFloat m_sourceBefore=null;
	c_TweakValueFloat m_sourceWrap=null;
	int m_highlightPadding=0;
	int m_min=0;
	int m_max=0;
	c_GGadget m_overlay=null;
	c_GGadget m_highlight=null;
	c_GGadget m_burst=null;
	float m_progress=0.0f;
	float m_currentDelay=0.0f;
	float m_currentInitDelay=0.0f;
	int m_wrap=0;
	float m_finishPosX=0.0f;
	float m_finishPosY=0.0f;
	float m_startPosX=0.0f;
	c_GColour m_highlighColour=null;
	c_GColour m_overlayColour=null;
	public final c_AnimateProgress m_AnimateProgress_new()
	{
		super.m_Doodad_new();
		return this;
	}
	/**
	 * Fills a fresh pooled instance rather than this one and returns it. p_SetTweakValue must run
	 * before the min and max pops, because their defaults come from m_source; m_min and m_max then
	 * default to the source's own range.
	 */
	public final c_AnimateProgress p_Configure7(c_Phrase t_phrase)
	{
		c_AnimateProgress t_d=m__Inst_Allocate();
		t_d.p_SetTweakValue(t_phrase.p_PopString(bb_empty.g_emptyString),t_phrase.p_PopString(bb_empty.g_emptyString));
		t_d.m_highlightRef=t_phrase.p_PopString(bb_empty.g_emptyString);
		t_d.m_overlayRef=t_phrase.p_PopString(bb_empty.g_emptyString);
		t_d.m_burstRef=t_phrase.p_PopString(bb_empty.g_emptyString);
		t_d.m_emptySize=t_phrase.p_PopFloat(0.0f);
		t_d.m_fullSize=t_phrase.p_PopFloat(0.0f);
		t_d.m_delay=t_phrase.p_PopFloat(0.0f);
		t_d.m_initDelay=t_phrase.p_PopFloat(0.0f);
		t_d.m_highlightPadding=(int)t_phrase.p_PopFloat(0.0f);
		t_d.m_min=(int)t_phrase.p_PopFloat(t_d.m_source.m_min);
		t_d.m_max=(int)t_phrase.p_PopFloat(t_d.m_source.m_max);
		t_d.p_SetAllFlags(c_Language.m_Flags);
		t_d.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_d);
		t_phrase.p_Shelve();
		return t_d;
	}
	@Override
	public final int p_Parse(String t_buffer)
	{
		// Passes the tuple contents to p_Configure7, which also registers the new doodad and
		// shelves the phrase.
		c_Phrase t_contentPhrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		p_Configure7(t_contentPhrase);
		return 0;
	}
	/**
	 * Creates the highlight line at the finish position. It is inset vertically by the padding on
	 * both sides, so a 40-high rect with padding 4 gives a 32-high line that starts 4 down.
	 */
	public final int p_ShowLine(c_GelRect t_gadgetRect)
	{
		c_GGadget t_g=c_GGadget.m_CreateDisposable3(m_highlightRef,0,0);
		m_highlight=t_g;
		if(m_highlight==null)
		{
			return 0;
		}
		m_highlight=m_highlight.p_CloneDurable();
		m_highlighColour=new c_GColour().m_GColour_new5(255.0f,255.0f,255.0f,1.0f);
		t_gadgetRect.p_AddLocalChild(m_highlight.m_root);
		c_GelRect t_rect=bb_std_lang.as(c_GelRect.class,m_highlight.m_graphicalElements.p_Get4(0));
		t_rect.m_h=t_gadgetRect.m_h-m_highlightPadding*2;
		m_highlight.p_SetPosition2(m_finishPosX,m_finishPosY+(float)m_highlightPadding,true);
		m_highlight.p_SetElementHidden(0,0);
		m_highlighColour.p_Set4(255.0f,255.0f,255.0f,1.0f,0.0f,0.0f,0.0f,0.0f);
		m_highlight.p_SetElementColour2(0,m_highlighColour);
		return 0;
	}
	/**
	 * Places the overlay at the x of the displayed value and stretches its first element back to a
	 * fixed end. The bar is red while x is beyond the finish and green otherwise.
	 */
	public final int p_UpdateOverlay(c_GelRect t_gadgetRect)
	{
		if(m_overlay==null || m_overlayColour==null)
		{
			return 0;
		}
		// Maps the value to a fraction of the range: with min 0, max 100 and value 25 the fraction
		// is 0.25 between m_emptySize and m_fullSize.
		float t_x=bb_functions.g_Lerp(m_emptySize,m_fullSize,(m_sourceDisplayed.m_value-(float)m_min)/(float)(m_max-m_min));
		if(t_x!=m_finishPosX)
		{
			m_overlay.p_SetPosition2(t_x,m_finishPosY,true);
		}else
		{
			m_overlay.p_SetPosition2(m_finishPosX,m_finishPosY,true);
			// When a wrap leg reaches its end, m_wrap and the "_Wrap" tweak are zeroed. On the
			// next update, "_Before" (already set to min or max) differs from the source, so the
			// second leg starts from the opposite end.
			if(m_wrap!=0)
			{
				if(m_sourceWrap!=null)
				{
					m_sourceWrap.m_value=0.0f;
				}
				m_wrap=0;
			}
		}
		if(m_currentDelay>0.0f)
		{
			// Fades in during the delay: with m_delay 100 and 75 updates left, alpha is 0.25.
			float t_a=1.0f-(m_currentDelay/m_delay);
			if(t_x>m_finishPosX)
			{
				m_overlayColour.p_Set4(255.0f,0.0f,0.0f,t_a,0.0f,0.0f,0.0f,0.0f);
			}else
			{
				m_overlayColour.p_Set4(0.0f,255.0f,0.0f,t_a,0.0f,0.0f,0.0f,0.0f);
			}
			m_overlay.p_SetElementColour2(1,m_overlayColour);
		}else if(m_highlighColour!=null)
		{
			if(t_x>m_finishPosX)
			{
				m_overlayColour.p_Set4(255.0f,0.0f,0.0f,m_highlighColour.m_a,0.0f,0.0f,0.0f,0.0f);
			}else
			{
				m_overlayColour.p_Set4(0.0f,255.0f,0.0f,m_highlighColour.m_a,0.0f,0.0f,0.0f,0.0f);
			}
			m_overlay.p_SetElementColour2(1,m_overlayColour);
		}
		if(t_x>m_finishPosX)
		{
			bb_std_lang.as(c_GelRect.class,m_overlay.m_graphicalElements.p_Get4(0)).m_w=m_startPosX-t_x;
		}else
		{
			bb_std_lang.as(c_GelRect.class,m_overlay.m_graphicalElements.p_Get4(0)).m_w=m_finishPosX-t_x;
		}
		return 0;
	}
	/**
	 * Creates the overlay at full bar size and positions it at once through p_UpdateOverlay.
	 */
	public final int p_ShowOverlay(c_GelRect t_gadgetRect)
	{
		c_GGadget t_g=c_GGadget.m_CreateDisposable3(m_overlayRef,0,0);
		m_overlay=t_g;
		if(m_overlay==null)
		{
			return 0;
		}
		m_overlay=m_overlay.p_CloneDurable();
		m_overlayColour=new c_GColour().m_GColour_new5(255.0f,0.0f,0.0f,1.0f);
		t_gadgetRect.p_AddLocalChild(m_overlay.m_root);
		bb_std_lang.as(c_GelRect.class,m_overlay.m_graphicalElements.p_Get4(0)).m_h=t_gadgetRect.m_h;
		m_overlay.p_SetElementHidden(0,0);
		m_overlay.p_SetElementColour2(1,m_overlayColour);
		m_overlay.p_SetElementSize(1,m_fullSize,t_gadgetRect.m_h);
		p_UpdateOverlay(t_gadgetRect);
		return 0;
	}
	public final int p_UpdateHighlight()
	{
		if(m_highlight!=null)
		{
			if(m_highlighColour!=null)
			{
				// Each call lowers alpha by 0.04, so a fully opaque highlight is gone after 25
				// updates.
				m_highlighColour.m_a=bb_math2.g_Clamp2(m_highlighColour.m_a-0.04f,0.0f,1.0f);
				m_highlight.p_SetElementColour2(0,m_highlighColour);
			}
		}
		return 0;
	}
	public final int p_ShowBurst(c_GelRect t_gadgetRect)
	{
		c_GGadget t_g=c_GGadget.m_CreateDisposable3(m_burstRef,0,0);
		m_burst=t_g;
		if(m_burst==null)
		{
			return 0;
		}
		// The reference is dropped straight after showing, so p_Shelve has no burst to shelve.
		m_burst=m_burst.p_CloneDisposable();
		t_gadgetRect.p_AddLocalChild(m_burst.m_root);
		m_burst.p_SetPosition2(m_finishPosX,m_finishPosY+t_gadgetRect.m_h*0.5f,true);
		m_burst.p_SetElementHidden(0,0);
		m_burst=null;
		return 0;
	}
	public final int p_HideLine()
	{
		if(m_highlight!=null)
		{
			if(m_highlighColour!=null)
			{
				// Hiding sets alpha to zero and then forgets the gadget; the gadget is only
				// forgotten if its colour exists.
				m_highlighColour.m_a=0.0f;
				m_highlight.p_SetElementColour2(0,m_highlighColour);
				m_highlight=null;
			}
		}
		return 0;
	}
	public final int p_HideOverlay()
	{
		if(m_overlay!=null)
		{
			if(m_overlayColour!=null)
			{
				m_overlayColour.m_a=0.0f;
				m_overlay.p_SetElementColour2(1,m_overlayColour);
				m_overlay=null;
			}
		}
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel)
	{
		if(m_sourceDisplayed==null || m_source==null || m_sourceBefore==null)
		{
			return 0;
		}
		// Nothing to animate, or flag bit 1 is set on the gel: any visible line and overlay are
		// hidden.
		if(m_sourceDisplayed.m_value==m_source.m_value || (t_gel.p_GetFlags()&1)!=0)
		{
			if(m_highlight!=null)
			{
				p_HideLine();
			}
			if(m_overlay!=null)
			{
				p_HideOverlay();
			}
			return 0;
		}
		c_GelRect t_gadgetRect=bb_std_lang.as(c_GelRect.class,t_gel);
		// A new animation starts only when the source has changed and no wrap leg is running.
		if(m_sourceBefore.m_value!=m_source.m_value && m_wrap==0)
		{
			m_wrap=0;
			if(m_sourceWrap!=null)
			{
				m_wrap=(int)m_sourceWrap.m_value;
			}
			t_gel.p_ClearChildren();
			// A positive wrap sends the first leg to the full end, a negative one to the empty
			// end.
			if(m_wrap>0)
			{
				m_finishPosX=m_fullSize;
			}else
			{
				if(m_wrap<0)
				{
					m_finishPosX=m_emptySize;
				}else
				{
					m_finishPosX=bb_functions.g_Lerp(m_emptySize,m_fullSize,(m_source.m_value-(float)m_min)/(float)(m_max-m_min));
				}
			}
			m_startPosX=bb_functions.g_Lerp(m_emptySize,m_fullSize,(m_sourceBefore.m_value-(float)m_min)/(float)(m_max-m_min));
			m_finishPosY=0.0f;
			// The display restarts from the old value. "_Before" then takes the value the next leg
			// starts from: min after a positive wrap, max after a negative one, otherwise the
			// source itself, which ends further restarts.
			m_sourceDisplayed.m_value=m_sourceBefore.m_value;
			if(m_wrap>0)
			{
				m_sourceBefore.m_value=(float)m_min;
			}else
			{
				if(m_wrap<0)
				{
					m_sourceBefore.m_value=(float)m_max;
				}else
				{
					m_sourceBefore.m_value=m_source.m_value;
				}
			}
			m_progress=0.0f;
			m_currentDelay=m_delay;
			m_currentInitDelay=m_initDelay;
		}
		// One update is spent per unit of the initial delay.
		if(m_currentInitDelay>0.0f)
		{
			m_currentInitDelay=m_currentInitDelay-1.0f;
		}else
		{
			// If m_delay is 0, this branch is skipped and the line and overlay are never created.
			if(m_currentDelay>0.0f)
			{
				if(m_currentInitDelay==0.0f)
				{
					p_ShowLine(t_gadgetRect);
					p_ShowOverlay(t_gadgetRect);
					// -1 marks the gadgets as shown, so they are created once per animation.
					m_currentInitDelay=-1.0f;
				}
				p_UpdateOverlay(t_gadgetRect);
				m_currentDelay-=1.0f;
			}else
			{
				// Progress grows by 0.01 per update and reaches its cap of 1 after 100 updates.
				m_progress+=0.01f;
				if(m_progress>1.0f)
				{
					m_progress=1.0f;
				}
				if(m_wrap>0)
				{
					m_sourceDisplayed.m_value=bb_functions.g_Lerp(m_sourceDisplayed.m_value,(float)m_max,m_progress);
				}else
				{
					if(m_wrap<0)
					{
						m_sourceDisplayed.m_value=bb_functions.g_Lerp(m_sourceDisplayed.m_value,(float)m_min,m_progress);
					}else
					{
						m_sourceDisplayed.m_value=bb_functions.g_Lerp(m_sourceDisplayed.m_value,m_source.m_value,m_progress);
					}
				}
				p_UpdateHighlight();
				p_UpdateOverlay(t_gadgetRect);
			}
		}
		float t_difference=(float)bb_math2.g_Abs2(m_source.m_value-m_sourceDisplayed.m_value);
		// Within 0.1 of the source, the value snaps to it, a burst plays, and the line and overlay
		// are hidden.
		if(t_difference<0.1f)
		{
			p_ShowBurst(t_gadgetRect);
			m_sourceDisplayed.m_value=m_source.m_value;
			p_HideLine();
			p_HideOverlay();
		}
		return 0;
	}
	public final int p_SetTweakValue(String t_a,String t_b)
	{
		m_source=c_TweakValueFloat.m_Get(t_a,t_b);
		m_sourceDisplayed=c_TweakValueFloat.m_Get(t_a,t_b+"_Displayed");
		m_sourceBefore=c_TweakValueFloat.m_Get(t_a,t_b+"_Before");
		// The wrap value is optional, so lookup errors are silenced for it
		boolean t_oldSuppress=c_Language.m_suppressErrors;
		c_Language.m_suppressErrors=true;
		m_sourceWrap=c_TweakValueFloat.m_Get(t_a,t_b+"_Wrap");
		c_Language.m_suppressErrors=t_oldSuppress;
		return 0;
	}
	@Override
	public final int p_Shelve()
	{
		super.p_Shelve();
		// Syncs "_Before" and "_Displayed" to the source, so a reused instance starts with nothing
		// to animate.
		if(m_source!=null && m_sourceBefore!=null && m_sourceDisplayed!=null)
		{
			m_sourceBefore.m_value=m_source.m_value;
			m_sourceDisplayed.m_value=m_source.m_value;
		}
		if(m_overlay!=null)
		{
			m_overlay.p_ShelveRoot();
			m_overlay=null;
		}
		if(m_highlight!=null)
		{
			m_highlight.p_ShelveRoot();
			m_highlight=null;
		}
		if(m_burst!=null)
		{
			m_burst.p_ShelveRoot();
			m_burst=null;
		}
		m_source=null;
		m_sourceBefore=null;
		m_sourceDisplayed=null;
		m_sourceWrap=null;
		m_wrap=0;
		m_progress=0.0f;
		m_currentDelay=0.0f;
		m_currentInitDelay=0.0f;
		m_initDelay=0.0f;
		m_finishPosX=0.0f;
		m_finishPosY=0.0f;
		m_emptySize=0.0f;
		m_fullSize=0.0f;
		m_delay=100.0f;
		return 0;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){return new c_AnimateProgress().m_AnimateProgress_new();}
	public static c_AnimateProgress m__Inst_Allocate()
	{
		// An empty pool yields a new object; otherwise the next pooled one is unlinked with its
		// flags cleared.
		if(m__inst_pool.p_Alone()){return (c_AnimateProgress)(c_AnimateProgress)m__inst_pool.p__Inst_Fact(); }
		m__inst_pool.m_nxt.m__flags=0;
		return (c_AnimateProgress)(c_AnimateProgress)m__inst_pool.m_nxt.p_Remove2();
	}
	// Function to create a template pool
	public static c_AnimateProgress m__Inst_CreatePool() { return new c_AnimateProgress().m_AnimateProgress_new(); }
	// Pool Data
	static c_AnimateProgress m__inst_pool;
	@Override public final c_Instantiatable p__Inst_Pool(){return m__inst_pool;}
	// Instance function to copy data from us to a new instance
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_AnimateProgress i=bb_std_lang.as(c_AnimateProgress.class,m_instance);
		i.m_overlayRef=m_overlayRef;
		i.m_highlightRef=m_highlightRef;
		i.m_burstRef=m_burstRef;
		i.m_emptySize=m_emptySize;
		i.m_fullSize=m_fullSize;
		i.m_delay=m_delay;
		i.m_initDelay=m_initDelay;
		i.m_source=m_source;
		i.m_sourceDisplayed=m_sourceDisplayed;
		i.m_sourceBefore=m_sourceBefore;
		i.m_sourceWrap=m_sourceWrap;
		i.m_highlightPadding=m_highlightPadding;
		i.m_min=m_min;
		i.m_max=m_max;
		// Copies share the configuration and tweak values but start with no gadgets and no running
		// animation.
		i.m_overlay=null;
		i.m_highlight=null;
		i.m_burst=null;
		i.m_progress=0.0f;
		i.m_currentDelay=0.0f;
		i.m_currentInitDelay=0.0f;
		return 0;
	}
}
