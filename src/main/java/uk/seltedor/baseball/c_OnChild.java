/*
 * Reads a child selector from the parse buffer and later passes its pump on to one child of the
 * gel it is pumped with. p_Parse takes a pooled instance, sets its flags, stores either "-1" or a
 * hash reference of the popped name, and appends it to the doodads gel. p_Pump2 resolves that
 * reference into a child and pumps m_chain into it.
 */
package uk.seltedor.baseball;

class c_OnChild extends c_Doodad{
	static c_OnChild m__inst_pool;
	/**
	 * Holds "-1" to mean child 0, or else the g_HashRef result that p_Pump2 passes to p_Find.
	 */
	String m_childref=bb_empty.g_emptyString;
	public final c_OnChild m_OnChild_new(){
		super.m_Doodad_new();
		return this;
	}
	public static c_OnChild m__Inst_CreatePool(){return (new c_OnChild().m_OnChild_new());}
	public c_Instantiatable p__Inst_Pool(){return m__inst_pool;}
	public c_Instantiatable p__Inst_Fact(){
		return new c_OnChild().m_OnChild_new();
	}
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		// The selector must be carried over so the instance resolves the same child.
		c_OnChild t_ic=bb_std_lang.as(c_OnChild.class,m_instance);
		t_ic.m_childref=this.m_childref;
		return 0;
	}
	public static c_OnChild m__Inst_Allocate(){
		// Reuse a pooled instance when one is available, otherwise make a new one
		if(c_OnChild.m__inst_pool.p_Alone()){
			return (c_OnChild)c_OnChild.m__inst_pool.p__Inst_Fact();
		}
		// Clearing the flags first means a reused instance starts with none set.
		c_OnChild.m__inst_pool.m_nxt.m__flags=0;
		return (c_OnChild)c_OnChild.m__inst_pool.m_nxt.p_Remove2();
	}
	public int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null);
		c_OnChild t_sc=c_OnChild.m__Inst_Allocate();
		t_sc.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_p=c_Phrase.m_parsed.p_PopTupleContents();
		String t_s=t_p.p_PopString(bb_empty.g_emptyString);
		// An empty or missing name stores "-1" instead of a hash reference.
		if(t_s.length()==0){
			t_sc.m_childref="-1";
		}else{
			t_sc.m_childref=bb_gel.g_HashRef(t_s);
		}
		t_sc.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_sc);
		t_p.p_Shelve();
		return 0;
	}
	public int p_Pump2(c_Gel t_ge){
		c_Gel t_inherit=null;
		if(m_childref.compareTo("-1")==0){
			t_inherit=t_ge.p_Child(0);
		}else{
			t_inherit=t_ge.p_Find(m_childref);
		}
		// Nothing is pumped when no child matches or the chain is empty.
		if(t_inherit!=null && m_chain!=null){
			m_chain.p_Pump2(t_inherit);
		}
		return 0;
	}
	public int p_Update2(c_Gel t_ge){
		return 0;
	}
}
