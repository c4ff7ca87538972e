/*
 * Builds contract offers from clubs, counts repeat approaches and writes signed terms into the
 * player's stored values. GetOffer makes an offer with the starting terms from the negotiation
 * settings. It also tracks how many offers in a row came from the same outside club, in the static
 * counter and club id. SignContract copies the offer's wage and bonuses into the player values and
 * marks the offer signed.
 */
package uk.seltedor.baseball;

class c_TContractOffer {
    boolean m_endofseason = false;
    c_Team m_club = null;
    int m_wage = 0;
    int m_homerunbonus = 0;
    int m_catchbonus = 0;
    int m_basesrunbonus = 0;
    int m_strikeoutbonus = 0;
    int m_negotiationsuccess = 0;
    boolean m_signed = false;
    /**
     * Consecutive offers from m_offerclubid; zero while negotiating with the player's own club.
     */
    static int m_offercount;
    static int m_offerclubid;
    static c_Sound m_sndSignature;
    static boolean m_donerumour;
    public static c_TContractOffer m_GetOffer(c_Team t_club,boolean t_isendofseason,boolean t_fromdate){
        // The signature sound is loaded on first use and kept for later offers.
        if (m_sndSignature==null) {
            m_sndSignature=bb_various.g_LoadMySound("Sounds/Signature."+bb_globalvalues.g_fmt);
        }
        c_TContractOffer t_co=(new c_TContractOffer()).m_TContractOffer_new();
        t_co.m_endofseason=t_isendofseason;
        t_co.m_club=t_club;
        if(t_club.p_getId()==bb_generated.g_tPlayer_ClubId.m_value){
            // The club's negotiation relationship is taken from the player's boss relationship
            // only for offers raised by date.
            if(t_fromdate){
                t_co.m_club.m_negotiateBossRel=bb_generated.g_tPlayer_RelationBoss.m_value;
            }
            m_offercount=0;
        }else{
            // A repeat offer from the same outside club during the season raises the count. An
            // end-of-season offer, or one from a new club, restarts it at 1.
            if(!t_isendofseason && t_club.p_getId()==m_offerclubid){
                m_offercount+=1;
            }else{
                m_offercount=1;
            }
            m_offerclubid=t_club.p_getId();
        }
        t_co.m_wage=bb_generated.g_tNegotiation_InitWageOffer.p_AsInt();
        t_co.m_homerunbonus=bb_generated.g_tNegotiation_InitHomerunOffer.p_AsInt();
        t_co.m_catchbonus=bb_generated.g_tNegotiation_InitCatchOffer.p_AsInt();
        t_co.m_basesrunbonus=bb_generated.g_tNegotiation_InitBasesRunOffer.p_AsInt();
        t_co.m_strikeoutbonus=bb_generated.g_tNegotiation_InitStrikeoutOffer.p_AsInt();
        return t_co;
    }
    //Return a list of teams which the player might be interested in joining
    public static c_ArrayList7 m_GetProspectiveTeams(int t_maxrating){
        c_ArrayList7 t_teams=(new c_ArrayList7()).m_ArrayList_new();
        c_ArrayList7 t_allTeams=c_BaseballComps.m_teams;
        int t_index=0;
        while(t_index<=t_allTeams.p_Size()-1){
            c_Team t_club=t_allTeams.p_Get4(t_index);
            t_index=t_index+1;
            // Keeps clubs whose overall rating is at or below the limit and whose id is under 250.
            if(t_club.p_getOverallRating()<=t_maxrating && t_club.p_getId()<250){
                t_teams.p_AddLast16(t_club);
            }
        }
        return t_teams;
    }
    public final c_TContractOffer m_TContractOffer_new(){
        return this;
    }
    public final void p_ShowDeclineWarning(){
        c_PumpStation.m_main.p_OpenPipe("SimpleMessage",(new c_F_ContracDeclineConfirmMsg()).m_F_ContracDeclineConfirmMsg_new("message",bb_locale.g_GetLocaleText("NEGOTIATION_QUIT_CONFIRM"),"",true));
    }
    public final int p_SignContract(){
        bb_globalvalues.g_player.p_CheckAchievement(7);
        bb_generated.g_tPlayer_Wage.m_value=m_wage;
        bb_generated.g_tPlayer_HomerunBonus.m_value=m_homerunbonus;
        bb_generated.g_tPlayer_StrikeoutsBonus.m_value=m_strikeoutbonus;
        bb_generated.g_tPlayer_CatchBonus.m_value=m_catchbonus;
        bb_generated.g_tPlayer_BasesRunBonus.m_value=m_basesrunbonus;
        // Records the signing date as the time of the last negotiation.
        bb_generated.g_tCooldowns_LastNegotiations.m_value=bb_globalvalues.g_player.p_FullDate();
        m_donerumour=false;
        m_signed=true;
        return 0;
    }
}
