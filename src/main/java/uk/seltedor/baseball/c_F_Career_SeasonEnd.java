/*
 * Opens the season review screen after sending batting stats to the analytics hub and disabling
 * game saves. It then routes the review's buttons. Play goes to the player-of-the-year flow and
 * league to the league view. The header buttons open the bux shop, the energy shop or options,
 * with this flow as the return point.
 */
package uk.seltedor.baseball;

class c_F_Career_SeasonEnd extends c_Flow{
	public final c_F_Career_SeasonEnd m_F_Career_SeasonEnd_new(c_Transition_Base transition){
		super.m_Flow_new();
		c_SocialHub.m_Instance2().m_Flurry.p_BattingStats();
		c_GameSave.m_DisableSaving();
		c_TScreen_SeasonReview.m_SetUpScreen(transition);
		return this;
	}
	/**
	 * Builds the flow without the analytics call, the save disabling or the screen setup that the
	 * transition constructor does.
	 */
	public final c_F_Career_SeasonEnd m_F_Career_SeasonEnd_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_ButtonPlay(){
		return new c_F_PlayerOfTheYear().m_F_PlayerOfTheYear_new();
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		String name=m_package.m_name;
		if(name.compareTo("seasonreview.btn_League")==0){
			return bb_seasonendflow.g_SeasonEnd_ViewLeague();
		}
		if(name.compareTo("seasonreview.btn_Play")==0){
			return this.p_ButtonPlay();
		}
		if(name.compareTo("header.buxshop")==0){
			return new c_F_BuxShop().m_F_BuxShop_new(this);
		}
		if(name.compareTo("header.nrgshop")==0){
			return new c_F_NRGShop().m_F_NRGShop_new(this);
		}
		if(name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_Career_SeasonEnd";
	}
}
