/*
 * The player is left out because of their relationship. The not-picked message and updates are the
 * same as for missing on energy, but the boss relationship does not change.
 */
package uk.seltedor.baseball;

class c_F_MissMatchRelationship extends c_F_MissMatch{
	public final c_F_MissMatchRelationship m_F_MissMatchRelationship_new(c_Fixture t_fix){
		super.m_F_MissMatch_new();
		this.m_fixture=t_fix;
		c_TScreen_Message.m_PushScreen(
		"messageboss",
		bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDRELATION_NEW"),
		false,
		true,
		"",
		false,
		new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),
		""
		);
		bb_globalvalues.g_player.p_UpdateNotPickedRecovery();
		bb_globalvalues.g_player.p_UpdateNotPickedWage();
		bb_globalvalues.g_player.p_UpdateNotPickedStats();
		return this;
	}
	/**
	 * Bare constructor: m_fixture stays null and no message screen is pushed.
	 */
	public final c_F_MissMatchRelationship m_F_MissMatchRelationship_new2(){
		super.m_F_MissMatch_new();
		return this;
	}
	public final String p___GetClassName(){
		return "F_MissMatchRelationship";
	}
}
