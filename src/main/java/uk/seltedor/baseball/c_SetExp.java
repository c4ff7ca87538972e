/*
 * Doodad that, on each update, replaces one expression of another doodad with its own. p_Parse
 * reads a gel reference, doodad name, expression index and replacement expression, finds the
 * target and appends the emitter to the current doodad gel; p_Update2 pushes the replacement into
 * the target at m_expIndex. p_ResolveLinks remaps the target through c_Doodad.m__Inst_Of and
 * p_Shelve clears it.
 */
package uk.seltedor.baseball;

class c_SetExp extends c_Doodad_1{
	static c_SetExp m__inst_pool;
	c_Doodad m_target=null;
	int m_expIndex=0;
	
	c_SetExp(){}
	
	public final c_SetExp m_SetExp_new(){
		super.m_Doodad_1_new();
		return this;
	}
	
	public static c_SetExp m__Inst_CreatePool(){
		return new c_SetExp().m_SetExp_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_SetExp().m_SetExp_new();
	}
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SetExp t_xcpy=bb_std_lang.as(c_SetExp.class,m_instance);
		t_xcpy.m_target=m_target;
		t_xcpy.m_expIndex=m_expIndex;
		return 0;
	}
	@Override public final int p_ResolveLinks(){
		super.p_ResolveLinks();
		m_target=c_Doodad.m__Inst_Of(m_target);
		return 0;
	}
	@Override public final int p_Shelve(){
		m_target=null;
		super.p_Shelve();
		return 0;
	}
	
	public static c_SetExp m__Inst_Allocate(){
		c_SetExp t_itm=c_SetExp.m__inst_pool;
		if(t_itm.p_Alone()){
			return (c_SetExp)t_itm.p__Inst_Fact();
		}else{
			t_itm.m_nxt.m__flags=0;
			return (c_SetExp)t_itm.m_nxt.p_Remove2();
		}
	}
	
	@Override public final int p_Parse(String t_params){
		c_SetExp t_emitter=m__Inst_Allocate();
		t_emitter.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_data=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_ListWithIndex2 t_liszt=new c_ListWithIndex2().m_ListWithIndex_new();
		String t_level=t_data.p_PopString(bb_empty.g_emptyString);
		// The name goes through g_HashRef before any lookup, so p_Find receives the hashed form.
		String t_name=bb_gel.g_HashRef(t_data.p_PopString(bb_empty.g_emptyString));
		// With level "Self" the target is sought first in the current doodad gel; if it is not
		// found there, the search below still runs with "Self" used as the gel reference.
		if(t_level.compareTo("Self")==0 && c_Doodad.m_gelForDoodads().m_doodad!=null){
			t_emitter.m_target=c_Doodad.m_gelForDoodads().m_doodad.p_Find(t_name);
		}
		if(t_emitter.m_target==null){
			c_GScreen.m_loading.p_GetGraphicalElements(t_liszt,t_level);
			c_Node24 t_gel=t_liszt.p_FirstNode();
			if(t_gel==null){
				bb_disclog.g_DiscLog("ERROR: setexp: can't find a gel with ref "+t_level);
			}
			// Gels for the level are tried in list order and the first whose doodad yields a match
			// wins; if the list runs out, the error is logged, the tuple shelved and the emitter
			// is not appended.
			while(t_emitter.m_target==null){
				if(t_gel==null){
					bb_disclog.g_DiscLog("ERROR: setexp: can't find a doodad with ref "+t_name);
					t_data.p_Shelve();
					return 0;
				}
				if(t_gel.p_Value().m_doodad!=null){
					t_emitter.m_target=t_gel.p_Value().m_doodad.p_Find(t_name);
				}
				t_gel=t_gel.p_NextNode();
			}
		}
		t_emitter.m_expIndex=t_data.p_PopInt(0);
		t_emitter.m_exps0=t_data.p_PopParameter(null);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_emitter);
		t_data.p_Shelve();
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_src_gel){
		m_target.p_ReplaceExp(m_expIndex,m_exps0);
		return 0;
	}
}
