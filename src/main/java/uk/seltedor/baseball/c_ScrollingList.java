/*
 * Scrolls a gel's children vertically and reports its extent through c_ScrollDoodad. p_Parse reads
 * a position tweak, a display-height expression and a velocity tweak, which may be absent. Each
 * p_Update2 measures the children to get the contents height and, if p_ScrollTo or
 * p_ScrollToBottom asked for it, steers the velocity towards a child. It then integrates and
 * clamps the position, writes it to the carat's y and records the contents position. Without a
 * velocity tweak, the position tweak instead works as a lerp factor across the scroll range.
 * Indicators read this state through the accessors and nudge it with p_Push34.
 */
package uk.seltedor.baseball;

class c_ScrollingList extends c_Doodad implements c_ScrollDoodad{
	 c_Serial_Float m_tweak=null;
	 c_Serial_Float m_velocityTweak=null;
	 c_Expression m_displayHeightExp=null;
	 boolean m_scrollingToBottom=false;
	 int m_scrollToChild=-1;
	 float m_scrollToChildOffset=0.0f;
	 boolean m_enableOverScroll=false;
	 boolean m_enabled=true;
	 float m_contentsHeight=0.0f;
	 int m_scrollToMode=0;
	 boolean m_scrollToIsInstant=false;
	 float m_contentsPos=0.0f;
	 
