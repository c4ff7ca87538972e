/*
 * Shows the next numbered tip before a match and then goes on to the fixture preview.
 */
package uk.seltedor.baseball;

class c_F_ShowTipIntoMatch extends c_Flow{
	public final c_F_ShowTipIntoMatch m_F_ShowTipIntoMatch_new(){
		super.m_Flow_new();
		// The count is raised before the key is built, so a count of 2 becomes 3 and the text for
		// CMOBILE_TIP3 is shown.
		bb_generated.g_tPlayer_TipCount.m_value += 1;
		c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMOBILE_TIP"+String.valueOf(bb_generated.g_tPlayer_TipCount.m_value)),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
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
		return this;
	}
	public final String p___GetClassName(){
		return "F_ShowTipIntoMatch";
	}
}
