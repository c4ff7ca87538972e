/*
 * Plays out a hit that ends as a single. The constructor sets the ball trajectory, starts a fetch
 * handler toward the closest fielder and plays applause. p_Pump advances the players, the handler
 * and the ball until the ball stops or someone holds it, then moves to EndChance.
 */
package uk.seltedor.baseball;

class c_MGBatting_Single extends c_MGBatting_ShowHit_Base{
    public final c_MGBatting_Single m_MGBatting_Single_new(){
        super.m_MGBatting_ShowHit_Base_new();
        c_MGBatting_ShowHit_Base.m_InitialiseBallTrajectory();
        c_MGBatting_ShowHit_Base.m_ballHandler=new c_BH_FetchBall().m_BH_FetchBall_new(c_MGBatting_ShowHit_Base.m_ballCollectionTime,c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com,true,new c_Vec3().m_Vec3_new2(0.0f,0.0f,0.0f));
        c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_APPLAUSE,1.0f,0);
        return this;
    }
    public final c_Flow p_EndChance(){
        p_MessageOnce(bb_locale.g_GetLocaleText("STING_SINGLE"),true);
        return new c_MGBatting_EndChance().m_MGBatting_EndChance_new("single",60);
    }
    public final c_Flow p_Pump(){
        // The loop runs one step per elapsed game tick. An early return skips any ticks left in
        // that frame.
        for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
            p_PumpPlayers();
            c_MGBatting_ShowHit_Base.m_ballHandler=c_MGBatting_ShowHit_Base.m_ballHandler.p_Pump();
            if(!c_MGBatting.m_SimulateBall()){
                return p_EndChance();
            }
            // Any non-empty holder name ends the chance, whichever fielder has the ball.
            if(c_BaseMinigame.m_ballInHand.compareTo(bb_empty.g_emptyString)!=0){
                return p_EndChance();
            }
        }
        return this;
    }
    public final String p___GetClassName(){
        return "MGBatting_Single";
    }
}
