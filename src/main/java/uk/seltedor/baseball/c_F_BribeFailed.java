/*
 * Shows the failed-bribe message after clearing the bribed flag, and leaves the bank untouched. Ok
 * or back leads to the reward choice flow. The options button opens options with this flow to come
 * back to.
 */
package uk.seltedor.baseball;

class c_F_BribeFailed extends c_Flow{
	public final c_F_BribeFailed m_F_BribeFailed_new(){
		super.m_Flow_new();
		bb_generated.g_tPlayer_Bribed.m_value=0;
		c_TScreen_Message.m_PushScreen("messageshady",bb_locale.g_GetLocaleText("CMESSAGE_BRIBEFAILED"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		String name=m_package.m_name;
		if(name.compareTo("message.btn_Ok")==0 || name.compareTo("back-pressed")==0){
			return new c_F_RewardChoice().m_F_RewardChoice_new(false);
		}
		if(name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_BribeFailed";
	}
}
