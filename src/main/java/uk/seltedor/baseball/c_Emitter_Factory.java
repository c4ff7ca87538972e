/*
 * Reads one scene-script tuple in a fixed order: the emitter handle, then a name that selects
 * graphical elements from the loading screen, then an optional scope word. It builds a
 * c_GelEmitter from them and appends it to the scene content.
 */
package uk.seltedor.baseball;

class c_Emitter_Factory extends c_SceneFactory{
	public final c_Emitter_Factory m_Emitter_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_input){
		c_Phrase t_phr=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_ListWithIndex2 t_sourcesToUse=new c_ListWithIndex2().m_ListWithIndex_new();
		String t_handle=t_phr.p_PopString(bb_empty.g_emptyString);
		c_GScreen.m_loading.p_GetGraphicalElements(t_sourcesToUse,t_phr.p_PopString(bb_empty.g_emptyString));
		// An empty match is reported but the method does not return here, so an emitter is still
		// built from the empty list.
		if(t_sourcesToUse.p_Count()==0){
			c_Language.m_ParseError("No matching templates for Emitter:",false);
		}
		c_GelEmitter t_emitter=c_GelEmitter.m_Create(t_sourcesToUse,t_handle);
		// Only the exact string "Global" reroutes output to the loading screen's root; the empty
		// default keeps the emitter's own parent.
		if(t_phr.p_PopString(bb_empty.g_emptyString).compareTo("Global")==0){
			t_emitter.m_parentOutputTo=c_GScreen.m_loading.m_root;
		}
		t_phr.p_Shelve();
		c_SceneFactory.m_AppendToContent(t_emitter);
		return 0;
	}
}
