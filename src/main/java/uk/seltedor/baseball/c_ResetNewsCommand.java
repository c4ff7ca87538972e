/*
 * Debug console command registered as "donews". It fails with a notice when no player is loaded,
 * and otherwise clears the straight-into-match flag and reports success.
 */
package uk.seltedor.baseball;

class c_ResetNewsCommand extends c_Command {
    public final c_ResetNewsCommand m_ResetNewsCommand_new() {
        super.m_Command_new();
        p_AddCommandNames(new String[]{"donews"});
        return this;
    }
    @Override
    public final boolean p_Execute(String[] t_args) {
        // Without a loaded player the flag is left unchanged and the command returns false.
        if(bb_globalvalues.g_player==null){
            c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
            return false;
        }
        bb_gamemenuflow.g_straightIntoMatch=false;
        return true;
    }
}
