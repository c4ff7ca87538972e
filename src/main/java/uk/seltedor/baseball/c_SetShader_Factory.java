/*
 * Scene factory that turns a parsed shader name into a c_GelSetShader placed on the screen being
 * built.
 */
package uk.seltedor.baseball;

class c_SetShader_Factory extends c_SceneFactory{
	
	c_SetShader_Factory(){}
	
	public final c_SetShader_Factory m_SetShader_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	@Override public final int p_Parse(String t_params){
		c_Phrase t_data=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The shared work transform is reset to identity, then run through p_InvConcat with the
		// origin at the top of the origin stack and cloned into the gel.
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_GelSetShader t_gel=c_GelSetShader.m__Inst_Allocate();
		t_gel.m_shader=t_data.p_PopString(bb_empty.g_emptyString);
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		t_gel.m_trans.p_Clone5(c_SceneFactory.m_workTrans);
		c_SceneFactory.m_AppendToScreen(t_gel);
		t_data.p_Shelve();
		return 0;
	}
}
