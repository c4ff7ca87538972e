/*
 * Keeps a scroll-bar gel in step with a c_ScrollingList. p_Parse builds a pooled indicator from a
 * script phrase, finds the named list among the loading screen's graphical elements, and records
 * the current doodad gel's height as the full track length. p_ImprintInstance copies these
 * settings to the instance, and p_ResolveLinks points it at the list's live instance. Each
 * p_Update2 then resizes and moves the indicator gel using the list's display height, contents
 * height and contents position.
 */
package uk.seltedor.baseball;

class c_ScrollIndicator extends c_Doodad{
	 c_ScrollingList m_scrollingList=null;
	 float m_originalHeight=0.0f;
	 boolean m_hideWhenFull=false;
	 
	public final c_ScrollIndicator m_ScrollIndicator_new() {
		super.m_Doodad_new();
		return this;
	}
	static c_ScrollIndicator m__inst_pool;
	public static c_ScrollIndicator m__Inst_CreatePool() {
		return new c_ScrollIndicator().m_ScrollIndicator_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_ScrollIndicator().m_ScrollIndicator_new();
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_ScrollIndicator t_carat=bb_std_lang.as(c_ScrollIndicator.class,m_instance);
		t_carat.m_scrollingList=m_scrollingList;
		t_carat.m_originalHeight=m_originalHeight;
		t_carat.m_hideWhenFull=m_hideWhenFull;
		return 0;
	}
	@Override
	public final int p_ResolveLinks() {
		super.p_ResolveLinks();
		// Replaces the template's list with that list's instance when one exists, so the indicator
		// reads the copy that actually scrolls.
		m_scrollingList=c_ScrollingList.m__Inst_Of(m_scrollingList);
		return 0;
	}
	@Override
	public final int p_Shelve() {
		m_scrollingList=null;
		super.p_Shelve();
		return 0;
	}
	public static c_ScrollIndicator m__Inst_Allocate() {
		// When the pool holds no spare node, a fresh object comes from the factory. Otherwise the
		// node after the pool head has its flags zeroed and is unlinked for reuse.
		if(c_ScrollIndicator.m__inst_pool.p_Alone()) return (c_ScrollIndicator)c_ScrollIndicator.m__inst_pool.p__Inst_Fact();
		c_ScrollIndicator.m__inst_pool.m_nxt.m__flags=0;
		return (c_ScrollIndicator)c_ScrollIndicator.m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String p_line) {
		c_ScrollIndicator t_si=c_ScrollIndicator.m__Inst_Allocate();
		t_si.p_SetAllFlags(c_Language.m_Flags);
		// The phrase supplies, in order, the element set to search, the list's name (hashed before
		// lookup) and the hide-when-full flag.
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_ListWithIndex2 t_gels=new c_ListWithIndex2().m_ListWithIndex_new();
		c_GScreen.m_loading.p_GetGraphicalElements(t_gels,t_ph.p_PopString(bb_empty.g_emptyString));
		String t_name=bb_gel.g_HashRef(t_ph.p_PopString(bb_empty.g_emptyString));
		c_Node24 t_node=t_gels.p_FirstNode();
		// Walks the gathered elements, asking each one's doodad to find the name. The walk ends
		// only once a c_ScrollingList has been matched.
		while(t_si.m_scrollingList==null){
			if(t_node.p_Value().m_doodad!=null){
				t_si.m_scrollingList=bb_std_lang.as(c_ScrollingList.class,t_node.p_Value().m_doodad.p_Find(t_name));
			}
			t_node=t_node.p_NextNode();
		}
		t_si.m_hideWhenFull=t_ph.p_PopBool(false);
		// The gel taking doodads at parse time sets the full track height that p_Update2 scales
		// against.
		t_si.m_originalHeight=c_Doodad.m_gelForDoodads().p_Height();
		t_si.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_si);
		t_ph.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel p_m) {
		// Contents that fit the display cannot scroll, so the indicator fills the whole track from
		// the top.
		if(m_scrollingList.m_displayHeightExp.p_AsFloat()>=m_scrollingList.m_contentsHeight){
			p_m.m_trans.m_y=0.0f;
			p_m.p_SetHeight(m_originalHeight);
			if(m_hideWhenFull){
				p_m.p_Hide();
			}
		}else{
			// The height is the track scaled by display/contents, and y is the scroll fraction of
			// the track, clamped so the bar stays inside. For example, with track 200, display
			// 300, contents 600 and position 150: height 100, y = 200*150/600 = 50, within
			// [0,100].
			p_m.p_SetHeight(m_originalHeight*m_scrollingList.m_displayHeightExp.p_AsFloat()/m_scrollingList.m_contentsHeight);
			p_m.m_trans.m_y=bb_math2.g_Clamp2(m_originalHeight*(m_scrollingList.m_contentsPos/m_scrollingList.m_contentsHeight),
				0.0f,m_originalHeight-p_m.p_Height());
			if(m_hideWhenFull){
				p_m.p_Show();
			}
		}
		return 0;
	}
}
