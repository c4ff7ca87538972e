/*
 * Chooses the flow for entering the game menu and for moving on to the next match.
 * EnterFlow_GameMenu runs the diversion checks in a fixed order, and only when none of them
 * produces a flow does it start background music and open the menu. AdvanceIntoMatch picks a flow
 * from the player's selection status and caveat, and for a plain selection it goes through the
 * bribe check into the match.
 */
package uk.seltedor.baseball;

class bb_gamemenuflow{
	public static c_Flow g_AdvanceIntoMatch(){
		// The selection status is refreshed first because the branches below read
		// m_selectionstatus and m_selectioncaveat.
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		g_straightIntoMatch=false;
		c_Fixture t_nextFixture=bb_globalvalues.g_player.p_GetNextFixture();
		if(t_nextFixture!=null){
			bb_generated.g_tMatch_PlayerClub.m_value=t_nextFixture.m_playerTeamId;
		}
		bb_generated.g_tMatchStats_StarMan.m_value=0;
		c_Flow t_res=null;
		// With no next fixture, or a status outside 1 to 6, the result is null.
		if(t_nextFixture!=null){
			// Status 1 is a selected player: caveats 6 or 3 lead to the relationship let-off, 4 to
			// the form let-off, and anything else to the bribe check.
			if(bb_globalvalues.g_player.m_selectionstatus==1){
				if(bb_globalvalues.g_player.m_selectioncaveat==6 || bb_globalvalues.g_player.m_selectioncaveat==3){
					t_res=new c_F_LetOffRelationshipIntoMatch().m_F_LetOffRelationshipIntoMatch_new(t_nextFixture);
				}else{
					if(bb_globalvalues.g_player.m_selectioncaveat==4){
						t_res=new c_F_LetOffFormIntoMatch().m_F_LetOffFormIntoMatch_new(t_nextFixture);
					}else{
						t_res=g_CheckOfferBribe(t_nextFixture);
					}
				}
			}else{
				if(bb_globalvalues.g_player.m_selectionstatus==2){
					// For statuses 2 and 5, a zero Debut value takes the ordinary energy flow and
					// any other value takes the debut energy boost.
					if(bb_generated.g_tPlayer_Debut.m_value==0.0f){
						t_res=new c_F_SubEnergyIntoMatch().m_F_SubEnergyIntoMatch_new(t_nextFixture);
					}else{
						t_res=new c_F_DebutEnergyBoost().m_F_DebutEnergyBoost_new(t_nextFixture);
					}
				}else{
					if(bb_globalvalues.g_player.m_selectionstatus==3){
						t_res=new c_F_SubRelationshipIntoMatch().m_F_SubRelationshipIntoMatch_new(t_nextFixture);
					}else{
						if(bb_globalvalues.g_player.m_selectionstatus==4){
							t_res=new c_F_SubFormIntoMatch().m_F_SubFormIntoMatch_new(t_nextFixture);
						}else{
							if(bb_globalvalues.g_player.m_selectionstatus==5){
								if(bb_generated.g_tPlayer_Debut.m_value==0.0f){
									t_res=new c_F_MissMatchEnergy().m_F_MissMatchEnergy_new(t_nextFixture);
								}else{
									t_res=new c_F_DebutEnergyBoost().m_F_DebutEnergyBoost_new(t_nextFixture);
								}
							}else{
								if(bb_globalvalues.g_player.m_selectionstatus==6){
									t_res=new c_F_MissMatchRelationship().m_F_MissMatchRelationship_new(t_nextFixture);
								}
							}
						}
					}
				}
			}
		}
		return t_res;
	}
	public static c_Flow g_CheckOfferBribe(c_Fixture t_fix){
		// The bribe is offered only with the tutorial off, a roll of 1 from Rand2(20), zero Debut,
		// star rating over 50, date under 195 and more appearances than FirstShady; because &&
		// short-circuits, the roll is drawn only when the tutorial is off.
		if(bb_generated.g_tFtue_Enabled.m_value==0 && bb_functions.g_Rand2(20)==1 && bb_generated.g_tPlayer_Debut.m_value==0 && bb_generated.g_tPlayer_StarRating.m_value>50 && bb_generated.g_tPlayer_Date.m_value<195 && bb_generated.g_tPlayer_Career_Apps.m_value>bb_generated.g_tSettings_FirstShady.m_value){
			return new c_F_OfferBribe().m_F_OfferBribe_new(t_fix);
		}
		return bb_baseballmatchflow.g_EnterFlow_BaseballMatch(t_fix);
	}
	public static c_Flow g_EnterFlow_GameMenu(boolean t_quickSave,c_Transition_Base t_transition){
		// The tutorial check goes first and receives null; each later check keeps the first flow
		// found.
		c_Flow t_res=bb_gamemenudiversions.g_checkFtueProgress(null);
		t_res=bb_preorderflow.g_CheckPreorder(t_res);
		t_res=bb_gamemenudiversions.g_CheckAdmobConsent(t_res);
		t_res=bb_gamemenudiversions.g_checkPlayoffProgressionNews(t_res);
		t_res=bb_gamemenudiversions.g_CheckAgentAndTrainer(t_res);
		t_res=bb_gamemenudiversions.g_CheckEquipmentExpired(t_res);
		t_res=bb_gamemenudiversions.g_CheckTryBeforeYouBuy(t_res);
		if(t_res!=null){
			return t_res;
		}
		c_F_Music.m_PlayBackgroundMusic();
		t_res=new c_F_GameMenu().m_F_GameMenu_new(t_quickSave,t_transition);
		return t_res;
	}
	static boolean g_straightIntoMatch;
}
