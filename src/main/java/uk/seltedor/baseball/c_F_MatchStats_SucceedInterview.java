/*
 * Handles the match-stats stage after a successful interview. The constructor grants a fixed
 * star-rating update of 10, and Continue goes straight to ending the stats. Achievements and back
 * are the only other messages handled; any other message keeps this flow active.
 */
package uk.seltedor.baseball;

class c_F_MatchStats_SucceedInterview extends c_F_MatchStats {
    public final c_F_MatchStats_SucceedInterview m_F_MatchStats_SucceedInterview_new() {
        super.m_F_MatchStats_new();
        bb_globalvalues.g_player.p_UpdateStarRating(10);
        return this;
    }

    public final c_Flow p_OnMessage(c_FlowPacket p_message) {
        String l_messN = p_message.m_name;
        if (l_messN.compareTo("matchstats.btn_Continue") == 0) {
            return p_EndStatsAndProceed();
        }
        if (l_messN.compareTo("matchstats.btn_Achievements") == 0) {
            return new c_F_CoreLoopAchievements().m_F_CoreLoopAchievements_new(this);
        }
        if (l_messN.compareTo("back-pressed") == 0) {
            return p_BackPressed();
        }
        return this;
    }

    public final c_Flow p_Resume(c_FlowPacket p_data) {
        // As in the pre-interview flow, only a resume from the achievements flow re-activates the
        // screen.
        if (p_data == null || p_data.m_name.compareTo("Achievements") != 0) {
            return this;
        }
        c_TScreen.m_SetActive("", false, true, new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1, true));
        return this;
    }

    public final String p___GetClassName() {
        return "F_MatchStats_SucceedInterview";
    }
}
