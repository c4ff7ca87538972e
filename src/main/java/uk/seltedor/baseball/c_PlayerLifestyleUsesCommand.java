/*
 * Registers the "lifestyleuses" console command, which overwrites the games-left count for one
 * lifestyle slot chosen by category and slot number.
 */
package uk.seltedor.baseball;

class c_PlayerLifestyleUsesCommand extends c_PlayerCommand {
    public final c_PlayerLifestyleUsesCommand m_PlayerLifestyleUsesCommand_new() {
        super.m_PlayerCommand_new();
        p_AddCommandNames(new String[]{"lifestyleuses"});
        return this;
    }

    @Override public final boolean p_Execute(String[] t_args) {
        boolean t_res = false;
        int t_type = 0;
        int t_slot = 0;
        int t_uses = 0;
        int t_idx = 0;
        if (bb_globalvalues.g_player == null) {
            p_NullPlayerWarning();
            return false;
        }
        // Needs exactly three arguments: category, slot and uses. Any other count fails with a
        // message.
        if (bb_std_lang.length(t_args) == 3) {
            t_slot = Integer.parseInt((t_args[1]).trim());
            t_uses = Integer.parseInt((t_args[2]).trim());
            if ((t_args[0]).compareTo("item") == 0) {
                t_type = 0;
            } else if ((t_args[0]).compareTo("vehicle") == 0) {
                t_type = 20;
            } else if ((t_args[0]).compareTo("property") == 0) {
                t_type = 40;
            }
            // Categories map to bases 0, 20 and 40, so "vehicle 3 5" writes 5 to index 23. Any
            // other category word keeps base 0.
            t_idx = t_type + t_slot;
            bb_generated.g_tLifestyle_GamesLeft.m_values[t_idx] = t_uses;
            t_res = true;
        } else {
            c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
            t_res = false;
        }
        return t_res;
    }
}
