/*
 * Pushes the trainer-expired message screen and routes its answer. OK opens the staff shop, which
 * is handed a route back to the game menu. Cancel or the device back press go straight to the game
 * menu, and the options button opens the options menu.
 */
package uk.seltedor.baseball;

class c_F_TrainerExpired extends c_Flow{
	public final c_F_TrainerExpired m_F_TrainerExpired_new(){
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"),true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0){
			return p_WantTrainer();
		}else{
			if(t_name.compareTo("message.btn_Cancel")==0 || t_name.compareTo("back-pressed")==0){
				return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
			}else{
				if(t_name.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		return this;
	}
	public final c_Flow p_WantTrainer(){
		return new c_F_StaffShop().m_F_StaffShop_new(new c_R_ToGameMenu().m_R_ToGameMenu_new(false));
	}
	public final String p___GetClassName(){
		return "F_TrainerExpired";
	}
}
