/*
 * Parses a rectangle tuple of position, second point, angle and colour into a GelRect and appends
 * it to the screen. The position and angle are built up in the scene factory's shared work
 * transform, which is then combined with the top of the origin stack before being copied into the
 * rect.
 */
package uk.seltedor.baseball;

class c_Rect_Factory extends c_SceneFactory{
	/**
	 * When 1, the second pair of floats is an absolute corner that is turned into width and height
	 * by subtracting the position; any other value takes the pair as width and height already.
	 */
	int m_fmt=0;
	public final c_Rect_Factory m_Rect_Factory_new(int p_fmt){
		super.m_SceneFactory_new();
		this.m_fmt=p_fmt;
		return this;
	}
	public final c_Rect_Factory m_Rect_Factory_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_canvassize){
		c_Phrase t_rect=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x=t_rect.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y=t_rect.p_PopFloat(0.0f);
		float t_X2=t_rect.p_PopFloat(0.0f);
		float t_Y2=t_rect.p_PopFloat(0.0f);
		float t_A=t_rect.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_A);
		// For example, x=10 and X2=50 give a width of 40 in format 1, but a width of 50 otherwise.
		if(m_fmt==1){
			t_X2-=c_SceneFactory.m_workTrans.m_x;
			t_Y2-=c_SceneFactory.m_workTrans.m_y;
		}
		c_GelRect t_gr=c_GelRect.m__Inst_Allocate();
		t_gr.m_w=t_X2;
		t_gr.m_h=t_Y2;
		t_gr.m_colour=t_rect.p_PopColour(null);
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		t_gr.m_trans.p_Clone5(c_SceneFactory.m_workTrans);
		c_SceneFactory.m_AppendToScreen(t_gr);
		t_rect.p_Shelve();
		return 0;
	}
}
