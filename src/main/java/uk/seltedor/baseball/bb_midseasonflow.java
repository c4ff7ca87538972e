/*
 * Advances the player date, clears the mid-season transfer status, then picks the next flow from
 * the league level, the season average rating and the skills. A rating below the down threshold
 * forces a move down. Level 0 returns to the career core. Otherwise the skill and rating checks
 * choose either an upward offer or a no-offer message.
 */
package uk.seltedor.baseball;

class bb_midseasonflow{
public static c_Flow g_EnterFlow_MidSeasonTransfer(){						
	// These updates run before any branch, so every outcome sees them.
	bb_generated.g_tPlayer_Date.m_value++;
	bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value=0;
	int leagueLevel=c_BaseballComps.m_leagueLevel;
	// The down-rating check only runs for league levels below 4.
	if(leagueLevel<4 && bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat()<bb_generated.g_tMidSeasonTransfer_DownRatingThreshold.m_values[leagueLevel]){
		return new c_F_ForceMidSeasonTransferDownRating().m_F_ForceMidSeasonTransferDownRating_new();
	}
	if(leagueLevel==0){
		return new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
	}
	// Both checks use the threshold arrays indexed by the current league level.
	boolean skillsOk = bb_globalvalues.g_player.p_GetSkills(true) >= bb_generated.g_tMidSeasonTransfer_UpSkillThreshold.m_values[leagueLevel];
	boolean formOk = bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat() > bb_generated.g_tMidSeasonTransfer_UpRatingThreshold.m_values[leagueLevel];
	if(skillsOk && formOk){
		return new c_F_OfferMidSeasonTransferUp().m_F_OfferMidSeasonTransferUp_new();
	}else if(skillsOk){
		return new c_F_NoMidSeasonOffer().m_F_NoMidSeasonOffer_new("CMESSAGE_NO_MS_TRANSFER_FORM");
	}else if(formOk){
		return new c_F_NoMidSeasonOffer().m_F_NoMidSeasonOffer_new("CMESSAGE_NO_MS_TRANSFER_SKILLS");
	}else{
		return new c_F_NoMidSeasonOffer().m_F_NoMidSeasonOffer_new("CMESSAGE_NO_MS_TRANSFER_SKILLSFORM");
	}
}
}
