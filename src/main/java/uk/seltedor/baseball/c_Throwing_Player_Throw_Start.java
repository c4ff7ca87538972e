/*
 * Holds the wind-up between choosing an aim and releasing the ball. Construction stores the aim
 * and starts the Release animation on layer 0. p_Pump counts m_del down by the frame delta, then
 * returns a new c_Throwing_Player_Throw built from the stored aim.
 */
package uk.seltedor.baseball;

class c_Throwing_Player_Throw_Start extends c_Baseballer {
    /**
     * These hold the aim direction passed to the throw, not a velocity.
     */
    float m_vx=.0f;
    float m_vy=.0f;
    /**
     * Wind-up delay in frame-delta units before the ball leaves the hand.
     */
    int m_del=30;

    public final c_Throwing_Player_Throw_Start m_Throwing_Player_Throw_Start_new(c_Baseballer_Common t_com,float t_aimX,float t_aimY){
        super.m_Baseballer_new();
        m_vx=t_aimX;
        m_vy=t_aimY;
        m_com=t_com;
        t_com.p_EnterState("Release",0);
        return this;
    }

    public final c_Throwing_Player_Throw_Start m_Throwing_Player_Throw_Start_new2(){
        super.m_Baseballer_new();
        return this;
    }

    @Override
    public final c_Flow p_Pump(){
        // Example: with 30 and a delta of 1, thirty pumps bring it to 0 and the next pump creates
        // the throw.
        if(m_del>0){
            m_del-=bb_timers.g_gameFrameDeltaI;
            return this;
        }
        // The throw is created only after the delay has run out, so the release animation leads
        // the ball.
        return new c_Throwing_Player_Throw().m_Throwing_Player_Throw_new(m_com,m_vx,m_vy);
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Player_Throw_Start";
    }
}
