/*
 * Handles the badge viewer screen: Refresh reloads the badges in place, Back or the back key
 * returns to the game menu, and the header opens either shop or the options menu with this flow as
 * parent.
 */
package uk.seltedor.baseball;

class c_F_BadgeViewer extends c_Flow{
	public final c_F_BadgeViewer m_F_BadgeViewer_new(c_Transition_Base t_transition){
		super.m_Flow_new();
		c_TScreen_BadgeViewer.m_SetUpScreen(t_transition);
		return this;
	}
	public final c_F_BadgeViewer m_F_BadgeViewer_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_ButtonBack(){
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_msg){
		String t_1=t_msg.m_name;
		// Refresh keeps this flow active, and every message not listed is ignored the same way.
		if(t_1.compareTo("badge_viewer.btn_Refresh")==0){
			c_TScreen_BadgeViewer.m_RefreshBadges();
		}else{
			if(t_1.compareTo("badge_viewer.btn_Back")==0 || t_1.compareTo("back-pressed")==0){
				return p_ButtonBack();
			}else{
				if(t_1.compareTo("header.buxshop")==0){
					return new c_F_BuxShop().m_F_BuxShop_new(this);
				}else{
					if(t_1.compareTo("header.nrgshop")==0){
						return new c_F_NRGShop().m_F_NRGShop_new(this);
					}else{
						if(t_1.compareTo("header.btn_Options")==0){
							return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
						}
					}
				}
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_BadgeViewer";
	}
}
