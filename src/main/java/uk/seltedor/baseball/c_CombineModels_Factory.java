/*
 * Allocates a pooled c_GelCombineModels, names it from the first string in the parse buffer's
 * tuple, empty when absent, and appends it to the screen being built.
 */
package uk.seltedor.baseball;

class c_CombineModels_Factory extends c_SceneFactory {
	public final c_CombineModels_Factory m_CombineModels_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	final public int p_Parse(String t_word) {
		c_Phrase t_params= c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_GelCombineModels t_model= c_GelCombineModels.m__Inst_Allocate();
		t_model.m_modelName=t_params.p_PopString(bb_empty.g_emptyString);
		c_SceneFactory.m_AppendToScreen(t_model);
		t_params.p_Shelve();
		return 0;
	}
}
