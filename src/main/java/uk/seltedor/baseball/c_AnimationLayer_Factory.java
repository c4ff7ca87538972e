/*
 * Parses a layer line and adds it to the current controller, so a controller line must be parsed
 * first. The new layer becomes current.
 */
package uk.seltedor.baseball;

class c_AnimationLayer_Factory extends c_BufferParsable
{
	public final c_AnimationLayer_Factory m_AnimationLayer_Factory_new()
	{
		super.m_BufferParsable_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_buffer)
	{
		c_AnimationLayer t_newLayer=c_AnimationLayer.m__Inst_Allocate();
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_newLayer.m_stateLink=t_p.p_PopString(bb_empty.g_emptyString);
		t_newLayer.m_time=0.0f;
		t_newLayer.m_lastTime=0.0f;
		t_newLayer.m_outgoingLastTime=0.0f;
		t_newLayer.m_activeTransition=null;
		t_newLayer.m_state=null;
		c_GelAnimationController.m_current.p_AddLayer(t_newLayer);
		c_AnimationLayer.m_current=t_newLayer;
		t_p.p_Shelve();
		return 0;
	}
}
