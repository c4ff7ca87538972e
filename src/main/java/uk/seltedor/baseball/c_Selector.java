/*
 * Shows exactly one child of the gel it is updated with and hides the others, picking the child
 * from the integer part of a float tweak value. Instances live in a free list headed by the static
 * pool node, and p_Shelve clears the tweak before the base class shelves the instance.
 */
package uk.seltedor.baseball;

class c_Selector extends c_Doodad{
	static c_Selector m__inst_pool;
	c_TweakValueFloat m_tweak=null;
	public final c_Selector m_Selector_new(){
		super.m_Doodad_new();
		return this;
	}
	public static c_Selector m__Inst_CreatePool(){
		return new c_Selector().m_Selector_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Selector().m_Selector_new();
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		bb_std_lang.as(c_Selector.class, this.m_instance).m_tweak=this.m_tweak;
		return 0;
	}
	public static c_Selector m__Inst_Allocate(){
		c_Selector t_pool=c_Selector.m__inst_pool;
		// A pool node with no neighbours means nothing is free, so a new instance comes from the
		// factory. Otherwise the node after the pool has its flags zeroed and is taken.
		if(t_pool.p_Alone()){
			return (c_Selector)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_Selector)t_pool.m_nxt.p_Remove2();
	}
	//Input/output
	public final int p_Parse(String t_word){//overrides
		c_Selector t_selector=c_Selector.m__Inst_Allocate();
		t_selector.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_selector.m_tweak=c_TweakValueFloat.m_Get(t_phrase.p_PopString(bb_empty.g_emptyString),t_phrase.p_PopString(bb_empty.g_emptyString));
		t_selector.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_selector);
		t_phrase.p_Shelve();
		return 0;
	}
	//Content & Flags
	public final int p_Shelve(){//overrides
		this.m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	//Other
	public final int p_Update2(c_Gel t_ge){//overrides
		if(this.m_tweak!=null){
			// only the child at the tweak's index is left visible
			int t_selected=(int)this.m_tweak.p_Output();
			c_InstantiatableNode t_first=t_ge.m_child;
			c_InstantiatableNode t_node=t_first;
			int t_index=0;
			while(t_node!=null){
				c_Gel t_gel=(c_Gel)t_node;
				if(t_index==t_selected){
					t_gel.p_ClearFlags(1);
				}else{
					t_gel.p_SetFlags(1);
				}
				t_index+=1;
				t_node=t_node.m_rsib;
				// Siblings form a ring, so the walk ends on coming back to the first child rather
				// than on null.
				if(t_node==t_first){
					break;
				}
			}
		}
		return 0;
	}
}
