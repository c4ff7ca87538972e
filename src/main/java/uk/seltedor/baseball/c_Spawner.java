/*
 * Doodad that, on update, instantiates a named source GEL once and adds the instance as a local
 * child of a destination GEL. p_Parse reads src and dest from a tuple, applies caveats and appends
 * the pooled instance to the current doodad GEL. p_ImprintInstance copies both names onto clones.
 */
package uk.seltedor.baseball;

class c_Spawner extends c_Doodad{
	static c_Spawner m__inst_pool;
	String m_src=bb_empty.g_emptyString;
	String m_dest=bb_empty.g_emptyString;
	public final c_Spawner m_Spawner_new(){
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Spawner t_newInst=bb_std_lang.as(c_Spawner.class,this.m_instance);
		t_newInst.m_src=this.m_src;
		t_newInst.m_dest=this.m_dest;
		return 0;
	}
	public static c_Spawner m__Inst_Allocate(){
		c_Spawner t_obj=m__inst_pool;
		if(t_obj.p_Alone()){
			return (c_Spawner)t_obj.p__Inst_Fact();
		}
		t_obj.m_nxt.m__flags=0;
		return (c_Spawner)t_obj.m_nxt.p_Remove2();
	}
	public static c_Spawner m__Inst_CreatePool(){
		c_Spawner t_pf=new c_Spawner().m_Spawner_new();
		return t_pf;
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_Spawner().m_Spawner_new();
	}
	public final int p_Parse(String t_phraseText){
		c_Spawner t_sp=c_Spawner.m__Inst_Allocate();
		t_sp.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_buff=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_sp.m_src=t_buff.p_PopString(bb_empty.g_emptyString);
		t_sp.m_dest=t_buff.p_PopString(bb_empty.g_emptyString);
		t_sp.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_sp);
		t_buff.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge){
		// If no GEL has the src name, the update does nothing.
		c_Gel t_ref=c_GScreen.m_rendering.p_GetGraphicalElement(this.m_src);
		if((t_ref)!=null){
			t_ref.p_InstantiateOnce();
			c_Gel t_g=bb_std_lang.as(c_Gel.class,t_ref.m_instance);
			c_Instantiatable.m_FinaliseInstantiation();
			c_Gel t_d=t_ge;
			// An empty dest makes the GEL being updated the parent; a named dest that is not found
			// is skipped.
			if(this.m_dest.length()>0){
				t_d=c_GScreen.m_rendering.p_GetGraphicalElement(this.m_dest);
			}
			if(t_d!=null){
				t_d.p_AddLocalChild(t_g);
			}
		}
		return 0;
	}
}
