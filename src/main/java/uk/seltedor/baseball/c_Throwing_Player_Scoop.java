/*
 * Acts as the flow step after a fielder reaches the ball. Construction marks this player's id as
 * holding the ball, places a durable ThrowSignal gadget at the player, sets PlayerReachedBall and
 * starts the Scoop animation on layer 0. p_Pump returns this object each frame until layer 0 is
 * back in Movement, then hands over to c_Throwing_Player_WaitAim.
 */
package uk.seltedor.baseball;

class c_Throwing_Player_Scoop extends c_Baseballer {

    public final c_Throwing_Player_Scoop m_Throwing_Player_Scoop_new(c_Baseballer_Common t_com){
        super.m_Baseballer_new();
        m_com=t_com;
        // Taking the ball is recorded at construction, before the scoop animation plays.
        c_BaseMinigame.m_ballInHand=t_com.m_id;
        c_GGadget t_signal=c_GGadget.m_CreateDurable3("ThrowSignal",0,0);
        t_signal.p_SetPosition2(t_com.m_x,t_com.m_y,true);
        bb_generated.g_tmgThrowing_PlayerReachedBall.m_value=1;
        t_com.p_EnterState("Scoop",0);
        return this;
    }

    /**
     * Sets no m_com, so the p_Pump of an object built this way has no player to read.
     */
    public final c_Throwing_Player_Scoop m_Throwing_Player_Scoop_new2(){
        super.m_Baseballer_new();
        return this;
    }

    @Override
    public final c_Flow p_Pump(){
        // Leaves for aiming only once the scoop animation returns layer 0 to "Movement".
        if(m_com.p_State(0).compareTo("Movement")==0){
            return new c_Throwing_Player_WaitAim().m_Throwing_Player_WaitAim_new(m_com);
        }
        return this;
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Player_Scoop";
    }
}
