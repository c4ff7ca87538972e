/*
 * Registers the "bux" console command, which shows the player's bux or, given a number, sets the
 * bux to that value.
 */
package uk.seltedor.baseball;

class c_PlayerBuxCommand extends c_PlayerCommand {
    public final c_PlayerBuxCommand m_PlayerBuxCommand_new() {
        super.m_PlayerCommand_new();
        p_AddCommandName("bux");
        return this;
    }

    @Override public final boolean p_Execute(String[] t_args) {
        boolean t_res = true;
        int t_adjBux = 0;
        if (bb_globalvalues.g_player == null) {
            p_NullPlayerWarning();
            return false;
        }
        if (bb_std_lang.length(t_args) >= 1) {
            // Negative input becomes 0, and non-numeric text makes Integer.parseInt throw.
            // UpdateBank receives the difference, so with 500 held and "200" typed it gets -300.
            t_adjBux = bb_math2.g_Max(Integer.parseInt((t_args[0]).trim()),0);
            bb_globalvalues.g_player.p_UpdateBank(t_adjBux - bb_generated.g_tPlayer_Bux.m_value);
            c_DebugConsole.m_Notify("Player starbux changed to " + String.valueOf(bb_generated.g_tPlayer_Bux.m_value));
        } else {
            c_DebugConsole.m_Notify("Player bux: " + String.valueOf(bb_generated.g_tPlayer_Bux.m_value));
        }
        return t_res;
    }
}
