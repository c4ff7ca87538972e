/*
 * A pooled doodad that lays out a gel's children in a stepped row, placing each qualifying child
 * with slot i at (ox*i, oy*i). Parse reads both offsets and a visible-only flag from a tuple and
 * appends the doodad to the current doodad gel. Update2 walks the children's circular sibling ring
 * from the first child, and a child gets the next slot only when it qualifies.
 */
package uk.seltedor.baseball;

class c_ChildrenOffset extends c_Doodad{
	int m_ox=0;
	int m_oy=0;
	boolean m_onlyVisible=false;
	public final c_ChildrenOffset m_ChildrenOffset_new(){
		super.m_Doodad_new();
		return this;
	}
	static c_ChildrenOffset m__inst_pool;
	public static c_ChildrenOffset m__Inst_CreatePool(){
		return (new c_ChildrenOffset().m_ChildrenOffset_new());
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_ChildrenOffset().m_ChildrenOffset_new());
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ChildrenOffset t_i=bb_std_lang.as(c_ChildrenOffset.class, m_instance);
		t_i.m_ox=m_ox;
		t_i.m_oy=m_oy;
		t_i.m_onlyVisible=m_onlyVisible;
		return 0;
	}
	// Takes a pooled instance, or creates a new one when the pool is empty
	public static c_ChildrenOffset m__Inst_Allocate(){
		c_ChildrenOffset t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_ChildrenOffset)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_ChildrenOffset)t_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_phrase){
		c_Phrase.m_ParseFromBuffer(null);
		c_ChildrenOffset t_d=m__Inst_Allocate();
		t_d.p_SetAllFlags(2|c_Language.m_Flags);
		c_Phrase t_loader=c_Phrase.m_parsed.p_PopTupleContents();
		// Offsets are read as floats and truncated, e.g. 12.9 becomes 12.
		t_d.m_ox=(int)(t_loader.p_PopFloat(.0f));
		t_d.m_oy=(int)(t_loader.p_PopFloat(.0f));
		// Defaults to true, so hidden children are skipped unless the tuple says otherwise.
		t_d.m_onlyVisible=t_loader.p_PopBool(true);
		t_d.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_d);
		t_loader.p_Shelve();
		return 0;
	}
	public final boolean p_OffsetChild(c_InstantiatableNode t_n,int t_i){
		c_GelRect t_child=bb_std_lang.as(c_GelRect.class, t_n);
		if(t_child!=null){
			// Only c_GelRect children are moved; other children, and hidden ones while
			// m_onlyVisible is set, return false and take no slot.
			if(!m_onlyVisible || m_onlyVisible && t_child.p_IsVisible(true)!=0){
				// The position is overwritten, not added to.
				t_child.m_trans.m_x=m_ox*t_i;
				t_child.m_trans.m_y=m_oy*t_i;
				return true;
			}
		}
		return false;
	}
	public final int p_OffsetChildren(c_Gel t_p){
		if(t_p.m_child!=null){
			int t_idx=0;
			// Siblings form a ring through m_rsib. The first child is handled before the loop,
			// which stops on returning to it, e.g. with three children, the middle one hidden and
			// visible-only on, the others get slots 0 and 1.
			c_InstantiatableNode t_c=t_p.m_child.m_rsib;
			if(p_OffsetChild(t_p.m_child,t_idx)){
				t_idx+=1;
			}
			while(t_c!=t_p.m_child){
				if(p_OffsetChild(t_c,t_idx)){
					t_idx+=1;
				}
				t_c=t_c.m_rsib;
			}
		}
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		if(t_gel.m_child!=null){
			p_OffsetChildren(t_gel);
		}
		return 0;
	}
}
