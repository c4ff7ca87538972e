/*
 * Shows the pitching toggle advice message and then moves on to the fixture preview. The
 * constructor sets the context hint flag to 0 before pushing the message screen. OK or back opens
 * the fixture preview sliding in from the right.
 */
package uk.seltedor.baseball;

class c_F_ShowPitchingToggleAdvice extends c_Flow{
	public final c_F_ShowPitchingToggleAdvice m_F_ShowPitchingToggleAdvice_new(){
		super.m_Flow_new();
		bb_generated.g_tContextHint_PitchingToggleEnabled.m_value=0;
		c_TScreen_Message.m_PushScreen("messageboss",bb_locale.g_GetLocaleText("CMESSAGE_TOGGLEPITCHINGADVICE"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0){
			return new c_F_ShowFixturesIntoMatch().m_F_ShowFixturesIntoMatch_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}else{
			if(t_name.compareTo("back-pressed")==0){
				return new c_F_ShowFixturesIntoMatch().m_F_ShowFixturesIntoMatch_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
			}else{
				if(t_name.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		// Other messages leave the advice on screen.
		return this;
	}
	public final String p___GetClassName(){
		return "F_ShowPitchingToggleAdvice";
	}
}
