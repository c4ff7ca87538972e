/*
 * Prepares the global match state and the commentary screen when a match begins, then holds this
 * flow until the opening commentary has been queued and played out. The constructor clears the
 * scores, buffs and footer, picks a stadium type and a random start time and sky, preloads the
 * stadium assets for that type, and starts the match. The opening comments are queued at once if
 * the first-time helper allows it; otherwise m_startComentsPending makes p_Pump queue them later.
 * p_Pump moves on to the slot-buff flow or the top inning once the comment queue is empty (or
 * quicksim is on) and the debug switch is non-zero.
 */
package uk.seltedor.baseball;

// Flow for setting up and starting the pre-match commentary
class c_F_PreMatchCommentary extends c_F_Commentary{
    /**
     * True from construction until p_QueueStartComments runs, so that p_Pump can queue the opening
     * comments once the first-time helper allows it, and never queues them twice.
     */
    boolean m_startComentsPending = false;

    public final c_F_PreMatchCommentary m_F_PreMatchCommentary_new(c_CommentaryCommon t_com){
        super.m_F_Commentary_new(t_com);
        // Clears any comments left in the creator before this match queues its own.
        c_CommentaryCreator.m_Instance2().p_Flush();
        // Both inning arrays are cleared using the home array's length, so the visitor array must
        // be at least as long.
        for(int i=0;i<bb_std_lang.length(bb_generated.g_tMatch_HomeInningScore.m_values);i++){
            bb_generated.g_tMatch_HomeInningScore.m_values[i]=0;
            bb_generated.g_tMatch_VisitorInningScore.m_values[i]=0;
        }
        bb_generated.g_tCommentary_Footer.m_value=0;
        //Stadium type depends on competition type and home team index
        if(t_com.m_fix.m_comp.m_type==4 || bb_generated.g_tLeagueFixtures_HomeTeamIndex.m_value<30){
            bb_generated.g_tStadium_Type.m_value=2;
        }else if(bb_generated.g_tLeagueFixtures_HomeTeamIndex.m_value<90){
            bb_generated.g_tStadium_Type.m_value=1;
        }else{
            bb_generated.g_tStadium_Type.m_value=0;
        }
        bb_generated.g_tMatch_StartTime.m_value=bb_functions.g_Rand(3,6);
        bb_generated.g_tMinigame_DaySky.m_value=bb_functions.g_Rand(1,9);
        // The suffix is built from the stadium type just chosen, for example type 1 gives
        // "_T0_S1", and it is appended to each stadium asset name preloaded below.
        String loaderString="_T0_S"+String.valueOf(bb_generated.g_tStadium_Type.m_value);
        c_GShell.m_Preload2(new String[]{"splashmessage","splashmessage_Neutral","splashmessage_Positive","splashmessage_Negative"});
        c_GShell.m_Preload2(new String[]{"Stadium_Batting"+loaderString,"Stadium_Pitching"+loaderString,"Stadium_Running"+loaderString,"Stadium_Throwing"+loaderString,"Stadium_Catching"+loaderString});
        p_SetUpCommentaryScreen();
        p_SetUpPlayerOpponentAttributes();
        p_DetermineChanceTypes();
        c_ModelAppearance.m_SetupEthnicitiesAndKitNumbers(t_com.m_match.m_homeTeam.m_team.p_getId(),t_com.m_match.m_visitorTeam.m_team.p_getId(),t_com.m_match.m_playerAtHome);
        bb_generated.g_tMatch_Buff1.p_Set9(bb_generated.g_tCardsEmpty);
        bb_generated.g_tMatch_Buff2.p_Set9(bb_generated.g_tCardsEmpty);
        bb_generated.g_tMatch_Buff3.p_Set9(bb_generated.g_tCardsEmpty);
        bb_generated.g_tMatch_BuffStaging1.p_Set9(bb_generated.g_tCardsEmpty);
        bb_generated.g_tMatch_BuffStaging2.p_Set9(bb_generated.g_tCardsEmpty);
        bb_generated.g_tMatch_BuffStaging3.p_Set9(bb_generated.g_tCardsEmpty);
        bb_generated.g_tMatch_HomeID.m_value=t_com.m_match.m_homeTeam.m_team.p_getId();
        bb_generated.g_tMatch_VisitorID.m_value=t_com.m_match.m_visitorTeam.m_team.p_getId();
        bb_generated.g_tMatch_HomeScore.m_value=0;bb_generated.g_tMatch_VisitorScore.m_value=0;
        bb_generated.g_tMatch_HomeHits.m_value=0;bb_generated.g_tMatch_VisitorHits.m_value=0;
        bb_generated.g_tMatch_HomeErrors.m_value=0;bb_generated.g_tMatch_VisitorErrors.m_value=0;
        if(t_com.m_match.m_playerAtHome==true){
            bb_generated.g_tMatch_PlayerAtHome.m_value=1;
        }else{
            bb_generated.g_tMatch_PlayerAtHome.m_value=0;
        }
        // Set before the first-time check, so a start that is blocked now is retried from p_Pump;
        // p_QueueStartComments clears it.
        m_startComentsPending=true;
        c_CommentaryCreator.m_commentaryCount=0;// reset comment history
        if(bb_ftuehelper.g_FTUEAllowsCommentaryToStart()){
            p_QueueStartComments();
        }
        // Quicksim forces a commentary speed value of 3.
        if(t_com.m_quicksim){
            bb_generated.g_tCommentary_Speed.m_value=3;
        }
        // The match begins only after every global above has been reset and any opening comments
        // have been queued.
        t_com.m_match.p_Begin();
        p_SetInningText();
        bb_generated.g_tCommentary_Outs.m_value="";
        bb_generated.g_tCommentary_BallsStrikes.m_value="";
        m_organinning=bb_functions.g_Rand(1,10);
        return this;
    }

