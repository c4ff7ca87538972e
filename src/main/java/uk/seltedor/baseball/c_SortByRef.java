/*
 * Doodad that stacks a GEL's children vertically in the order of a '|'-separated tweak string,
 * matching each entry against a child's unhashed ref. p_Parse fills a pooled instance from a tuple
 * of two strings and an optional padding, and p_ImprintInstance copies those values onto clones.
 * p_Update2 first sets flag 1 on every child, then clears it on each child it places, so children
 * not named in the list keep flag 1.
 */
package uk.seltedor.baseball;

class c_SortByRef extends c_Doodad{
	static c_SortByRef m__inst_pool;
	c_TweakValueString m_tweak=null;
	int m_padding=2;
	public final c_SortByRef m_SortByRef_new(){
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SortByRef t_newInst=bb_std_lang.as(c_SortByRef.class,this.m_instance);
		t_newInst.m_tweak=this.m_tweak;
		t_newInst.m_padding=this.m_padding;
		return 0;
	}
	/**
	 * Reuses the node after the pool head when there is one, resetting its flags and unlinking it;
	 * when the pool is alone a new instance is made.
	 */
	public static c_SortByRef m__Inst_Allocate(){
		c_SortByRef t_obj=m__inst_pool;
		if(t_obj.p_Alone()){
			return (c_SortByRef)t_obj.p__Inst_Fact();
		}
		t_obj.m_nxt.m__flags=0;
		return (c_SortByRef)t_obj.m_nxt.p_Remove2();
	}
	public static c_SortByRef m__Inst_CreatePool(){
		return new c_SortByRef().m_SortByRef_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_SortByRef().m_SortByRef_new();
	}
	public final int p_Shelve(){
		this.m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	public final int p_Parse(String t_phraseText){
		c_SortByRef t_sr=c_SortByRef.m__Inst_Allocate();
		t_sr.p_SetAllFlags(c_Language.m_Flags);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_sr);
		c_Phrase t_buff=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_sr.m_tweak=c_TweakValueString.m_Get(t_buff.p_PopString(bb_empty.g_emptyString),t_buff.p_PopString(bb_empty.g_emptyString));
		// Padding defaults to 2 when the tuple has no third value.
		t_sr.m_padding=(int)t_buff.p_PopFloat(2.0f);
		t_buff.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge){
		// For example, the value "a|b" with padding 2 places child a at y 2, then child b at 2 +
		// a's height + 2.
		String[] t_valuesArray=bb_std_lang.split(this.m_tweak.m_value,"|");
		int t_y=this.m_padding;
		c_Gel t_gel=null;
		// Children form a circular sibling list, so the walk stops when the next sibling is the
		// first child again.
		c_InstantiatableNode t_=t_ge.m_child;
		while(t_!=null){
			t_gel=((t_)!=null ? ((c_Gel)(t_)) : null);
			t_gel.p_SetFlags(1);
			if(t_.m_rsib==t_ge.m_child){
				t_=null;
			}else{
				t_=t_.m_rsib;
			}
		}
		for(int t_j=0;t_j<bb_std_lang.length(t_valuesArray);t_j=t_j+1){
			c_InstantiatableNode t_2=t_ge.m_child;
			while(t_2!=null){
				t_gel=((t_2)!=null ? ((c_Gel)(t_2)) : null);
				if(bb_gel.g_UnHashRef(t_gel.m_ref).compareTo(t_valuesArray[t_j])==0){
					t_gel.m_trans.m_y=t_y;
					t_y=(int)(t_gel.m_trans.m_y+t_gel.p_Height()+(float)(this.m_padding));
					t_gel.p_ClearFlags(1);
					// only the first child with a matching ref is placed
					break;
				}
				if(t_2.m_rsib==t_ge.m_child){
					t_2=null;
				}else{
					t_2=t_2.m_rsib;
				}
			}
		}
		return 0;
	}
}
