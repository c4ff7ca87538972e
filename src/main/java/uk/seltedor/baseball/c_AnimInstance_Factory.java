/*
 * Builds an animated instance from a tuple of x, y, animation path, start frame, speed and loop
 * flag, then appends it to the screen.
 */
package uk.seltedor.baseball;

class c_AnimInstance_Factory extends c_SceneFactory{
	public final c_AnimInstance_Factory m_AnimInstance_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_key){
		c_GelAnimInstance t_s=c_GelAnimInstance.m__Inst_Allocate();
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x=t_p.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y=t_p.p_PopFloat(0.0f);
		// Makes the position relative to the origin on top of the origin stack.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		String t_anim_path=t_p.p_PopString(bb_empty.g_emptyString);
		if(t_anim_path.length()>0){
			t_s.p_SetAnim(c_GScreen.m_loading.p_GetAnimation(t_anim_path));
		}
		t_s.m_frame=t_p.p_PopFloat(0.0f);
		t_s.m_speed=t_p.p_PopFloat(1.0f);
		// Loop defaults to 1, so an instance plays unless a zero is given; speed defaults to 1.
		int t_loop=t_p.p_PopInt(1);
		if(t_loop!=0){
			t_s.p_Play2(t_s.m_frame,t_s.m_speed);
		}
		t_s.m_trans.p_Clone5(c_SceneFactory.m_workTrans);
		c_SceneFactory.m_AppendToScreen(t_s);
		t_p.p_Shelve();
		return 0;
	}
}
