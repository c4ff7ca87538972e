/*
 * Parses an ordering directive: when the popped temp parameter matches "RYP", it sets
 * m_euler_order to 1 on the current doodads gel, viewed as a Gel3D.
 */
package uk.seltedor.baseball;

class c_Order_Helper extends c_SceneFactory{
	public final c_Order_Helper m_Order_Helper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public int p_Parse(String t_word){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_EX_TempExp t_e=bb_std_lang.as(c_EX_TempExp.class,t_p.p_PopTempParameter(null));
		if(t_e!=null){
			if(t_e.p_CompareString(("RYP"))==0){
				bb_std_lang.as(c_Gel3D.class,c_SceneFactory.m_gelForDoodads).m_euler_order=1;
			}
		}
		// The tuple is shelved whether or not a parameter matched.
		t_p.p_Shelve();
		return 0;
	}
}
