/*
 * Clears queued quick messages and shows a single warning message. When the player presses OK, it
 * starts the new-career flow at its first step.
 */
package uk.seltedor.baseball;

class c_F_RestartCareerWarning extends c_Flow{
	public final c_F_RestartCareerWarning m_F_RestartCareerWarning_new(){
		super.m_Flow_new();
		c_TQuickMessage.m_ClearAll(true);
		c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_FTUEINCOMPATIBLE"),false,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		if(t_1.compareTo("message.btn_Ok")==0){
			return p_RestartCareer();
		}
		// Back and every other message are ignored, so OK is the only way out of this flow.
		return this;
	}
	public final c_Flow p_RestartCareer(){
		return (new c_F_NewCareer_Step1_NameGender().m_F_NewCareer_Step1_NameGender_new((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),true));
	}
	@Override
	public final String p___GetClassName(){
		return "F_RestartCareerWarning";
	}
}
