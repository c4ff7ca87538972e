/*
 * Scene factory that builds a pooled animated model instance from a parsed tuple and appends it to
 * the screen. Fields are popped in order: buffer name, channel, animation name (ignored when
 * empty), weight (default 1), frame (0), speed (1) and an autoplay flag (1). When the flag is
 * nonzero, play starts from that frame at that speed.
 */
package uk.seltedor.baseball;

class c_ModelAnimInstance_Factory extends c_SceneFactory
{
	// Functions:
	public final c_ModelAnimInstance_Factory m_ModelAnimInstance_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	
	// Methods:
	@Override
	public final int p_Parse(String t_bits)
	{
		c_GelModelAnimInstance m=c_GelModelAnimInstance.m__Inst_Allocate();
		c_Phrase ph=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		m.m_buffer=c_ModelBuffer.m_Get(ph.p_PopString(bb_empty.g_emptyString));
		m.m_channel=ph.p_PopInt(0);
		m.m_trans.p_SetIdentity();
		String t_anim=ph.p_PopString(bb_empty.g_emptyString);
		if(t_anim.length()>0)
		{
			m.p_SetAnim(c_GScreen.m_loading.p_GetAnimation(t_anim));
		}
		m.m_weight=ph.p_PopFloat(1.0f);
		m.m_frame=ph.p_PopFloat(0.0f);
		m.m_speed=ph.p_PopFloat(1.0f);
		int autoplay=ph.p_PopInt(1);
		if(autoplay!=0)
		{
			m.p_Play2(m.m_frame,m.m_speed);
		}
		m.m_trans.p_Clone5(c_SceneFactory.m_workTrans);
		c_SceneFactory.m_AppendToScreen(m);
		ph.p_Shelve();
		return 0;
	}
}
