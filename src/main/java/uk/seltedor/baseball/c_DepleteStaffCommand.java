/*
 * Debug console command "depletestaff" that checks for a loaded player and at least one argument,
 * and reports a failure notice through the debug console when either check fails.
 */
package uk.seltedor.baseball;

class c_DepleteStaffCommand extends c_Command {
    public final c_DepleteStaffCommand m_DepleteStaffCommand_new() {
        super.m_Command_new();
        String[] t_names=new String[1];
        t_names[0] = "depletestaff";
        p_AddCommandNames(t_names);
        return this;
    }

    @Override
    public final boolean p_Execute(String[] t_arguments) {
        if (bb_globalvalues.g_player==null) {
            c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
            return false;
        }
        // After this notice, execution continues to the same return as when an argument is given.
        if (bb_std_lang.length(t_arguments) < 1) {
            c_DebugConsole.m_Notify("Failed - Not enough arguments. Please specify a number of weeks to deplete contracts by");
        }
        return false;
    }
}
