/*
 * Builds a spine gel from a scene command tuple. It reads, in order, the file name, x, y, angle
 * and an optional animation name; only when that name is present does it also read a loop word and
 * an integer.
 */
package uk.seltedor.baseball;

class c_Spine_Factory extends c_SceneFactory{
	public final c_Spine_Factory m_Spine_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_cmd){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_GelSpine t_s=c_GelSpine.m__Inst_Allocate();
		t_s.p_Init5(t_p.p_PopString(bb_empty.g_emptyString),bb_spinemojo.g_spineMojoFileLoader);
		t_s.m_trans.m_x=t_p.p_PopFloat(0.0f);
		t_s.m_trans.m_y=t_p.p_PopFloat(0.0f);
		t_s.m_trans.p_SetAngle(t_p.p_PopFloat(0.0f));
		// The position is made relative to the current entry on the origin stack, and the gel is
		// parented to the top root.
		t_s.m_trans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		t_s.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		String t_animation=t_p.p_PopString(bb_empty.g_emptyString);
		if(t_animation.length()>0){
			t_s.p_SetAnimation(t_animation);
			boolean t_loop=t_p.p_PopString(bb_empty.g_emptyString).compareTo("Loop")==0;
			t_s.p_SetLooping2(t_loop,t_p.p_PopInt(0));
		}
		c_SceneFactory.m_AppendToScreen(t_s);
		t_p.p_Shelve();
		return 0;
	}
}
