/*
 * Shows the playoff bracket for the player's current date and routes its buttons. Home or the back
 * press go to the fixtures screen sliding in from the left, the header shop buttons open the bux
 * or energy shop with this flow passed in, and options opens the options menu.
 */
package uk.seltedor.baseball;

class c_F_ViewPlayoffBracket extends c_Flow{
	public final c_F_ViewPlayoffBracket m_F_ViewPlayoffBracket_new(){
		super.m_Flow_new();
		c_TScreen_PlayoffBracket.m_SetUpScreen(bb_generated.g_tPlayer_Date.m_value,false);
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("playoffbracket.btn_Home")==0 || t_name.compareTo("back-pressed")==0){
			return new c_F_ShowFixturesIntoMatch().m_F_ShowFixturesIntoMatch_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}else{
			if(t_name.compareTo("header.buxshop")==0){
				return new c_F_BuxShop().m_F_BuxShop_new(this);
			}else{
				if(t_name.compareTo("header.nrgshop")==0){
					return new c_F_NRGShop().m_F_NRGShop_new(this);
				}else{
					if(t_name.compareTo("header.btn_Options")==0){
						return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
					}
				}
			}
		}
		return this;
	}
	public final c_Flow p_Pump(){
		return this;
	}
	/**
	 * Resuming keeps this flow without setting the bracket screen up again.
	 */
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		return this;
	}
	public final String p___GetClassName(){
		return "F_ViewPlayoffBracket";
	}
}
