/*
 * Drives a scroll indicator from any c_ScrollDoodad and also acts as a branch that switches
 * between two chains on bit 0x10 of a c_SwipePanel's flags. p_Parse makes the new instance the
 * pending branch and resolves both the scroll doodad and the panel by name from the loading
 * screen's elements. It also reads the hide flag, a minimum height and a drag expression. Each
 * p_Update2 sizes and places the indicator gel, may push a displacement back into the scroll
 * doodad, and then runs one chain. It keeps the panel flags so that the next update can detect a
 * change of the bit.
 */
package uk.seltedor.baseball;

class c_ScrollIndicatorBranch extends c_Branch_1{
	 c_ScrollDoodad m_scrollDoodad=null;
	 c_SwipePanel m_swipePanel=null;
	 float m_originalHeight=0.0f;
	 boolean m_hideWhenFull=false;
	 int m_lastPanelFlags=0;
	 float m_minimumHeight=0.0f;
	 
	public final c_ScrollIndicatorBranch m_ScrollIndicatorBranch_new() {
		super.m_Branch_1_new();
		return this;
	}
	static c_ScrollIndicatorBranch m__inst_pool;
	public static c_ScrollIndicatorBranch m__Inst_CreatePool() {
		return new c_ScrollIndicatorBranch().m_ScrollIndicatorBranch_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_ScrollIndicatorBranch().m_ScrollIndicatorBranch_new();
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_ScrollIndicatorBranch t_carat=bb_std_lang.as(c_ScrollIndicatorBranch.class,m_instance);
		t_carat.m_scrollDoodad=m_scrollDoodad;
		t_carat.m_swipePanel=m_swipePanel;
		t_carat.m_originalHeight=m_originalHeight;
		t_carat.m_hideWhenFull=m_hideWhenFull;
		// The copy starts from the panel's current flags, so its first update sees no change in
		// bit 0x10 and rearms nothing.
		t_carat.m_lastPanelFlags=m_swipePanel.p_GetFlags();
		t_carat.m_minimumHeight=m_minimumHeight;
		return 0;
	}
	@Override
	public final int p_ResolveLinks() {
		super.p_ResolveLinks();
		// Relinks through the interface's p_Inst_Of, which lets any c_ScrollDoodad implementation
		// supply its instance.
		m_scrollDoodad=m_scrollDoodad.p_Inst_Of();
		m_swipePanel=c_SwipePanel.m__Inst_Of(m_swipePanel);
		return 0;
	}
	@Override
	public final int p_Shelve() {
		m_scrollDoodad=null;
		m_swipePanel=null;
		super.p_Shelve();
		return 0;
	}
	public static c_ScrollIndicatorBranch m__Inst_Allocate() {
		if(c_ScrollIndicatorBranch.m__inst_pool.p_Alone()) return (c_ScrollIndicatorBranch)c_ScrollIndicatorBranch.m__inst_pool.p__Inst_Fact();
		c_ScrollIndicatorBranch.m__inst_pool.m_nxt.m__flags=0;
		return (c_ScrollIndicatorBranch)c_ScrollIndicatorBranch.m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String p_line) {
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_ScrollIndicatorBranch t_si=c_ScrollIndicatorBranch.m__Inst_Allocate();
		// The new branch is stored as the parser's pending branch before the rest of the phrase is
		// read.
		c_ParseBranch.m_PendingBranch=t_si;
		t_si.p_SetAllFlags(c_Language.m_Flags);
		c_Branch t_b=c_ParseBranch.m_PendingBranch;
		c_ListWithIndex2 t_gels=new c_ListWithIndex2().m_ListWithIndex_new();
		// The phrase supplies, in order: an element set and name for the scroll doodad, the same
		// pair for the swipe panel, then the hide flag, the minimum height (default 20) and a drag
		// expression (default zero).
		c_GScreen.m_loading.p_GetGraphicalElements(t_gels,t_ph.p_PopString(bb_empty.g_emptyString));
		String t_name=bb_gel.g_HashRef(t_ph.p_PopString(bb_empty.g_emptyString));
		c_Node24 t_node=t_gels.p_FirstNode();
		while(t_si.m_scrollDoodad==null){
			if(t_node.p_Value().m_doodad!=null){
				t_si.m_scrollDoodad=bb_std_lang.as(c_ScrollDoodad.class,t_node.p_Value().m_doodad.p_Find(t_name));
			}
			t_node=t_node.p_NextNode();
		}
		// Cleared so that the panel search sees only the second element set.
		t_gels.p_Clear();
		c_GScreen.m_loading.p_GetGraphicalElements(t_gels,t_ph.p_PopString(bb_empty.g_emptyString));
		t_name=bb_gel.g_HashRef(t_ph.p_PopString(bb_empty.g_emptyString));
		c_Node24 t_panelNode=t_gels.p_FirstNode();
		while(t_si.m_swipePanel==null){
			if(t_panelNode.p_Value().m_doodad!=null){
				t_si.m_swipePanel=bb_std_lang.as(c_SwipePanel.class,t_panelNode.p_Value().m_doodad.p_Find(t_name));
			}
			t_panelNode=t_panelNode.p_NextNode();
		}
		t_si.m_hideWhenFull=t_ph.p_PopBool(false);
		t_si.m_minimumHeight=t_ph.p_PopFloat(20.0f);
		// A nonzero value of this expression makes each update push the scroll doodad by that
		// amount, converted from track units.
		t_si.m_exps0=t_ph.p_PopParameter(c_EX_Float.m_zero);
		t_si.m_lastPanelFlags=t_si.m_swipePanel.p_GetFlags();
		t_si.m_originalHeight=c_Doodad.m_gelForDoodads().p_Height();
		t_si.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_si);
		t_ph.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel p_m) {
		if(m_scrollDoodad.p_DisplaySize()>=m_scrollDoodad.p_ContentsSize()){
			p_m.m_trans.m_y=0.0f;
			// Even when nothing scrolls, the bar is at least m_minimumHeight tall.
			p_m.p_SetHeight(bb_math2.g_Max2(m_minimumHeight,m_originalHeight));
			if(m_hideWhenFull){
				p_m.p_Hide();
			}
		}else{
			// Scaled like the plain indicator but never below the minimum height. For example,
			// with track 200, display 300 and contents 1200, the height is 50, which is above a
			// minimum of 20.
			p_m.p_SetHeight(bb_math2.g_Max2(m_minimumHeight,m_originalHeight*m_scrollDoodad.p_DisplaySize()/m_scrollDoodad.p_ContentsSize()));
			float t_req=m_scrollDoodad.p_ContentsSize()-m_scrollDoodad.p_DisplaySize();
			float t_f1=m_exps0.p_AsFloat();
			// The drag value is in track pixels, so it is scaled by scrollable contents over free
			// track before the push. With the example above and a value of 2: 2*900/(200-50) = 12.
			if(t_f1!=0.0f){
				t_f1*=t_req;
				t_f1/=m_originalHeight-p_m.p_Height();
				m_scrollDoodad.p_Push34(t_f1);
			}
			// Places the bar within the free track (track minus bar height) by the scroll
			// fraction. With the example above and position 450: 150*450/900 = 75.
			p_m.m_trans.m_y=bb_math2.g_Clamp2((m_originalHeight-p_m.p_Height())*(m_scrollDoodad.p_ContentsPos()/t_req),0.0f,m_originalHeight-p_m.p_Height());
			if(m_hideWhenFull){
				p_m.p_Show();
			}
		}
		// Rearm the opposite chain when the panel flag 0x10 changes, then pump the active one
		if((m_swipePanel.p_GetFlags() & 0x10)!=0){
			if(m_falseChain!=null){
				if((m_lastPanelFlags & 0x10)==0){
					m_falseChain.p_Rearm(p_m);
				}
			}
			if(m_trueChain!=null){
				m_trueChain.p_Pump2(p_m);
			}
		}else{
			if(m_trueChain!=null){
				if((m_lastPanelFlags & 0x10)!=0){
					m_trueChain.p_Rearm(p_m);
				}
			}
			if(m_falseChain!=null){
				m_falseChain.p_Pump2(p_m);
			}
		}
		// Read after the chains run, so the next update compares against the flags as they stood
		// at the end of this one.
		m_lastPanelFlags=m_swipePanel.p_GetFlags();
		return 0;
	}
}
