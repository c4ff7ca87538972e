/*
 * Runs a batted ball while the batter races the fielders to first. The constructor sets the
 * trajectory and a fetch handler toward the closest fielder. It puts the batter into runner slot 3
 * heading for m_gHRunDest and switches the camera track. Each game tick, p_Pump advances the
 * players, the ball and the handler. It ends with an out once "FBMAN" holds the ball, or with a
 * single once the batter stops running.
 */
package uk.seltedor.baseball;

class c_MGBatting_TryForFirstBase extends c_MGBatting_ShowHit_Base{
    boolean m_grounder;
    public c_MGBatting_TryForFirstBase(){
        m_grounder=false;
    }
    public final c_MGBatting_TryForFirstBase m_MGBatting_TryForFirstBase_new(){
        super.m_MGBatting_ShowHit_Base_new();
        c_MGBatting_ShowHit_Base.m_InitialiseBallTrajectory();
        // This is read right after the trajectory is set and before any simulation. A downward
        // launch velocity marks the hit as a grounder, and p_Out later uses that to choose the
        // message.
        m_grounder=c_BaseMinigame.m_ballVel.m_z<0.0f;
        // Unlike the Single state, this passes the vector (425,-425,0) to the fetch handler
        // instead of zero.
        c_MGBatting_ShowHit_Base.m_ballHandler=new c_BH_FetchBall().m_BH_FetchBall_new(c_MGBatting_ShowHit_Base.m_ballCollectionTime,c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com,true,new c_Vec3().m_Vec3_new2(425.0f,-425.0f,0.0f));
        // Slot 3 holds the batter, and p_Pump watches its m_running flag to detect arrival.
        c_BaseMinigame.m_runners[3]=new c_BattingRunner_Run().m_BattingRunner_Run_new(c_MGBatting.m_gHRunDest,new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("Batter","Batter",bb_generated.g_tmgBatting_PlayerAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxPlayerSpeed.p_AsFloat()));
        bb_generated.g_tmgBatting_CameraTrack.m_value=2;
        c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_APPLAUSE,1.0f,0);
        return this;
    }
    public final c_Flow p_Out(){
        String t_type="";
        if(m_grounder){
            p_MessageOnce(bb_locale.g_GetLocaleText("STING_GROUNDOUT"),false);
            c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_OOH,1.0f,0);
            t_type="groundout";
        }else{
            p_MessageOnce(bb_locale.g_GetLocaleText("STING_OUT"),false);
            c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_OOH,1.0f,0);
            t_type="out";
        }
        return new c_MGBatting_EndChance().m_MGBatting_EndChance_new(t_type,60);
    }
    public final c_Flow p_Pump(){
        for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
            p_PumpPlayers();
            // The result is ignored here, so a ball that stops moving does not end this state.
            c_MGBatting.m_SimulateBall();
            c_MGBatting_ShowHit_Base.m_ballHandler=c_MGBatting_ShowHit_Base.m_ballHandler.p_Pump();
            // The out check comes before the runner check. If the ball reaches "FBMAN" on the same
            // tick the batter stops, the play counts as an out.
            if(c_BaseMinigame.m_ballInHand.compareTo("FBMAN")==0){
                return p_Out();
            }
            if(!c_BaseMinigame.m_runners[3].m_com.m_running){
                return p_Single();
            }
        }
        return this;
    }
    public final c_Flow p_Single(){
        p_MessageOnce(bb_locale.g_GetLocaleText("STING_SINGLE"),true);
        c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_CHEER,1.0f,0);
        return new c_MGBatting_EndChance().m_MGBatting_EndChance_new("single",60);
    }
    public final String p___GetClassName(){
        return "MGBatting_TryForFirstBase";
    }
}
