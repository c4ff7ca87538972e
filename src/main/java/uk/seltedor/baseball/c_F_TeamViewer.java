/*
 * Activates the team viewer screen and maps its button messages to the next flow. Back returns to
 * the game menu sliding in from the left, the header shop buttons open the bux or energy shop with
 * this flow passed in, and options opens the options menu.
 */
package uk.seltedor.baseball;

class c_F_TeamViewer extends c_Flow{
	public final c_F_TeamViewer m_F_TeamViewer_new(c_Transition_Base t_transition){
		super.m_Flow_new();
		c_TScreen.m_SetActive("teamviewer",false,false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		return this;
	}
	/**
	 * Unlike the other constructor, this one activates no screen.
	 */
	public final c_F_TeamViewer m_F_TeamViewer_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("teamviewer.btn_Back")==0){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}else{
			if(t_name.compareTo("teamviewer.updateteams")==0){
				// The packet text is trimmed and parsed as an int, so non-numeric text throws
				// NumberFormatException here.
				int t_idx=Integer.parseInt(bb_std_lang.as(c_String_Packet.class,t_mess).m_str.trim());
				p_updateTeams(t_idx);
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
		}
		return this;
	}
	public final void p_updateTeams(int t_mid){
	}
	public final c_Flow p_Pump(){
		return this;
	}
	public final String p___GetClassName(){
		return "F_TeamViewer";
	}
}
