/*
 * The casino lobby flow. It shows the casino screen, sends each game button to its own game flow,
 * and redraws the lobby when resumed. Leaving through back settles the visit: bets cost energy, a
 * visit with teammates changes the team relationship, and an ad alert may be raised before moving
 * on to the snap feed.
 */
package uk.seltedor.baseball;

class c_F_Casino extends c_F_Casino_Base{
	/**
	 * When true, leaving after at least one bet raises the ad alert if an ad is available. A visit
	 * with teammates where bets were made clears it.
	 */
	static boolean m_showAdOnExitIfBet;
	public final c_F_Casino m_F_Casino_new(c_Transition_Base transition){
		super.m_F_Casino_Base_new();
		c_TScreen_Casino.m_SetUpScreen(true,transition);
		return this;
	}
	public final c_F_Casino m_F_Casino_new2(){
		super.m_F_Casino_Base_new();
		return this;
	}
	public final c_Flow p_ButtonBack(){
		boolean showAd=(m_showAdOnExitIfBet && c_F_Social.m_IsAdAvailable());
		if(bb_globalvalues.g_player.m_betcount>0){
			// Costs one energy per three bets, plus one, capped at the current energy. For
			// example, 7 bets cost 7/3+1 = 3 energy, but only 2 if the player has 2 left.
			int energyCost=bb_math2.g_Min(bb_globalvalues.g_player.m_betcount/3+1,bb_generated.g_tPlayer_Energy.p_AsInt());
			bb_globalvalues.g_player.p_UpdateEnergy(-energyCost);
			c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Energy")+" -"+String.valueOf(energyCost),4000,"bottommessageenergy");
		}else{
			showAd=false;
		}
		// The bet count is reset on every exit, whether or not bets were made.
		bb_globalvalues.g_player.m_betcount=0;
		// A teammate bet count of -1 takes neither branch. A count of zero resets the cooldown and
		// goes to the no-bets flow, skipping the ad alert and the snap feed.
		if(bb_globalvalues.g_player.m_teammatescasinobetcount!=-1){
			if(bb_globalvalues.g_player.m_teammatescasinobetcount==0){
				bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value=0;
				return new c_F_DingTeamRelationshipNoBets().m_F_DingTeamRelationshipNoBets_new();
			}else{
				// Raises the team relationship by half the teammates' bet count, clamped to 1..5.
				// One bet gives 1 because 1/2 = 0 clamps up, 6 bets give 3, and 14 give 5.
				int rel=bb_math2.g_Clamp(bb_globalvalues.g_player.m_teammatescasinobetcount/2,1,5);
				bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,rel,false);
				showAd=false;
			}
		}
		if(showAd){
			c_TQuickMessage.m_CreateAlert("Enqueued AD",4000,"enqueuedad");
		}
		return new c_F_SnapFeed().m_F_SnapFeed_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true),false,-1);
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		String name=m_package.m_name;
		if(name.compareTo("casino.btn_BlackJack")==0){
			return new c_F_Casino_BlackJack().m_F_Casino_BlackJack_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}
		if(name.compareTo("casino.btn_Racing")==0){
			return new c_F_Casino_Racing().m_F_Casino_Racing_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}
		if(name.compareTo("casino.btn_Roulette")==0){
			return new c_F_Casino_Roulette().m_F_Casino_Roulette_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}
		if(name.compareTo("casino.btn_Slots")==0){
			return new c_F_Casino_Slots().m_F_Casino_Slots_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}
		if(name.compareTo("casino.btn_Back")==0 || name.compareTo("back-pressed")==0){
			return this.p_ButtonBack();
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
	public final c_Flow p_Resume(c_FlowPacket m_package){
		c_TScreen_Casino.m_SetUpScreen(true,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		return this;
	}
	public final String p___GetClassName(){
		return "F_Casino";
	}
}
