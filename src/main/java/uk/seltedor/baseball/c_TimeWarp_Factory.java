/*
 * Builds a time-warp GEL from the next script tuple. Its first parameter becomes m_warp, and its
 * transform is the identity combined through p_InvConcat with the current origin. The GEL is
 * parented to the top root when one exists, then appended to the screen.
 */
package uk.seltedor.baseball;

class c_TimeWarp_Factory extends c_SceneFactory{
	public final c_TimeWarp_Factory m_TimeWarp_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_name){
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_GelTimeWarp t_warpgel=c_GelTimeWarp.m__Inst_Allocate();
		t_warpgel.m_warp=t_phrase.p_PopParameter(null);
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		t_warpgel.m_trans.p_Clone5(c_SceneFactory.m_workTrans);
		// A rootStackTop below zero means there is no enclosing root, so the GEL stays unparented.
		if(c_SceneFactory.m_rootStackTop>=0){
			t_warpgel.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		c_SceneFactory.m_AppendToScreen(t_warpgel);
		t_phrase.p_Shelve();
		return 0;
	}
}
