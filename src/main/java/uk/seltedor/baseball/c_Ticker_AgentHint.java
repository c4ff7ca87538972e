/*
 * Contract hint ticker. It only bids when all of these hold: the player has a club and an agent,
 * the negotiation cooldown has passed, their club has a better-paying offer, and the boss, team
 * and fan relations are high enough.
 */
package uk.seltedor.baseball;

class c_Ticker_AgentHint extends c_Ticker {
    public final c_Ticker_AgentHint m_Ticker_AgentHint_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        // Restarts the request count, so the priority climbs from 1 again after each showing.
        this.m_showRequests = 0;
        this.m_text = bb_locale.g_GetLocaleText("TICKER_CONTRACT");
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {

        // no player
        if (bb_globalvalues.g_player == null) return -1;
        // no club
        if (bb_generated.g_tPlayer_ClubId.m_value == 0) return -1;
        // agent
        if (bb_globalvalues.g_player.p_GotAgent() == 0) return -1;
        // negotiation cooldown
        if (bb_globalvalues.g_player.p_FullDate() < bb_generated.g_tCooldowns_LastNegotiations.m_value + 56) return -1;
        // contract proposal
        c_TContractOffer t_offer = c_TContractOffer.m_GetOffer(bb_globalvalues.g_player.m_myclub, false, false);
        if (t_offer == null) return -1;
        // The offer must pay strictly more than the current wage; an equal wage does not qualify.
        if (t_offer.m_wage <= bb_generated.g_tPlayer_Wage.m_value) return -1;
        // team on good terms?
        if (bb_generated.g_tPlayer_RelationBoss.m_value < bb_generated.g_tSettings_MinBossRelForNeg.p_AsInt()) return -1;
        // As with the boss check, a relation equal to its minimum setting passes.
        if (bb_generated.g_tPlayer_RelationTeam.m_value < bb_generated.g_tSettings_MinTeamRelForNeg.p_AsInt()) return -1;
        if (bb_generated.g_tPlayer_RelationFans.m_value < bb_generated.g_tSettings_MinFansRelForNeg.p_AsInt()) return -1;
        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_AgentHint() {
    }
}
