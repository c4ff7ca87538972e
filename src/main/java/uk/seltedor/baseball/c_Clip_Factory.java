/*
 * Parses a tuple into a c_GelClip with position, size and colour. The position is taken relative
 * to the current origin on the shared origin stack, and the clip is then appended to the screen.
 */
package uk.seltedor.baseball;

class c_Clip_Factory extends c_SceneFactory{
	int m_fmt=0;
	public final c_Clip_Factory m_Clip_Factory_new(int t_fmt){
		super.m_SceneFactory_new();
		m_fmt=t_fmt;
		return this;
	}
	public final c_Clip_Factory m_Clip_Factory_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_phrase){
		c_Phrase t_parms=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The shared work transform is reset first so nothing from an earlier parse carries into
		// this clip.
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x=t_parms.p_PopFloat(.0f);
		c_SceneFactory.m_workTrans.m_y=t_parms.p_PopFloat(.0f);
		float t_x2=t_parms.p_PopFloat(.0f);
		float t_y2=t_parms.p_PopFloat(.0f);
		// Format 1 reads the second pair as a far corner and turns it into width and height, e.g.
		// (10,20) to (110,70) gives 100 by 50.
		if(m_fmt==1){
			t_x2-=c_SceneFactory.m_workTrans.m_x;
			t_y2-=c_SceneFactory.m_workTrans.m_y;
		}
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		c_GelClip t_clip=c_GelClip.m__Inst_Allocate();
		t_clip.m_trans.p_Clone5(c_SceneFactory.m_workTrans);
		t_clip.m_w=t_x2;
		t_clip.m_h=t_y2;
		t_clip.m_colour=t_parms.p_PopColour(null);
		c_SceneFactory.m_AppendToScreen(t_clip);
		t_parms.p_Shelve();
		return 0;
	}
}
