/*
 * Arranges a gel's children in wrapping rows. Each child is placed to the right of the previous
 * one with m_gapx between them. A child that would run past the gel's width starts a new row at x
 * 0. p_Parse reads the gaps and a flag into a pooled node and appends it to the doodad gel.
 * p_Update2 repositions the children on each update.
 */
package uk.seltedor.baseball;

class c_GridList extends c_Doodad{
	static c_GridList m__inst_pool;
	int m_gapx=0;
	int m_gapy=0;
	public final c_GridList m_GridList_new(){
		super.m_Doodad_new();
		return this;
	}
	public static c_GridList m__Inst_CreatePool(){
		return (new c_GridList()).m_GridList_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_GridList()).m_GridList_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// After the base imprint, the gap settings are copied onto m_instance so the copy lays out
		// its children the same way.
		c_GridList t_copy=bb_std_lang.as(c_GridList.class,m_instance);
		t_copy.m_gapx=m_gapx;
		t_copy.m_gapy=m_gapy;
		return 0;
	}
	/**
	 * If the pool holds only its head (p_Alone), a new instance is built. Otherwise the next
	 * pooled node has its flags reset and is unlinked with p_Remove2.
	 */
	public static c_GridList m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_GridList)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_GridList)m__inst_pool.m_nxt.p_Remove2();
		}
	}
	@Override
	public final int p_Parse(String t_inst){
		c_Phrase.m_ParseFromBuffer(null);
		c_GridList t_node=m__Inst_Allocate();
		c_Phrase t_phrase=c_Phrase.m_parsed;
		t_phrase=t_phrase.p_PopTupleContents();
		t_node.m_gapx=(int)t_phrase.p_PopFloat(0.0f);
		t_node.m_gapy=(int)t_phrase.p_PopFloat(0.0f);
		// A third value above 0 keeps the language flags as they are. A value of 0 or less, or a
		// missing value, adds bit 2.
		if(t_phrase.p_PopFloat(0.0f)>0.0f){
			t_node.p_SetAllFlags(c_Language.m_Flags);
		}else{
			t_node.p_SetAllFlags(c_Language.m_Flags | 2);
		}
		t_node.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_node);
		t_phrase.p_Shelve();
		return 0;
	}
	public final void p_OffsetChild2(c_GelRect t_rect,int t_x,int t_y){
		if(t_rect!=null){
			t_rect.m_trans.m_x=(float)t_x;
			t_rect.m_trans.m_y=(float)t_y;
		}
	}
	public final int p_OffsetChildren(c_Gel t_list){
		// Children are walked as a ring starting at m_child.m_rsib. The walk stops on returning to
		// m_child or on reaching null.
		c_GelRect t_rect=bb_std_lang.as(c_GelRect.class,t_list.m_child.m_rsib);
		int t_maxWidth=(int)t_list.p_Width();
		// The first child (the one after m_child) is placed at the origin before the loop, so the
		// loop starts with t_x already past it and with the child after it.
		p_OffsetChild2(t_rect,0,0);
		int t_x=(int)((float)m_gapx+t_rect.p_Width());
		t_rect=bb_std_lang.as(c_GelRect.class,t_rect.m_rsib);
		int t_y=0;
		while(t_rect!=t_list.m_child && t_rect!=null){
			// Worked example with width 100, m_gapx 10 and children 40 wide. The first child goes
			// at 0 and t_x becomes 50. The second fits (90 <= 100) at 50 and t_x becomes 100. The
			// third (140) wraps to x 0 and t_x becomes 50.
			if((float)t_x+t_rect.p_Width()<=(float)t_maxWidth){
				p_OffsetChild2(t_rect,t_x,t_y);
				t_x=(int)((float)t_x+((float)m_gapx+t_rect.p_Width()));
			}else{
				// Each new row's y grows by m_gapy plus the height of the child that starts that
				// row.
				t_y=(int)((float)t_y+((float)m_gapy+t_rect.p_Height()));
				p_OffsetChild2(t_rect,0,t_y);
				t_x=(int)((float)m_gapx+t_rect.p_Width());
			}
			t_rect=bb_std_lang.as(c_GelRect.class,t_rect.m_rsib);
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
