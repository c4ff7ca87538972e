/*
 * Runs the contract screen for a transfer offer from the club picked in the transfer menu, where
 * the player can accept, reject or negotiate. The main constructor finds the offer, shows the
 * screen and seeds the shared negotiation values. Button messages arrive through p_OnMessage, and
 * a negotiation sub-flow reports back through p_Resume. p_Pump carries out the two deferred moves:
 * once signing's delay timer completes it enters the new-season flow, and after a confirmed
 * rejection it waits for any screen transition to end before returning to club selection.
 */
package uk.seltedor.baseball;

class c_F_ApproachClub extends c_Flow{
	/**
	 * Offer shown on screen; every button handler dereferences it.
	 */
	c_TContractOffer m_offer;
	boolean m_rejectConfirmed;
	/**
	 * Exists only after p_SignContract; while set, all input is ignored, and when it completes the
	 * flow moves on.
	 */
	c_DelayTimer m_delayTimer;
	public c_F_ApproachClub(){
		m_offer=null;
		m_rejectConfirmed=false;
		m_delayTimer=null;
	}
	public final c_F_ApproachClub m_F_ApproachClub_new(){
		super.m_Flow_new();
		// Matches the selected team id against the transfer list; the last match wins, and one
		// must exist because m_offer is dereferenced below.
		int t_teamId=bb_generated.g_tMenu_DesiredTransferSelected.m_value;
		c_IDepEnumerator9 t_=bb_seasonendflow.g_allClubsForTransfer.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Team t_t=t_.p_NextObject();
			if(t_t.p_getId()==t_teamId){
				m_offer=c_TContractOffer.m_GetOffer(t_t,true,true);
			}
		}
		c_TScreen_Contract.m_SetUpScreen(m_offer,true,true,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		// Each pair holds the player's current amount and the offer's difference from it, e.g. a
		// current wage of 1000 against an offered 1200 gives 1000 and 200.
		bb_generated.g_tNegotiation_Wage.m_value=bb_generated.g_tPlayer_Wage.m_value;
		bb_generated.g_tNegotiation_WageDiff.m_value=m_offer.m_wage-bb_generated.g_tPlayer_Wage.m_value;
		bb_generated.g_tNegotiation_Homerun.m_value=bb_generated.g_tPlayer_HomerunBonus.m_value;
		bb_generated.g_tNegotiation_HomerunDiff.m_value=m_offer.m_homerunbonus-bb_generated.g_tPlayer_HomerunBonus.m_value;
		bb_generated.g_tNegotiation_Catch.m_value=bb_generated.g_tPlayer_CatchBonus.m_value;
		bb_generated.g_tNegotiation_CatchDiff.m_value=m_offer.m_catchbonus-bb_generated.g_tPlayer_CatchBonus.m_value;
		bb_generated.g_tNegotiation_Strikeout.m_value=bb_generated.g_tPlayer_StrikeoutsBonus.m_value;
		bb_generated.g_tNegotiation_StrikeoutDiff.m_value=m_offer.m_strikeoutbonus-bb_generated.g_tPlayer_StrikeoutsBonus.m_value;
		bb_generated.g_tNegotiation_BasesRun.m_value=bb_generated.g_tPlayer_BasesRunBonus.m_value;
		bb_generated.g_tNegotiation_BasesRunDiff.m_value=m_offer.m_basesrunbonus-bb_generated.g_tPlayer_BasesRunBonus.m_value;
		bb_generated.g_tNegotiation_Success.m_value=0;
		// The float relation is truncated, so 45.7 shows as 45.
		bb_generated.g_tNegotiation_BossRel.m_value=(int)m_offer.m_club.m_negotiateBossRel;
		bb_generated.g_tNegotiation_BossRelDisplayed.m_value=bb_generated.g_tNegotiation_BossRel.m_value;
		this.m_rejectConfirmed=false;
		return this;
	}
	/**
	 * Only stores the offer; it neither builds the screen nor seeds the negotiation values.
	 */
	public final c_F_ApproachClub m_F_ApproachClub_new2(c_TContractOffer t_offer){
		super.m_Flow_new();
		m_offer=t_offer;
		return this;
	}
	public final c_Flow p_ButtonAccept(){
		p_SignContract();
		return this;
	}
	public final c_Flow p_ButtonDecline(){
		m_offer.p_ShowDeclineWarning();
		return this;
	}
	public final c_Flow p_ButtonDeclineConfirmed(){
		return new c_F_ChooseClubForTransfer().m_F_ChooseClubForTransfer_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}
	public final c_Flow p_ButtonNegotiate(){
		// Below 40 boss relation the club refuses: a message names the club, the splash outcome
		// becomes -1 and the flow stays.
		if(m_offer.m_club.m_negotiateBossRel<40.0f){
			bb_messageflow.g_ShowAsyncSimpleMessage("message",c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("CMESSAGE_NONEGOTIATING"),m_offer.m_club.p_getShortName()),"",false);
			bb_generated.g_tSplashMessage_SplashOutcome.m_value=-1;
			return this;
		}
		// This flow is the parent that the negotiation flow later resumes through p_Resume.
		c_RandUtils.m_Shuffle(bb_generated.g_tNegotiation_Cards.m_values,100);
		return new c_F_RenegotiateContract_DoNegotiations().m_F_RenegotiateContract_DoNegotiations_new(this,m_offer);
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_msg){
		// Blocking all input here keeps a pending signing or rejection from being interrupted.
		if(m_delayTimer!=null){
			return this;
		}
		if(m_rejectConfirmed){
			return this;
		}
		String t_1=t_msg.m_name;
		if(t_1.compareTo("contract.btn_Accept")==0){
			return p_ButtonAccept();
		}else{
			if(t_1.compareTo("contract.btn_Reject")==0){
				return p_ButtonDecline();
			}else{
				if(t_1.compareTo("contract.btn_Negotiate")==0){
					return p_ButtonNegotiate();
				}else{
					if(t_1.compareTo("header.btn_Options")==0){
						return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
					}else{
						if(t_1.compareTo("contract.btn_RejectConfirmed")==0){
							m_rejectConfirmed=true;
						}
					}
				}
			}
		}
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		if(m_delayTimer!=null && m_delayTimer.p_isComplete()){
			return bb_seasonendflow.g_EnterFlow_NewSeason(1);
		}
		if(this.m_rejectConfirmed){
			// Clearing the flag first makes the switch happen once, after the running transition
			// ends.
			if(!c_TransitionManager.m_IsTransitioning()){
				this.m_rejectConfirmed=false;
				return p_ButtonDeclineConfirmed();
			}
		}
		return this;
	}
	@Override
	public final c_Flow p_Resume(c_FlowPacket t_resumePack){
		// A finished negotiation signs the offer if it was agreed, otherwise it returns to club
		// selection.
		if(t_resumePack.m_name.compareTo("negotiationdone")==0){
			if(m_offer.m_signed){
				p_SignContract();
				return this;
			}else{
				return new c_F_ChooseClubForTransfer().m_F_ChooseClubForTransfer_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			}
		}else{
			if(t_resumePack.m_name.compareTo("negotiationfailed")==0){
				// Failure costs 5 boss relation and restarts at stage 0, card 1, freshly shuffled:
				// 47 drops to 42, still negotiable, but a second failure leaves 37, under 40.
				m_offer.m_club.m_negotiateBossRel-=5.0f;
				bb_generated.g_tNegotiation_Stage.m_value=0;
				bb_generated.g_tNegotiation_ActiveCard.m_value=1;
				bb_generated.g_tNegotiation_BossRel.m_value=(int)m_offer.m_club.m_negotiateBossRel;
				c_RandUtils.m_Shuffle(bb_generated.g_tNegotiation_Cards.m_values,100);
				return this;
			}else{
				// Any other resume packet rebuilds the contract screen, sliding in from the left.
				c_TScreen_Contract.m_SetUpScreen(m_offer,false,false,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
				return this;
			}
		}
	}
	public final int p_SignContract(){
		this.m_delayTimer=(new c_DelayTimer()).m_DelayTimer_new(1.5f,true);
		bb_generated.g_tNegotiation_Success.m_value=1;
		m_offer.p_SignContract();
		int t_ret=0;
		// The fee is the agent multiplier times the player wage as read after signing; a positive
		// fee unlocks achievement 9 and picks the fee news text.
		int t_fee=bb_globalvalues.g_player.p_GetAgentSigningOnFee()*bb_generated.g_tPlayer_Wage.m_value;
		if(t_fee>0){
			bb_globalvalues.g_player.p_CheckAchievement(9);
		}
		bb_globalvalues.g_player.p_UpdateBank(t_fee);
		bb_tweakinterface.g_ResetProgressTweaks();
		// Both clubs are looked up before p_moveToTeam, so t_oldClub uses the club id from before
		// the move.
		c_Team t_oldClub=c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value);
		c_Team t_newClub=c_BaseballComps.m_GetTeam(bb_generated.g_tMenu_DesiredTransferSelected.m_value);
		bb_globalvalues.g_player.p_moveToTeam(t_newClub);
		bb_functions.g_Rand(1,11);
		String t_TwitLoc="";
		String t_NewsLoc="";
		c_TextInjectionMap t_textInjections=(new c_TextInjectionMap()).m_TextInjectionMap_new2(new String[]{"$offerclubname",t_newClub.p_getShortName(),"$wage",bb_various.g_GetStringCash(bb_generated.g_tPlayer_Wage.m_value),"$fee",bb_various.g_GetStringCash(t_fee)});
		if(t_fee>0){
			t_TwitLoc=bb_various.g_TwitterTag(String.valueOf("CNEWS_TRANSFERMOBILE_FEE"));
			t_NewsLoc=String.valueOf("CNEWS_TRANSFERMOBILE_FEE");
		}else{
			t_TwitLoc=bb_various.g_TwitterTag(String.valueOf("CNEWS_TRANSFERMOBILE"));
			t_NewsLoc=String.valueOf("CNEWS_TRANSFERMOBILE");
		}
		c_News.m_DoNews(t_NewsLoc,t_textInjections,t_oldClub,null,0,0,0,t_TwitLoc);
		float t_oldBossRelation=bb_generated.g_tPlayer_RelationBoss.m_value;
		float t_oldTeamRelation=bb_generated.g_tPlayer_RelationTeam.m_value;
		float t_oldFanRelation=bb_generated.g_tPlayer_RelationFans.m_value;
		// The boss relation takes the new club's float value untruncated; team and fan relations
		// are drawn by g_Rand(60,70).
		bb_generated.g_tPlayer_RelationBoss.m_value=m_offer.m_club.m_negotiateBossRel;
		bb_generated.g_tPlayer_RelationTeam.m_value=bb_functions.g_Rand(60,70);
		bb_generated.g_tPlayer_RelationFans.m_value=bb_functions.g_Rand(60,70);
		float t_newBossRelation=bb_generated.g_tPlayer_RelationBoss.m_value;
		float t_newTeamRelation=bb_generated.g_tPlayer_RelationTeam.m_value;
		float t_newFanRelation=bb_generated.g_tPlayer_RelationFans.m_value;
		return t_ret;
	}
	@Override
	public final String p___GetClassName(){
		return "F_ApproachClub";
	}
}
