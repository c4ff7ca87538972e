/*
 * Shows a "girlfriend not impressed" message in one of two ways, chosen by a random roll. One way
 * shows it on the team message screen with the teammates' ribbing appended and lowers the team
 * relationship. The other shows it alone on the partner's message screen.
 */
package uk.seltedor.baseball;

class c_F_GirlNotImpressed extends c_F_GameMenuSimpleMessage {
    public final c_F_GirlNotImpressed m_F_GirlNotImpressed_new() {
        super.m_F_GameMenuSimpleMessage_new();
        String message = bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDNOTIMPRESSED");
        // Only a roll of 1 takes the team path; any other value falls through to the partner
        // screen.
        if (bb_functions.g_Rand2(2) == 1) {
            String ribbing = bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESRIBBING");
            String teamMessage = message + " " + ribbing;
            c_SetMessageScreen.m_SetExtras(1, bb_empty.g_emptyString, 0, bb_std_lang.emptyBoolArray);
            c_TScreen_Message.m_PushScreen("messageteam", teamMessage, false, true, "", false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true), "T");
            // The team relationship drops by 5 only on this path; the partner path changes no
            // relationship.
            bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam, -5.0f, false);
        } else {
            c_TScreen_Message.m_PushScreen(bb_globalvalues.g_player.p_GetPartnerMsgScrnName(), message, false, true, "", false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true), "");
        }
        return this;
    }

    @Override // uk.seltedor.baseball.c_F_GameMenuSimpleMessage
    public final String p___GetClassName() {
        return "F_GirlNotImpressed";
    }
}