    //Default constructor
    public final c_F_PreMatchCommentary m_F_PreMatchCommentary_new2(){
        super.m_F_Commentary_new2();
        return this;
    }

    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        // This debug message writes the debug scores as the fixture result and jumps straight to
        // the post-match stats flow, skipping the match.
        if(t_mess.m_name.compareTo("debug_matchover")==0){
            m_com.m_fix.p_setResult(bb_generated.g_tDebug_SkipMatchHomeScore.m_value,bb_generated.g_tDebug_SkipMatchVisitorScore.m_value);
            return new c_F_MatchStats_PreInterview().m_F_MatchStats_PreInterview_new(m_com.m_match,m_com.m_fix,true);
        }
        return this;
    }

    public final c_Flow p_Pump(){
        super.p_Pump();
        // While the first-time helper blocks commentary, the base pump still runs, but nothing is
        // queued and the flow does not advance.
        if(!bb_ftuehelper.g_FTUEAllowsCommentaryToStart()){
            return this;
        }
        if(m_startComentsPending){
            p_QueueStartComments();
        }
        // The empty branch waits while comments remain queued; quicksim skips this wait.
        if(c_CommentaryCreator.m_Instance2().p_getCommentsQueued()!=0 && m_com.m_quicksim==false){
        }else if(bb_generated.g_tDebug_NewCommentary.m_value!=0){
            // When buffs are allowed, the slot-buff flow comes first; otherwise the top inning
            // starts directly.
            if(c_F_SlotBuffs.m_BuffsAllowed(m_com)){
                return new c_F_NewSlotBuffs().m_F_NewSlotBuffs_new(m_com);
            }else{
                return p_StartTopInning();
            }
        }
        return this;
    }

    public final void p_QueueStartComments(){
        // The inning text is blanked while the scene-setting comments play and is restored by
        // p_SetInningText at the end.
        bb_generated.g_tMatch_Inning.m_value="";
        if(m_com.m_fix.m_comp.m_type==512){
            m_com.m_match.p_AddComment("NeutralCom","COM_Exhibition_Intro",bb_generated.g_tCommentDelays_SetScene,null);//Exhibition games dont set the scene...
        }else{
            m_com.m_match.p_AddComment("NeutralCom","COM_Setting_the_Scene",bb_generated.g_tCommentDelays_SetScene,null);
        }
        // The mask 248 covers the bits 8 through 128, so series commentary needs one of those type
        // bits and at least one series win on either side.
        if((m_com.m_fix.m_comp.m_type&248)!=0 && (m_com.m_fix.m_seriesWinsHome>0 || m_com.m_fix.m_seriesWinsVisitor>0)){//do some series comentary
            // Only the size of the gap matters: home 2 and visitor 1 gives 1, which is OneUp; a
            // gap of 4 or more adds no series comment.
            int scoreDelta=m_com.m_fix.m_seriesWinsHome-m_com.m_fix.m_seriesWinsVisitor;
            if(scoreDelta==3 || scoreDelta==-3){
                m_com.m_match.p_AddComment("Standard","COM_Series_ThreeUp",bb_generated.g_tCommentDelays_CompareTeams,null);
            }else if(scoreDelta==2 || scoreDelta==-2){
                m_com.m_match.p_AddComment("Standard","COM_Series_TwoUp",bb_generated.g_tCommentDelays_CompareTeams,null);
            }else if(scoreDelta==1 || scoreDelta==-1){
                m_com.m_match.p_AddComment("Standard","COM_Series_OneUp",bb_generated.g_tCommentDelays_CompareTeams,null);
            }else if(scoreDelta==0){
                m_com.m_match.p_AddComment("Standard","COM_Series_Even",bb_generated.g_tCommentDelays_CompareTeams,null);
            }
        }else{//do some player team advantage comentary
            // Measured from the player's side: 9 or more is a big advantage, 5 to 8 is small, -3
            // to 4 is even, -7 to -4 is a small disadvantage, and -8 or less is big.
            int scoreDelta_Player=m_com.m_match.m_playerTeam.p_Strength()-m_com.m_match.m_oppTeam.p_Strength();
            if(scoreDelta_Player>8){
                m_com.m_match.p_AddComment("Standard","COM_Big_Advantage",bb_generated.g_tCommentDelays_CompareTeams,null);
            }else if(scoreDelta_Player>4){
                m_com.m_match.p_AddComment("Standard","COM_Small_Advantage",bb_generated.g_tCommentDelays_CompareTeams,null);
            }else if(scoreDelta_Player>-4){
                m_com.m_match.p_AddComment("Standard","COM_Even_Game",bb_generated.g_tCommentDelays_CompareTeams,null);
            }else if(scoreDelta_Player>-8){
                m_com.m_match.p_AddComment("Standard","COM_Small_Disadvantage",bb_generated.g_tCommentDelays_CompareTeams,null);
            }else{
                m_com.m_match.p_AddComment("Standard","COM_Big_Disadvantage",bb_generated.g_tCommentDelays_CompareTeams,null);
            }
        }
        // Stored from the home side, unlike the player-side gap above.
        bb_generated.g_tMatch_HomeAdvantage.m_value=m_com.m_match.m_homeTeam.p_Strength()-m_com.m_match.m_visitorTeam.p_Strength();
        m_com.m_match.p_AddComment("Standard","COM_Game_Start",bb_generated.g_tCommentDelays_GameStart,null);
        // Cleared so that p_Pump does not queue the opening comments again.
        m_startComentsPending=false;
        p_SetInningText();
    }

    public final void p_SetUpCommentaryScreen(){
        c_UIScreen_Commentary.m_SetUpScreen();
        c_MatchOverview.m_Begin(c_GShell.m_GetCurrent2());
    }

    public final String p___GetClassName(){
        return "F_PreMatchCommentary";
    }
}
