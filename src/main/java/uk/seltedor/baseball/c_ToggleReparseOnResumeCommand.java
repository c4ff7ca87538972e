/*
 * Console command "togglereparse" that inverts the static c_GShell.m_reparseOnResume flag, prints
 * which state it now holds, and always reports success.
 */
package uk.seltedor.baseball;

class c_ToggleReparseOnResumeCommand extends c_Command {
    c_ToggleReparseOnResumeCommand() {
    }

    public final c_ToggleReparseOnResumeCommand m_ToggleReparseOnResumeCommand_new() {
        super.m_Command_new();
        this.p_AddCommandNames(new String[]{"togglereparse"});
        return this;
    }

    public final boolean p_Execute(String[] t_args) {
        c_GShell.m_reparseOnResume = !c_GShell.m_reparseOnResume;
        if (c_GShell.m_reparseOnResume) {
            c_DebugConsole.m_Notify("Reparse on resume Enabled");
        } else {
            c_DebugConsole.m_Notify("Reparse on resume Disabled");
        }
        return true;
    }
}
