/*
 * Registers the "energy" and "nrg" console commands, which show the player's energy or, given a
 * number, set it to that value.
 */
package uk.seltedor.baseball;

class c_PlayerEnergyCommand extends c_PlayerCommand {
    public final c_PlayerEnergyCommand m_PlayerEnergyCommand_new() {
        super.m_PlayerCommand_new();
        p_AddCommandNames(new String[]{"energy","nrg"});
        return this;
    }

    @Override public final boolean p_Execute(String[] t_args) {
        boolean t_res = true;
        int t_adjEnergy = 0;
        if (bb_globalvalues.g_player == null) {
            p_NullPlayerWarning();
            return false;
        }
        if (bb_std_lang.length(t_args) >= 1 && bb_globalvalues.g_player != null) {
            // The target is clamped to 0..100 and UpdateEnergy receives the difference: typing
            // "150" with 40 energy sends 100 - 40 = 60. Non-numeric text makes Integer.parseInt
            // throw.
            t_adjEnergy = bb_math2.g_Clamp(Integer.parseInt((t_args[0]).trim()),0,100);
            bb_globalvalues.g_player.p_UpdateEnergy(t_adjEnergy - bb_generated.g_tPlayer_Energy.m_value);
            c_DebugConsole.m_Notify("Player energy changed to " + String.valueOf((int)bb_generated.g_tPlayer_Energy.m_value));
        } else {
            c_DebugConsole.m_Notify("Player energy: " + String.valueOf((int)bb_generated.g_tPlayer_Energy.m_value));
        }
        return t_res;
    }
}
