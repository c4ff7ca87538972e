/*
 * Moves the screen fade alpha toward 0 or 1 a step per pump and, on arrival, sends the stored
 * finish message to the UI once. Target, pending flag and message are static and set by the two
 * fade calls, so any instance's pump drives the latest request.
 */
package uk.seltedor.baseball;

class c_F_ScreenFade extends c_Flow{
	/**
	 * True from a fade call until the target is reached; cleared before the message is sent.
	 */
	static boolean m_dirty;
	static c_FlowPacket m_message;
	static float m_target;
	float m_fadeSpeed=0.2f;
	public static void m_FadeIn(c_FlowPacket t_finishmessage){
		m_target=0.0f;
		m_dirty=true;
		m_message=t_finishmessage;
	}
	public static void m_FadeOut(c_FlowPacket t_finishmessage){
		m_target=1.0f;
		m_dirty=true;
		m_message=t_finishmessage;
	}
	public final c_F_ScreenFade m_F_ScreenFade_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_Pump(){
		if(!m_dirty){
			return this;
		}
		if(m_target==0.0f){
			// Fading in ends at alpha 0.01 or less; above that it falls through to the target
			// check below and returns.
			if(c_T_ScreenFade.m_GetFadeAlpha()>0.01f){
				c_T_ScreenFade.m_SetFadeAlpha(bb_functions.g_Lerp(c_T_ScreenFade.m_GetFadeAlpha(),0.0f,m_fadeSpeed));
			}else{
				m_dirty=false;
				if(m_message!=null){
					c_GUIInterface.m_instance.p_OnUIMessage(m_message.m_name,bb_empty.g_emptyString);
					bb_std_lang.print(m_message.m_name);
				}
				return this;
			}
		}
		if(m_target!=1.0f){
			return this;
		}
		// Fading out ends at alpha 0.99 or more; a null message just ends the fade.
		if(c_T_ScreenFade.m_GetFadeAlpha()<0.99f){
			c_T_ScreenFade.m_SetFadeAlpha(bb_functions.g_Lerp(c_T_ScreenFade.m_GetFadeAlpha(),1.0f,m_fadeSpeed));
			return this;
		}
		m_dirty=false;
		if(m_message==null){
			return this;
		}
		c_GUIInterface.m_instance.p_OnUIMessage(m_message.m_name,bb_empty.g_emptyString);
		bb_std_lang.print(m_message.m_name);
		return this;
	}
	public final String p___GetClassName(){
		return "F_ScreenFade";
	}
}
