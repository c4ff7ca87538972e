/*
 * Reads a handle point as two floats and sets it on the gel used for doodads.
 */
package uk.seltedor.baseball;

class c_HandleHelper extends c_SceneFactory{
	public final c_HandleHelper m_HandleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_inst){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_phrase=c_Phrase.m_parsed;
		c_Phrase t_phrase2=t_phrase.p_PopTupleContents();
		float t_handlex=t_phrase2.p_PopFloat(0.0f);
		float t_handley=t_phrase2.p_PopFloat(0.0f);
		// values within [-1, 1] are fractions of the gel's size
		if(bb_math2.g_Abs2(t_handlex)<=1.0f){
			t_handlex*=c_SceneFactory.m_gelForDoodads.p_Width();
		}
		if(bb_math2.g_Abs2(t_handley)<=1.0f){
			t_handley*=c_SceneFactory.m_gelForDoodads.p_Height();
		}
		c_SceneFactory.m_gelForDoodads.p_SetHandle(t_handlex,t_handley);
		t_phrase2.p_Shelve();
		return 0;
	}
}
