/*
 * Activates the skills screen, then refreshes the player skill tweaks and re-checks skill
 * achievements; UpdateSkills can also run alone without reactivating.
 */
package uk.seltedor.baseball;

//${TRANSCODE_BEGIN}


class c_TScreen_Skills{
	public static int m_SetUpScreen(boolean t_fupdate,c_Transition_Base t_tran){
		c_TScreen.m_SetActive("skills",false,false,t_tran);
		m_UpdateSkills(t_fupdate);
		return 0;
	}
	public static int m_UpdateSkills(boolean t_fupdate){
		bb_tweakinterface.g_UpdatePlayerSkillTweaks(true);
		bb_globalvalues.g_player.p_CheckSkillAchievements();
		return 0;
	}
}
//${TRANSCODE_END}
