/*
 * Builds an animated model from one parsed tuple. The tuple gives a static model name, the first
 * layer's state link, three position values, three more values defaulting to 0, and three size
 * values defaulting to 1. The controller is made current so that layer lines parsed after it
 * attach to it.
 */
package uk.seltedor.baseball;

class c_AnimationController_Factory extends c_SceneFactory
{
	public final c_AnimationController_Factory m_AnimationController_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_buffer)
	{
		c_GelAnimationController t_model=c_GelAnimationController.m__Inst_Allocate();
		c_AnimationLayer t_firstLayer=c_AnimationLayer.m__Inst_Allocate();
		c_GelAnimationController.m_current=t_model;
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_model.m_model=c_StaticModel.m_mapGet(t_phrase.p_PopString(bb_empty.g_emptyString));
		t_firstLayer.m_stateLink=t_phrase.p_PopString(bb_empty.g_emptyString);
		t_firstLayer.m_time=0.0f;
		t_firstLayer.m_lastTime=0.0f;
		t_firstLayer.m_outgoingLastTime=0.0f;
		// The state is left null; the layer looks it up from m_stateLink on its first apply.
		t_firstLayer.m_activeTransition=null;
		t_firstLayer.m_state=null;
		t_model.p_AddLayer(t_firstLayer);
		float t_x=t_phrase.p_PopFloat(0.0f);
		float t_y=t_phrase.p_PopFloat(0.0f);
		float t_z=t_phrase.p_PopFloat(0.0f);
		float t_ox=t_phrase.p_PopFloat(0.0f);
		float t_oy=t_phrase.p_PopFloat(0.0f);
		float t_oz=t_phrase.p_PopFloat(0.0f);
		float t_w=t_phrase.p_PopFloat(1.0f);
		float t_h=t_phrase.p_PopFloat(1.0f);
		float t_d=t_phrase.p_PopFloat(1.0f);
		t_model.p_SetTRS(t_x,t_y,t_z,t_ox,t_oy,t_oz,t_w,t_h,t_d);
		c_SceneFactory.m_AppendToScreen(t_model);
		t_phrase.p_Shelve();
		return 0;
	}
}
