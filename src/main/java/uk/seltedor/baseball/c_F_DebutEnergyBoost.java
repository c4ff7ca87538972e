/*
 * Starts a debut-match message flow. It stores the fixture, calls UpdateEnergy(100) on the player
 * and refreshes the game menu's selection status. It then slides in the boss message screen, and
 * the rest of the behaviour comes from c_F_MessageIntoMatch.
 */
package uk.seltedor.baseball;

class c_F_DebutEnergyBoost extends c_F_MessageIntoMatch{// name=F_DebutEnergyBoost
	public final c_F_DebutEnergyBoost m_F_DebutEnergyBoost_new(c_Fixture t_fix) {
		super.m_F_MessageIntoMatch_new();
		m_fixture=t_fix;
		bb_globalvalues.g_player.p_UpdateEnergy(100.0f);
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_TScreen_Message.m_PushScreen("messageboss",bb_locale.g_GetLocaleText("CMESSAGE_DEBUTTIRED"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}

	public final c_F_DebutEnergyBoost m_F_DebutEnergyBoost_new2() {
		super.m_F_MessageIntoMatch_new();
		return this;
	}

	public final String p___GetClassName() {
		return "F_DebutEnergyBoost";
	}
}
