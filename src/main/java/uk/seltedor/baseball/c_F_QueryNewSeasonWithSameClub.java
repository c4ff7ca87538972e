/*
 * Runs the end-of-season prompt that asks whether to start the next season at the club held in
 * g_nextSeasonAutoClub. The constructor shows the question on a message screen. OK moves into the
 * new-season flow, first writing the club into player state if it differs. Cancel pops the message
 * and goes back into the transfer flow. The options button opens the options menu over this flow,
 * and any other message leaves this flow active.
 */
package uk.seltedor.baseball;

class c_F_QueryNewSeasonWithSameClub extends c_Flow
{

    public final c_F_QueryNewSeasonWithSameClub m_F_QueryNewSeasonWithSameClub_new(boolean t_beenToTransferScreen) {
        super.m_Flow_new();
        // The auto club id is turned into a row index of the sorted team-ID table, and that index
        // then reads the club's name from the parallel name table.
        m_newTeamIndex = bb_generated.g_tTeams_ID.p_FindSorted2(bb_seasonendflow.g_nextSeasonAutoClub);
        m_beenToTransferScreen = t_beenToTransferScreen;
        String t_text = bb_locale.g_GetLocaleText("CMESSAGE_NEWSEASONWITHSAMECLUB");
        t_text = c_TLocale.m_InjectText("$clubname", t_text, bb_generated.g_tTeams_Name.m_values[m_newTeamIndex]);
        c_TScreen_Message.m_PushScreen("message",t_text,true,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
        return this;
    }
    /**
     * Only does the base initialisation: no screen is shown and m_newTeamIndex and
     * m_beenToTransferScreen keep their defaults.
     */
    public final c_F_QueryNewSeasonWithSameClub m_F_QueryNewSeasonWithSameClub_new2() {
        super.m_Flow_new();
        return this;
    }
    int m_newTeamIndex = 0;
    boolean m_beenToTransferScreen = false;
    public final c_Flow p_BackToTransferFlow() {
        c_TScreen_Message.m_Pop(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
        // The flag from the constructor picks the return route: straight back to the club chooser
        // if the transfer screen was already visited, otherwise the transfer flow's normal entry
        // point.
        if (m_beenToTransferScreen) {
            return new c_F_ChooseClubForTransfer().m_F_ChooseClubForTransfer_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
        } else {
            return bb_seasonendflow.g_EnterFlow_PursueTransfer();
        }
    }
    public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
        String t_name = t_mess.m_name;
        if (t_name.compareTo("message.btn_Ok") == 0) {
            return p_ProceedWithSameClub();
        } else {
            if (t_name.compareTo("message.btn_Cancel") == 0) {
                return p_BackToTransferFlow();
            } else {
                if (t_name.compareTo("header.btn_Options") == 0) {
                    return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
                }
            }
        }
        return (c_Flow)this;
    }
    public final c_Flow p_ProceedWithSameClub() {
        boolean t_newClub = true;
        // Choosing the club already held clears the transfer candidate list and passes 0 to the
        // new-season flow; any other club is first written into the player's club id and passes 1.
        if (bb_seasonendflow.g_nextSeasonAutoClub == bb_generated.g_tPlayer_ClubId.m_value) {
            bb_seasonendflow.g_allClubsForTransfer = null;
            t_newClub = false;
        } else {
            bb_generated.g_tPlayer_ClubId.m_value = bb_seasonendflow.g_nextSeasonAutoClub;
        }
        return bb_seasonendflow.g_EnterFlow_NewSeason((t_newClub ? 1 : 0));
    }
    public final String p___GetClassName() {
        return "F_QueryNewSeasonWithSameClub";
    }
}
