/*
 * Console command, answering to "toggledebug" or "debugtoggle", that flips the
 * "Debug"/"DebugEnabled" float tweak and reports the new state; it returns false without notifying
 * when that tweak is not registered.
 */
package uk.seltedor.baseball;

class c_ToggleDebugCommand extends c_Command {
    c_ToggleDebugCommand() {
    }

    public final c_ToggleDebugCommand m_ToggleDebugCommand_new() {
        super.m_Command_new();
        this.p_AddCommandNames(new String[]{"toggledebug", "debugtoggle"});
        return this;
    }

    public final boolean p_Execute(String[] t_args) {
        c_TweakValueFloat t_debug = c_TweakValueFloat.m_Get("Debug", "DebugEnabled");
        if (t_debug != null) {
            // Abs(value - 1) swaps 0 and 1; any other value, such as 0.5, stays 0.5 and is
            // reported as enabled.
            t_debug.m_value = bb_math2.g_Abs2(t_debug.m_value - 1.0f);
            if (t_debug.m_value == 0.0f) {
                c_DebugConsole.m_Notify("Debug Disabled");
            } else {
                c_DebugConsole.m_Notify("Debug Enabled");
            }
            return true;
        }
        return false;
    }
}
