/*
 * Shows a partner message screen with localized gambling news, cuts the partner relationship by 15
 * as soon as the flow is built, and returns to the game menu when OK or back is pressed.
 */
package uk.seltedor.baseball;

class c_F_GamblingAddictPartner extends c_Flow {
    public final c_F_GamblingAddictPartner m_F_GamblingAddictPartner_new() {
        super.m_Flow_new();
        c_TScreen_Message.m_PushScreen(bb_globalvalues.g_player.p_GetPartnerMsgScrnName(), bb_locale.g_GetLocaleText("CNEWS_GAMBLINGADDICTGIRL"), false, true, "", false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true), "P");
        bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationPartner, -15.0f, false);
        return this;
    }

    @Override
    public final c_Flow p_OnMessage(c_FlowPacket mess) {
        String s = mess.m_name;
        if (s.compareTo("message.btn_Ok") == 0 || s.compareTo("back-pressed") == 0) {
            // Passing true makes the game menu quick-save on entry.
            return bb_gamemenuflow.g_EnterFlow_GameMenu(true, new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1, true));
        }
        return this;
    }

    @Override
    public final String p___GetClassName() {
        return "F_GamblingAddictPartner";
    }
}
