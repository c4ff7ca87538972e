/*
 * Offers the player an energy drink or a rewarded ad when they lack energy. Closing the prompt
 * resumes the flow that opened it. An ad reward arrives later through p_WatchedAd, which is the
 * c_IAdWatchedCallback method.
 */
package uk.seltedor.baseball;

class c_F_NRG_DrinkPrompt extends c_Flow implements c_IAdWatchedCallback{
	float m_totalEnergyRequired=.0f;
	c_RewardData m_placement=null;
	c_Flow m_returnTo=null;
	int m_canType=0;
	/**
	 * t_from is the flow to return to, t_n is stored as the can type, and t_totalEnergyRequired is
	 * used to size the ad reward.
	 */
	public final c_F_NRG_DrinkPrompt m_F_NRG_DrinkPrompt_new(c_Flow t_from,int t_n,c_RewardData t_rewardplacement,float t_totalEnergyRequired){
		super.m_Flow_new();
		this.m_totalEnergyRequired=t_totalEnergyRequired;
		this.m_placement=t_rewardplacement;
		this.m_returnTo=t_from;
		this.m_canType=t_n;
		c_F_Social.m_IsRewardedAdAvailable(t_rewardplacement);
		return this;
	}
	public final c_F_NRG_DrinkPrompt m_F_NRG_DrinkPrompt_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_DeclineCan(){
		return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}
	public final c_Flow p_DrinkCan(){
		return bb_drinknrgflow.g_EnterFlow_DrinkNextNRGCan(this.m_returnTo);
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		if(t_1.compareTo("UpsellMsg.DrinkNRG")==0){
			return this.p_DrinkCan();
		}else if(t_1.compareTo("upsellMsg.rewardedNRG")==0){
			return this.p_WatchAd();
		}else if(t_1.compareTo("UpsellMsg.Close")==0 || t_1.compareTo("back-pressed")==0){
			return this.p_DeclineCan();
		}else if(t_1.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}else{
			return this;
		}
	}
	public final c_Flow p_WatchAd(){
		c_F_Social.m_DisplayRewardedAd(this.m_placement,this);
		// Control goes back to the calling flow right after the ad is requested. The energy is
		// granted separately, when the callback fires.
		return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}
	public final int p_WatchedAd(){
		// Grant enough energy to cover the requirement, or the placement's reward if that is larger
		float t_cancanReward=bb_math2.g_Max2(this.m_totalEnergyRequired+1.0f-bb_generated.g_tPlayer_Energy.m_value,this.m_placement.p_Reward());
		bb_globalvalues.g_player.p_UpdateEnergy(t_cancanReward);
		// The reward is saved straight away, and the game menu selection is then refreshed to
		// reflect it.
		bb_globalvalues.g_player.p_QuickSave();
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		return 0;
	}
	public final String p___GetClassName(){
		return "F_NRG_DrinkPrompt";
	}
}
