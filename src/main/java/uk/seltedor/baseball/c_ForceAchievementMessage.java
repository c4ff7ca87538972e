/*
 * Debug console command "forceachievemess": asks the global player to unlock the achievement
 * returned by g_Rand(0,100), then closes the console.
 */
package uk.seltedor.baseball;

class c_ForceAchievementMessage extends c_PlayerCommand {
  public final c_ForceAchievementMessage m_ForceAchievementMessage_new() {
    super.m_PlayerCommand_new();
    String[] commandNames={"forceachievemess"};
    p_AddCommandNames(commandNames);
    return this;
  }
  @Override
  public final boolean p_Execute(String[] words) {
    bb_globalvalues.g_player.p_UnlockAchievement(bb_functions.g_Rand(0,100));
    c_DebugConsole.m_Close();
    return true;
  }
}
