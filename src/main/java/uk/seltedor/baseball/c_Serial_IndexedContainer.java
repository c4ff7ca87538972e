/*
 * A serialisable container that holds child entries in an array addressed by index, next to the
 * name lookup it inherits. Parse reads a ref and a slot count from the phrase buffer, may swap in
 * a registered container type named by its tags, hands the result to the data policy and
 * publicises it. SerialiseSelf writes the same ref and count back. Set17 fills slots and grows the
 * array as needed. Instances come from a per-class pool.
 */
package uk.seltedor.baseball;

class c_Serial_IndexedContainer extends c_Serial_Container{
	c_Serialisable[] m_entries = new c_Serialisable[0];
	/**
	 * Replaces any existing entries with a fresh array of exactly t_cutoff slots, then registers
	 * itself in the parent's contents under t_name.
	 */
	@Override public final c_Serialisable p_PredefineReserve(int t_cutoff,String t_name,c_Serialisable t_parent){
		m_ref=t_name;
		m_parent=t_parent;
		m_entries=new c_Serialisable[t_cutoff];
		t_parent.p_contentsSet(t_name,this);
		return this;
	}
	@Override public final int p_Set17(c_Expression t_e,int t_i){
		// Grows only when t_i is past the end, to t_i+1 slots: Set17(e,5) on a 3-slot array yields
		// 6 slots, and this method leaves slots 3 and 4 unset.
		if(bb_std_lang.length(m_entries)<=t_i){
			m_entries=(c_Serialisable[])bb_std_lang.resize(m_entries,t_i+1,c_Serialisable.class);
		}
		m_entries[t_i]=bb_std_lang.as(c_Serialisable.class,t_e);
		return 0;
	}
	static c_Serial_IndexedContainer m__inst_pool;
	public static c_Serial_IndexedContainer m__Inst_CreatePool(){
		return(new c_Serial_IndexedContainer()).m_Serial_IndexedContainer_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Serial_IndexedContainer m_Serial_IndexedContainer_new(){
		super.m_Serial_Container_new();
		return this;
	}
	@Override public c_Instantiatable p__Inst_Fact(){
		return(new c_Serial_IndexedContainer()).m_Serial_IndexedContainer_new();
	}
	/**
	 * When the pool has no other node, a new instance is built. Otherwise the node after the pool
	 * head has its flags cleared and is unlinked for reuse. m__inst_pool must already be non-null.
	 */
	public static c_Serial_IndexedContainer m__Inst_Allocate(){
		c_Serial_IndexedContainer t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return(c_Serial_IndexedContainer)(t_pool.p__Inst_Fact());
		}
		t_pool.m_nxt.m__flags=0;
		return(c_Serial_IndexedContainer)(t_pool.m_nxt.p_Remove2());
	}
	@Override public final int p_Parse(String t_line){
		// The shared m_parsing static holds the new instance so that ParseTags and the later steps
		// act on it. Its priority starts at the data policy default.
		c_Serialisable.m_parsing=m__Inst_Allocate();
		c_Serialisable.m_parsing.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_Serialisable.m_parsing.m_ref=t_p.p_PopString(bb_empty.g_emptyString);
		int t_cutoff=t_p.p_PopInt(1);
		c_EX_TempExp t_et=c_Serialisable.m_parsing.p_ParseTags();
		// A non-empty tag span names a generated container type. If it is registered, a fresh
		// instance of that type replaces the indexed container and takes over its priority and
		// ref.
		if(t_et.m_e>t_et.m_s){
			c_Serial_Container t_tempCont=bb_std_lang.as(c_Serial_Container.class,bb_serial_container.g_generatedSerialContainerRegistry.p_Get(t_et.p_AsString()));
			if((t_tempCont)!=null){
				c_Serial_Container t_contInst=bb_std_lang.as(c_Serial_Container.class,t_tempCont.p__Inst_Fact());
				t_contInst.p_SetPriority(c_Serialisable.m_parsing.p_Priority());
				t_contInst.m_ref=c_Serialisable.m_parsing.m_ref;
				c_Serialisable.m_parsing=t_contInst;
			}
		}
		// The data policy decides what is stored under the parse parent, so its return value, not
		// m_parsing, is used from here on.
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,c_Serialisable.m_parsing);
		c_Serial_IndexedContainer t_cont=bb_std_lang.as(c_Serial_IndexedContainer.class,c_Serialisable.m_parselast);
		// The slot count only widens the array: a cutoff of 4 grows 2 slots to 4, while a cutoff
		// of 2 leaves 5 slots as they are. The step is skipped when the stored object is not an
		// indexed container.
		if(t_cont!=null && t_cutoff>bb_std_lang.length(t_cont.m_entries)){
			t_cont.m_entries=(c_Serialisable[])bb_std_lang.resize(t_cont.m_entries,t_cutoff,c_Serialisable.class);
		}
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		t_p.p_Shelve();
		return 0;
	}
	/**
	 * There is no bounds check, so an index outside the array throws. A slot that was never set
	 * returns null.
	 */
	@Override public final c_Serialisable p_GetContent(int t_num){
		return m_entries[t_num];
	}
	@Override public final c_Serialisable p_GetContent2(String t_path){
		c_Serialisable t_e=p_contentsGet(t_path);
		if((t_e)!=null){
			return t_e;
		}
		// When the name lookup fails, the method prints the full dotted path and returns null.
		bb_std_lang.print("Unable to find serialised contents: "+m_ref+"."+t_path);
		return null;
	}
	/**
	 * Writes one tabbed line with the ref and the slot count, not the entries, for example
	 * IndexedContainer:(grid,4).
	 */
	@Override public final boolean p_SerialiseSelf(c_StringBuilder t_s){
		t_s.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
		t_s.p_Append2("IndexedContainer:(");
		t_s.p_Append2(m_ref);
		t_s.p_Append2(",");
		t_s.p_Append(bb_std_lang.length(m_entries));
		t_s.p_Append2(")\n");
		return true;
	}
}
