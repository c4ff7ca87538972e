/*
 * Fielder behaviour for scooping up the ball: it marks the cutoff as caught, enters the scoop
 * states, then counts frame time down and gives this fielder the ball.
 */
package uk.seltedor.baseball;

class Throwing_Fielder_Scoop extends Baseballer {
    int m_tmr=BBGenerated.g_tMinigame_ScoopTimer.m_value;

    public final Throwing_Fielder_Scoop m_Throwing_Fielder_Scoop_new(){
        super.m_Baseballer_new();
        return this;
    }

    @Override
    public final Baseballer p_Start2(Baseballer_Common m_com){
        MGThrowing.m_cutoffCaught=true;
        this.m_com=m_com;
        m_com.p_EnterState("NoSecondLayer",1);
        m_com.p_EnterState("Scoop",0);
        return this;
    }

    @Override
    public final Flow p_Pump(){
        m_tmr-=Timers.g_gameFrameDeltaI;
        // Once the timer reaches zero, the ball is reassigned to this fielder on every later
        // frame, because the timer keeps falling.
        if(m_tmr<=0){
            c_BaseMinigame.m_ballInHand=m_com.m_id;
        }
        m_com.p_Face4(c_BaseMinigame.m_ballPos,0.2f);
        // Control passes on only when layer 0 is back in Movement and a next behaviour is queued;
        // otherwise scooping continues.
        if(m_com.p_State(0).compareTo("Movement")==0 && m_queue!=null){
            return m_queue.p_Start2(m_com);
        }
        return this;
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Fielder_Scoop";
    }
}
