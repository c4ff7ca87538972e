/*
 * Registers the "rel" console command, which adjusts one of the player's five relationship values
 * by a signed amount.
 */
package uk.seltedor.baseball;

class c_PlayerRelCommand extends c_Command {
    public final c_PlayerRelCommand m_PlayerRelCommand_new() {
        super.m_Command_new();
        p_AddCommandNames(new String[]{"rel"});
        return this;
    }

    @Override public final boolean p_Execute(String[] t_args) {
        boolean t_res = true;
        float t_adjRel = 0.0f;
        String t_pRelKey = "";
        c_Serial_Float t_pRel = null;
        if (bb_std_lang.length(t_args) >= 2) {
            t_pRelKey = t_args[0];
            // Float.parseFloat throws on non-numeric text. The parsed amount goes to
            // UpdateRelationship as a change, so "rel fans -2.5" passes -2.5.
            t_adjRel = Float.parseFloat((t_args[1]).trim());
            if (t_pRelKey.compareTo("boss") == 0) {
                t_pRel = bb_generated.g_tPlayer_RelationBoss;
            } else if (t_pRelKey.compareTo("team") == 0) {
                t_pRel = bb_generated.g_tPlayer_RelationTeam;
            } else if (t_pRelKey.compareTo("fans") == 0) {
                t_pRel = bb_generated.g_tPlayer_RelationFans;
            } else if (t_pRelKey.compareTo("sponsor") == 0) {
                t_pRel = bb_generated.g_tPlayer_RelationSponsors;
            } else if (t_pRelKey.compareTo("partner") == 0) {
                t_pRel = bb_generated.g_tPlayer_RelationPartner;
            }
            // Keys must match exactly (boss, team, fans, sponsor, partner). Any other key returns
            // false without a message.
            if (t_pRel == null) {
                t_res = false;
            } else if (bb_globalvalues.g_player == null) {
                c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
                t_res = false;
            } else {
                bb_globalvalues.g_player.p_UpdateRelationship(t_pRel,t_adjRel,false);
                c_DebugConsole.m_Notify("Result: " + t_pRelKey + " relationship updated by " + String.valueOf(t_adjRel));
            }
        } else {
            c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
            t_res = false;
        }
        return t_res;
    }
}
