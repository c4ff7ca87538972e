/*
 * Registers a fixed set of twenty-four debug console commands with c_DebugConsole through a single
 * static method. Each command is built with new, initialised through its own m_..._new method, and
 * passed straight to c_DebugConsole.m_AddCommand. Nothing else is kept in this class, so all state
 * after registration lives in the console.
 */
package uk.seltedor.baseball;

class bb_debug {
	/**
	 * Takes no arguments and returns nothing. Each statement passes the value returned by the
	 * initialiser to m_AddCommand, not the bare new instance, so the console gets whatever that
	 * initialiser yields. The calls run top to bottom in the order written, and calling this
	 * method again repeats all twenty-four m_AddCommand calls.
	 */
	public static void g_AddConsoleCommands() {
		c_DebugConsole.m_AddCommand(new c_PlayerEnergyCommand().m_PlayerEnergyCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerBuxCommand().m_PlayerBuxCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerLifestyleUsesCommand().m_PlayerLifestyleUsesCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerRelCommand().m_PlayerRelCommand_new());
		c_DebugConsole.m_AddCommand(new c_SetPlayerStarRating().m_SetPlayerStarRating_new());
		c_DebugConsole.m_AddCommand(new c_PlayerSkillsCommand().m_PlayerSkillsCommand_new());
		c_DebugConsole.m_AddCommand(new c_SkipWeeksCommand().m_SkipWeeksCommand_new());
		c_DebugConsole.m_AddCommand(new c_SkipToDayCommand().m_SkipToDayCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerAllowContractCommand().m_PlayerAllowContractCommand_new());
		c_DebugConsole.m_AddCommand(new c_SkipMatchesCommand().m_SkipMatchesCommand_new());
		c_DebugConsole.m_AddCommand(new c_ForceAchievementMessage().m_ForceAchievementMessage_new());
		c_DebugConsole.m_AddCommand(new c_ForceRecordMessage().m_ForceRecordMessage_new());
		c_DebugConsole.m_AddCommand(new c_DegradeLifestyleItemsCommand().m_DegradeLifestyleItemsCommand_new());
		c_DebugConsole.m_AddCommand(new c_DepleteStaffCommand().m_DepleteStaffCommand_new());
		c_DebugConsole.m_AddCommand(new c_MatchResultsCommand().m_MatchResultsCommand_new());
		// Here the class c_MessageCommand2 is initialised through m_MessageCommand_new, so the
		// class name and initialiser name differ, unlike the other lines.
		c_DebugConsole.m_AddCommand(new c_MessageCommand2().m_MessageCommand_new());
		c_DebugConsole.m_AddCommand(new c_BuyLifestyleCommand().m_BuyLifestyleCommand_new());
		c_DebugConsole.m_AddCommand(new c_RateAppCommand().m_RateAppCommand_new());
		c_DebugConsole.m_AddCommand(new c_FlowMessageCommand().m_FlowMessageCommand_new());
		c_DebugConsole.m_AddCommand(new c_ResetNewsCommand().m_ResetNewsCommand_new());
		c_DebugConsole.m_AddCommand(new c_BottomMessageCommand().m_BottomMessageCommand_new());
		c_DebugConsole.m_AddCommand(new c_FadeScreenDebugCommand().m_FadeScreenDebugCommand_new());
		c_DebugConsole.m_AddCommand(new c_PushPopScreenCommand().m_PushPopScreenCommand_new());
		c_DebugConsole.m_AddCommand(new c_AwardTrophyCommand().m_AwardTrophyCommand_new());
	}
}
