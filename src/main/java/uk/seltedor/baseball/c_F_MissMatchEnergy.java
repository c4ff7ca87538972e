/*
 * The player is left out for lack of energy. The constructor stores the fixture, shows the boss
 * message, lowers the boss relationship by an amount set by star level, and applies the not-picked
 * updates.
 */
package uk.seltedor.baseball;

class c_F_MissMatchEnergy extends c_F_MissMatch{
	public final c_F_MissMatchEnergy m_F_MissMatchEnergy_new(c_Fixture t_fix){
		super.m_F_MissMatch_new();
		this.m_fixture=t_fix;
		c_TScreen_Message.m_PushScreen(
		"messageboss",
		bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDENERGY"),
		false,
		true,
		"",
		false,
		new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),
		"B"
		);
		// The higher the star level, the more the boss relationship suffers
		int t_stars=bb_globalvalues.g_player.p_GetStarLevel(0);
		// Star levels 1, 2 and 3 cost 3, 6 and 9 points. Any other value, including 0 or anything
		// above 3, costs 12.
		if(t_stars==1){
			bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-3.0f,false);
		}else if(t_stars==2){
			bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-6.0f,false);
		}else if(t_stars==3){
			bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-9.0f,false);
		}else{
			bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-12.0f,false);
		}
		bb_globalvalues.g_player.p_UpdateNotPickedRecovery();
		bb_globalvalues.g_player.p_UpdateNotPickedWage();
		bb_globalvalues.g_player.p_UpdateNotPickedStats();
		return this;
	}
	/**
	 * Bare constructor: it sets no fixture and pushes no screen.
	 */
	public final c_F_MissMatchEnergy m_F_MissMatchEnergy_new2(){
		super.m_F_MissMatch_new();
		return this;
	}
	public final String p___GetClassName(){
		return "F_MissMatchEnergy";
	}
}
