/*
 * Registers the "allowcontract" console command, which sets the last-negotiation cooldown stamp to
 * 64 before the player's current FullDate so that the negotiation limit counts as reset.
 */
package uk.seltedor.baseball;

class c_PlayerAllowContractCommand extends c_PlayerCommand {
    public final c_PlayerAllowContractCommand m_PlayerAllowContractCommand_new() {
        super.m_PlayerCommand_new();
        p_AddCommandNames(new String[]{"allowcontract"});
        return this;
    }

    @Override public final boolean p_Execute(String[] t_args) {
        boolean t_res = true;
        // Fails with a warning when no game is loaded.
        if (bb_globalvalues.g_player == null) {
            p_NullPlayerWarning();
            return false;
        }
        bb_generated.g_tCooldowns_LastNegotiations.m_value = bb_globalvalues.g_player.p_FullDate() - 64;
        c_DebugConsole.m_Notify("Negotiation time limit reset");
        return t_res;
    }
}
