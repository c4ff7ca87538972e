/*
 * Holds the ball until the player starts a throw. Construction marks this player as holding the
 * ball, scales its deceleration by BallInHandFriction, sets PlayerReachedBall, plays PitcherHold
 * and raises fielder 0's hand on layer 1. Each p_Pump keeps running movement, waits out the grace
 * period, and then leaves on a touch.
 */
package uk.seltedor.baseball;

class c_Throwing_Player_WaitAim extends c_Baseballer {
    int m_delayBeforeThrow=0;

    public final c_Throwing_Player_WaitAim m_Throwing_Player_WaitAim_new(c_Baseballer_Common t_com){
        super.m_Baseballer_new();
        m_com=t_com;
        c_BaseMinigame.m_ballInHand=t_com.m_id;
        float t_friction=bb_generated.g_tmgThrowing_BallInHandFriction.p_AsFloat();
        // Holding the ball multiplies deceleration by this friction, compounding if entered again.
        m_com.m_decel*=t_friction;
        bb_generated.g_tmgThrowing_PlayerReachedBall.m_value=1;
        // The throw input is ignored until this grace period elapses.
        m_delayBeforeThrow=bb_generated.g_tmgThrowing_PreThrowGrace.m_value;
        t_com.p_EnterState("PitcherHold",0);
        c_BaseMinigame.m_fielders[0].m_com.p_EnterState("HandUp",1);
        return this;
    }

    public final c_Throwing_Player_WaitAim m_Throwing_Player_WaitAim_new2(){
        super.m_Baseballer_new();
        return this;
    }

    @Override
    public final c_Flow p_Pump(){
        // Running continues during the grace period, so the player can still move while holding
        // the ball.
        m_com.p_DoRunning(true,0.0f,"Movement");
        if(m_delayBeforeThrow>0){
            m_delayBeforeThrow-=bb_timers.g_gameFrameDeltaI;
            return this;
        }
        // Aim mode 1 leads to a separate aiming state on any touch. Other modes throw at once
        // toward the touch through the second throw constructor.
        if(bb_generated.g_tmgThrowing_AimMode.m_value==1){
            if(bb_input.g_TouchDown(0)!=0){
                return new c_Throwing_Player_Aim().m_Throwing_Player_Aim_new(m_com);
            }
        }else{
            // Touches at or below virtual Y 668 are ignored for direct throws.
            if(bb_input.g_TouchDown(0)!=0 && bb_virtualdisplay.g_VTouchY(0,false)<668.0f){
                return new c_Throwing_Player_Throw().m_Throwing_Player_Throw_new2(m_com);
            }
        }
        return this;
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Player_WaitAim";
    }
}
