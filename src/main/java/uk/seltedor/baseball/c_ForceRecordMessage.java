/*
 * Debug console command "forcerecordmess": shows an alert with the CMESSAGE_NEWFURTHEST6 locale
 * text, duration 4000 and style "bottommessagerecord", then closes the console.
 */
package uk.seltedor.baseball;

class c_ForceRecordMessage extends c_PlayerCommand {
  public final c_ForceRecordMessage m_ForceRecordMessage_new() {
    super.m_PlayerCommand_new();
    String[] commandNames={"forcerecordmess"};
    p_AddCommandNames(commandNames);
    return this;
  }
  @Override
  public final boolean p_Execute(String[] words) {
    c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("CMESSAGE_NEWFURTHEST6"),4000,"bottommessagerecord");
    c_DebugConsole.m_Close();
    return true;
  }
}