	public final c_ScrollingList m_ScrollingList_new() {
		super.m_Doodad_new();
		return this;
	}
	static c_ScrollingList m__inst_pool;
	public static c_ScrollingList m__Inst_CreatePool() {
		return new c_ScrollingList().m_ScrollingList_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public c_Instantiatable p__Inst_Fact() {
		return new c_ScrollingList().m_ScrollingList_new();
	}
	@Override
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_ScrollingList t_carat=bb_std_lang.as(c_ScrollingList.class,m_instance);
		t_carat.m_tweak=m_tweak;
		t_carat.m_velocityTweak=m_velocityTweak;
		// Readies the shared display-height expression before its reference is given to the
		// instance.
		if(m_displayHeightExp!=null){
			m_displayHeightExp.p_InstantiateOnce();
		}
		t_carat.m_displayHeightExp=m_displayHeightExp;
		// Every instance starts with no pending scroll request and with overscroll enabled,
		// whatever the template holds.
		t_carat.m_scrollingToBottom=false;
		t_carat.m_scrollToChild=-1;
		t_carat.m_scrollToChildOffset=0.0f;
		t_carat.m_enableOverScroll=true;
		return 0;
	}
	@Override
	public final int p_ResolveLinks() {
		super.p_ResolveLinks();
		m_displayHeightExp=c_Expression.m__Inst_Of(m_displayHeightExp);
		return 0;
	}
	@Override
	public int p_Shelve() {
		m_tweak=null;
		m_velocityTweak=null;
		if(m_displayHeightExp!=null){
			m_displayHeightExp.p_Shelve();
		}
		m_displayHeightExp=null;
		m_scrollingToBottom=false;
		m_scrollToChild=-1;
		m_enabled=true;
		super.p_Shelve();
		return 0;
	}
	public static c_ScrollingList m__Inst_Allocate() {
		if(c_ScrollingList.m__inst_pool.p_Alone()) return (c_ScrollingList)c_ScrollingList.m__inst_pool.p__Inst_Fact();
		c_ScrollingList.m__inst_pool.m_nxt.m__flags=0;
		return (c_ScrollingList)c_ScrollingList.m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public int p_Parse(String p_line) {
		c_ScrollingList t_sl=c_ScrollingList.m__Inst_Allocate();
		t_sl.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_sl.m_tweak=bb_std_lang.as(c_Serial_Float.class,bb_stringutils.g_GetTweakUsingParameters(t_ph));
		t_sl.m_displayHeightExp=t_ph.p_PopParameter(new c_EX_Float().m_EX_Float_new2(0.0f));
		t_sl.m_velocityTweak=bb_std_lang.as(c_Serial_Float.class,bb_stringutils.g_GetTweakUsingParameters(t_ph));
		t_sl.m_scrollingToBottom=false;
		t_sl.p_ParseCaveats();
		t_sl.m_scrollToChild=-1;
		t_sl.m_scrollToChildOffset=0.0f;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_sl);
		t_ph.p_Shelve();
		return 0;
	}
	public static c_ScrollingList m__Inst_Of(c_ScrollingList p_doodad) {
		// Gives null for null, the instance when there is one, and otherwise the doodad itself.
		return (p_doodad==null)?null:(p_doodad.m_instance!=null)?(c_ScrollingList)(p_doodad.m_instance):p_doodad;
	}
	@Override
	public final c_ScrollDoodad p_Inst_Of() {
		return bb_std_lang.as(c_ScrollDoodad.class,m_instance);
	}
	/**
	 * Turns a child's position into the carat offset for the current request. The result is
	 * clamped to [p_min,p_max], which p_Update2 passes as [minimum scroll, 0]. For example, with
	 * display 400, child y 1000, height 100 and offset 0: mode 2 gives -1000+200-50 = -850, which
	 * centres the child at 150..250; mode 3 gives -700, with the child's bottom at 400; the
	 * default mode gives -1000.
	 */
	public final int p_GetChildY(c_Gel p_child,int p_min,int p_max) {
		int t_doodadTop=(int)-p_child.m_trans.m_y;
		int t_targetY;
		if(m_scrollingToBottom){
			t_targetY=(int)(t_doodadTop-(p_child.p_Height()+m_scrollToChildOffset));
		}else if(m_scrollToMode==2){
			t_targetY=(int)((int)(t_doodadTop+m_displayHeightExp.p_AsFloat()/2.0f)-(p_child.p_Height()/2.0f+m_scrollToChildOffset));
		}else if(m_scrollToMode==3){
			t_targetY=(int)(t_doodadTop-(p_child.p_Height()+m_scrollToChildOffset-m_displayHeightExp.p_AsFloat()));
		}else{
			t_targetY=(int)(t_doodadTop+m_scrollToChildOffset);
		}
		return bb_math2.g_Clamp(t_targetY,p_min,p_max);
	}
	/**
	 * Stops any motion, drops the pending child request and returns the mode to 2.
	 */
	public void p_ResetScrolling() {
		if(m_velocityTweak!=null){
			m_velocityTweak.m_value=0.0f;
		}
		m_scrollToChild=-1;
		m_scrollToChildOffset=0.0f;
		m_scrollToMode=2;
		m_scrollingToBottom=false;
		m_scrollToIsInstant=false;
	}
	@Override
	public int p_Update2(c_Gel p_scrollingCarat) {
		if(!m_enabled){
			return 0;
		}
		if(m_tweak==null){
			return 0;
		}
		float t_t1=m_tweak.m_value;
		c_InstantiatableNode t_childNode=p_scrollingCarat.m_child;
		int t_childIndex=-1;
		c_Gel t_targetChild=null;
		// The target index is ChildCount-1, but the loop below also takes every visible child
		// while this flag is set, so the last visible child ends up as the target.
		if(m_scrollingToBottom){
			if(bb_input.g_KeyDown(90)!=0){
				bb_std_lang.debugStop();
			}
			m_scrollToChild=p_scrollingCarat.p_ChildCount()-1;
		}
		float t_maxY=0.0f;
		// Children form a ring of siblings, so the walk stops on returning to the first one.
		// Children with flag bit 1 set count neither towards the height nor the index.
		while(t_childNode!=null){
			c_Gel t_m=bb_std_lang.as(c_Gel.class,t_childNode);
			if((t_m.p_GetFlags() & 1)==0){
				t_maxY=bb_math2.g_Max2(t_maxY,t_m.m_trans.m_y+t_m.p_Height());
				t_childIndex+=1;
				if(m_scrollToChild>=0){
					if(t_childIndex==m_scrollToChild || m_scrollingToBottom){
						t_targetChild=t_m;
					}
				}
			}
			t_childNode=t_childNode.m_rsib;
			if(t_childNode==p_scrollingCarat.m_child) break;
		}
		m_contentsHeight=t_maxY;
		// The most negative offset allowed, capped at 0 so that short contents never scroll. With
		// display 400 and contents 1000 it is -600; with contents 300 it is 0.
		float t_minScroll=m_displayHeightExp.p_AsFloat()-t_maxY;
		if(t_minScroll>0.0f){
			t_minScroll=0.0f;
		}
		if(m_scrollToChild>=0){
			if(t_targetChild!=null){
				int t_Y=p_GetChildY(t_targetChild,(int)t_minScroll,(int)0.0f);
				if(m_scrollToIsInstant){
					t_t1=(float)(t_Y);
					p_ResetScrolling();
				}else if(m_velocityTweak!=null && ((m_scrollToMode==1 && t_t1<(float)(t_Y-1)) || (m_scrollToMode!=1 && t_t1>(float)(t_Y+1)))){
					m_velocityTweak.m_value=-(t_t1-(float)(t_Y))/5.0f;
				}else{
					p_ResetScrolling();
				}
			}else{
				// No visible child had the requested index, so the request is dropped.
				bb_std_lang.print("OutOfIndex trying to scroll to a child");
				p_ResetScrolling();
			}
		}
		if(m_velocityTweak!=null){
			t_t1+=m_velocityTweak.m_value;
			// Velocity decays by 5% each update. With overscroll, the position may pass either
			// limit by up to 64.
			m_velocityTweak.m_value*=0.95f;
			if(m_enableOverScroll){
				t_t1=bb_math2.g_Clamp2(t_t1,t_minScroll-64.0f,64.0f);
			}else{
				t_t1=bb_math2.g_Clamp2(t_t1,t_minScroll,0.0f);
			}
			// The carat takes the unclamped overshoot this frame; the eased value is only stored
			// for the next update.
			p_scrollingCarat.m_trans.m_y=t_t1;
			// Ease back towards the scroll limits when overscrolled
			if(t_t1>0.0f){
				t_t1=0.0f+(t_t1-0.0f)*0.9f;
				// Past the top, the overshoot shrinks by 10% per update, and any velocity pushing
				// further up is cancelled.
				m_velocityTweak.m_value=bb_math2.g_Min2(m_velocityTweak.m_value,0.0f);
			}
			if(t_t1<t_minScroll){
				t_t1=t_minScroll+(t_t1-t_minScroll)*0.9f;
				m_velocityTweak.m_value=bb_math2.g_Max2(m_velocityTweak.m_value,0.0f);
				// Reaching past the bottom also ends a scroll-to-bottom request.
				m_scrollingToBottom=false;
			}
			m_tweak.m_value=t_t1;
		}else{
			// Without velocity, the tweak maps 0 to the top and 1 to the minimum scroll.
			p_scrollingCarat.m_trans.m_y=bb_functions.g_Lerp(0.0f,t_minScroll,t_t1);
		}
		// Stored as a positive distance scrolled down, which the indicators divide by the contents
		// size.
		m_contentsPos=-p_scrollingCarat.m_trans.m_y;
		return 0;
	}
	/**
	 * Only records the request; the next p_Update2 acts on it.
	 */
	public int p_ScrollTo(int p_childIndex,int p_mode,boolean p_instant,float p_childOffset) {
		m_scrollToChild=p_childIndex;
		m_scrollToChildOffset=p_childOffset;
		m_scrollToMode=p_mode;
		m_scrollToIsInstant=p_instant;
		return 0;
	}
	public final int p_ScrollToBottom() {
		m_scrollingToBottom=true;
		return 0;
	}
	@Override
	public final float p_ContentsPos() {
		return m_contentsPos;
	}
	@Override
	public final float p_ContentsSize() {
		return m_contentsHeight;
	}
	@Override
	public final float p_DisplaySize() {
		return m_displayHeightExp.p_AsFloat();
	}
	@Override
	public final int p_Push34(float p_displacement) {
		// Needs both tweaks set. Zeroing the velocity makes the push a direct move rather than
		// added momentum.
		m_velocityTweak.m_value=0.0f;
		m_tweak.m_value+=p_displacement;
		return 0;
	}
}
