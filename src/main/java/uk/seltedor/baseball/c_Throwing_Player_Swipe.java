/*
 * Moves the player by swipes while chasing the ball. Each p_Pump runs m_com.p_DoRunning, switches
 * to c_Throwing_Player_Scoop as soon as p_TryCatchBall succeeds, and otherwise turns any pending
 * swipe in the shared g_tmgRunning globals into a velocity change.
 */
package uk.seltedor.baseball;

class c_Throwing_Player_Swipe extends c_Baseballer {
    float m_lastX=.0f;
    float m_lastY=.0f;

    public final c_Throwing_Player_Swipe m_Throwing_Player_Swipe_new(c_Baseballer_Common t_com){
        super.m_Baseballer_new();
        m_com=t_com;
        // Touch start is recorded, though p_Pump reads swipe values from the shared globals.
        m_lastX=bb_input.g_TouchX(0);
        m_lastY=bb_input.g_TouchY(0);
        return this;
    }

    public final c_Throwing_Player_Swipe m_Throwing_Player_Swipe_new2(){
        super.m_Baseballer_new();
        return this;
    }

    @Override
    public final c_Flow p_Pump(){
        m_com.p_DoRunning(true,0.0f,"Movement");
        // A catch ends swiping at once, before any swipe impulse is applied this frame.
        if(m_com.p_TryCatchBall(true)){
            return new c_Throwing_Player_Scoop().m_Throwing_Player_Scoop_new(m_com);
        }
        // SwipeDist is consumed and zeroed below, so each swipe adds its impulse once.
        if(bb_generated.g_tmgRunning_SwipeDist.m_value>0.0f){
            // The current speed is published to PlayerSpeed and also used below as the divisor
            // that normalises the dot product.
            bb_generated.g_tmgThrowing_PlayerSpeed.m_value=(float)Math.sqrt(m_com.m_vx*m_com.m_vx+m_com.m_vy*m_com.m_vy);
            float t_swipeXAccel=bb_generated.g_tmgRunning_SwipeX.m_value*bb_generated.g_tmgThrowing_PlayerAccel.p_AsFloat();
            float t_swipeYAccel=bb_generated.g_tmgRunning_SwipeY.m_value*bb_generated.g_tmgThrowing_PlayerAccel.p_AsFloat();
            // Dot of velocity with swipe acceleration, divided by speed, keeps current motion
            // along the swipe and damps it against. After +1 and clamping to [0,1], a swipe
            // straight backwards stops the player; from standstill the scale is 1.
            float t_speedScale=m_com.m_vx*t_swipeXAccel+m_com.m_vy*t_swipeYAccel;
            if(bb_generated.g_tmgThrowing_PlayerSpeed.m_value>0.0f){
                t_speedScale/=bb_generated.g_tmgThrowing_PlayerSpeed.m_value;
            }else{
                t_speedScale=1.0f;
            }
            t_speedScale+=1.0f;
            // Example: velocity (2,0), swipe accel (-1,0) gives -2/2+1 = 0, so the player stops.
            // Accel (1,0) gives 1+1 = 2, clamped to 1, so speed is kept. A perpendicular accel
            // gives 0+1 = 1. Only backward swipe parts damp speed.
            t_speedScale=bb_math2.g_Clamp2(t_speedScale,0.0f,1.0f);
            m_com.m_vx*=t_speedScale;
            m_com.m_vy*=t_speedScale;
            // The new impulse is the swipe length times the direction times PlayerAccel, added
            // after damping.
            m_com.m_vx+=bb_generated.g_tmgRunning_SwipeDist.m_value*t_swipeXAccel;
            m_com.m_vy+=bb_generated.g_tmgRunning_SwipeDist.m_value*t_swipeYAccel;
            bb_generated.g_tmgRunning_SwipeDist.m_value=0.0f;
        }
        return this;
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Player_Swipe";
    }
}
