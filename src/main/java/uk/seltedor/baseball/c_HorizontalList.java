/*
 * Places a gel's children in one row at y 0, left to right. They start at m_startx, with m_gapx
 * between them and one extra leading gap when m_offsetFirst is set. p_Parse reads the settings in
 * the order gap, flag, start, offsetFirst, and appends the pooled node to the doodad gel.
 * p_Update2 re-lays the row when the gel has children.
 */
package uk.seltedor.baseball;

class c_HorizontalList extends c_Doodad{
	static c_HorizontalList m__inst_pool;
	int m_gapx=0;
	int m_startx=0;
	boolean m_offsetFirst=false;
	public final c_HorizontalList m_HorizontalList_new(){
		super.m_Doodad_new();
		return this;
	}
	public static c_HorizontalList m__Inst_CreatePool(){
		return (new c_HorizontalList()).m_HorizontalList_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_HorizontalList()).m_HorizontalList_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_HorizontalList t_copy=bb_std_lang.as(c_HorizontalList.class,m_instance);
		t_copy.m_gapx=m_gapx;
		t_copy.m_startx=m_startx;
		t_copy.m_offsetFirst=m_offsetFirst;
		return 0;
	}
	public static c_HorizontalList m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_HorizontalList)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_HorizontalList)m__inst_pool.m_nxt.p_Remove2();
		}
	}
	@Override
	public final int p_Parse(String t_inst){
		c_Phrase.m_ParseFromBuffer(null);
		c_HorizontalList t_node=m__Inst_Allocate();
		c_Phrase t_phrase=c_Phrase.m_parsed;
		t_phrase=t_phrase.p_PopTupleContents();
		t_node.m_gapx=(int)t_phrase.p_PopFloat(0.0f);
		// A value above 0 keeps the language flags. Otherwise bit 2 is added.
		if(t_phrase.p_PopFloat(0.0f)>0.0f){
			t_node.p_SetAllFlags(c_Language.m_Flags);
		}else{
			t_node.p_SetAllFlags(c_Language.m_Flags | 2);
		}
		t_node.m_startx=(int)t_phrase.p_PopFloat(0.0f);
		// If the phrase gives no value here, m_offsetFirst defaults to true.
		t_node.m_offsetFirst=t_phrase.p_PopBool(true);
		t_node.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_node);
		t_phrase.p_Shelve();
		return 0;
	}
	/**
	 * Returns the width plus the gap, which is how far the next child moves right. A child that is
	 * not a GelRect is not moved and returns 0, so the next child takes the same x.
	 */
	public final int p_OffsetChild(c_InstantiatableNode t_child,int t_x){
		c_GelRect t_rect=bb_std_lang.as(c_GelRect.class,t_child);
		if(t_rect!=null){
			t_rect.m_trans.m_x=(float)t_x;
			t_rect.m_trans.m_y=0.0f;
			return (int)(t_rect.p_Width()+(float)m_gapx);
		}
		return 0;
	}
	public final int p_OffsetChildren(c_Gel t_list){
		c_InstantiatableNode t_child=t_list.m_child.m_rsib;
		int t_x=m_startx;
		if(m_offsetFirst){
			t_x+=m_gapx;
		}
		// m_child is placed first, then the ring is walked until it returns to m_child. Worked
		// example with m_startx 5, m_gapx 10, m_offsetFirst set and widths 20 and 30: the children
		// land at 15 and 45, and t_x ends at 85.
		t_x+=p_OffsetChild(t_list.m_child,t_x);
		while(t_child!=t_list.m_child){
			t_x+=p_OffsetChild(t_child,t_x);
			t_child=t_child.m_rsib;
		}
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		if(t_g.m_child==null){
			return 0;
		}
		p_OffsetChildren(t_g);
		return 0;
	}
}
