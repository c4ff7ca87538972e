/*
 * Fires a one-off event when animation playback passes a trigger frame. p_Draw checks the frame
 * window on each draw, and p_Fire runs the pre-draw update and sends any non-empty message to the
 * GUI interface. Instances come from a pool, taking a pooled node when one is free.
 */
package uk.seltedor.baseball;

class c_GelEvent extends c_Gel{
	float m_triggerFrame=0;
	String m_message=bb_empty.g_emptyString;
	float m_previousFrame=0;
	
	static c_GelEvent m__inst_pool;
	
	public static c_GelEvent m__Inst_Allocate(){
		c_Instantiatable i;
		if (m__inst_pool.p_Alone()){
			i=m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			i=m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelEvent)i;
	}
	
	public static c_GelEvent m__Inst_CreatePool(){
		return new c_GelEvent().m_GelEvent_new();
	}
	
	public final c_GelEvent m_GelEvent_new(){
		super.m_Gel_new();
		return this;
	}
	
	@Override
	final public int p_Draw(){
		// Fires when the trigger lies in (animFrame-frameDuration, animFrame]: at frame 10 with
		// duration 1, a trigger of 10 fires but 9 does not.
		if (c_GelAnimInstance.m_animFrame-c_GelAnimInstance.m_frameDuration<m_triggerFrame && m_triggerFrame<=c_GelAnimInstance.m_animFrame){
			p_Fire();
		}
		m_previousFrame=c_GelAnimInstance.m_animFrame;
		return 0;
	}
	
	public final void p_Fire(){
	
		c_Doodad.m_PreDrawUpdate(this);
		if (m_message.length()>0){
			c_GUIInterface.m_Get().p_OnUIMessage(m_message,bb_empty.g_emptyString);
		}
	}
	
	@Override
	final public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelEvent ge=bb_std_lang.as(c_GelEvent.class,m_instance);
		ge.m_triggerFrame=m_triggerFrame;
		ge.m_message=m_message;
		ge.m_previousFrame=-1;
		return 0;
	}
	
	@Override
	final public c_Instantiatable p__Inst_Fact(){
		return new c_GelEvent().m_GelEvent_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
