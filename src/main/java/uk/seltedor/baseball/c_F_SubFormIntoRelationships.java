/*
 * Shows a team tip message and then moves on to the relationships screen.
 */
package uk.seltedor.baseball;

class c_F_SubFormIntoRelationships extends c_Flow{
	public final c_F_SubFormIntoRelationships m_F_SubFormIntoRelationships_new(){
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messageteam",bb_locale.g_GetLocaleText("CMOBILE_TIP2"),false,true,"",false,(c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_pack){
		String t_name=t_pack.m_name;
		// Both the OK button and the back action lead to the relationships flow, so the player
		// cannot leave the tip any other way except through the options menu below.
		if(t_name.compareTo("message.btn_Ok")==0 || t_name.compareTo("back-pressed")==0){
			return (new c_F_Relationships().m_F_Relationships_new((c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
		}
		if(t_name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_SubFormIntoRelationships";
	}
}
