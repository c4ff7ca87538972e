/*
 * Fielder behaviour that throws the ball at another fielder or at a fixed ground point. Starting
 * it resets the frame counter and plays the Release state. Each pump turns the thrower toward the
 * target and counts frames. On the configured release frame, p_DoThrow launches the ball from the
 * thrower.
 */
package uk.seltedor.baseball;

class Throwing_Fielder_Throw extends Baseballer {
    /**
     * When set, this takes priority over m_throwToPlace for facing and for the throw.
     */
    Baseballer_Common m_throwToFielder=null;
    Vec3 m_throwToPlace=(new Vec3()).m_Vec3_new();

    public final Throwing_Fielder_Throw m_Throwing_Fielder_Throw_new(Baseballer_Common t_throwToFielder){
        super.m_Baseballer_new();
        m_throwToFielder=t_throwToFielder;
        return this;
    }

    public final Throwing_Fielder_Throw m_Throwing_Fielder_Throw_new2(float t_throwToX,float t_throwToY){
        super.m_Baseballer_new();
        m_throwToPlace.p_Set24(t_throwToX,t_throwToY,0.0f);
        return this;
    }

    public final Throwing_Fielder_Throw m_Throwing_Fielder_Throw_new3(){
        super.m_Baseballer_new();
        return this;
    }

    @Override
    public final Baseballer p_Start2(Baseballer_Common m_com){
        this.m_com=m_com;
        m_com.m_framecount=0;
        m_com.p_EnterState("Release",0);
        m_com.m_canCatch=false;
        return this;
    }

    @Override
    public final Flow p_Pump(){
        if(m_throwToFielder!=null){
            m_com.p_Face3(m_throwToFielder,0.2f);
        }else{
            m_com.p_Face4(m_throwToPlace,0.2f);
        }
        Baseballer_Common t_=m_com;
        t_.m_framecount=t_.m_framecount+1;
        // The release frame is matched with ==, so the throw fires once. This relies on p_Start2
        // setting the counter to 0.
        if(m_com.m_framecount==BBGenerated.g_tmgThrowing_ThrowAnimReleaseFrame.p_AsInt()){
            p_DoThrow();
        }
        return this;
    }

    public final int p_DoThrow(){
        NamedChannel.m_Play(Channels.m_MINIGAMESFX,BBGenerated.g_tmgThrowing_BallThrownSnd.m_value,BBGenerated.g_tmgThrowing_BallThrownVol.p_AsFloat(),0);
        if(m_throwToFielder!=null){
            // The receiver's position is read at release, so the ball heads to where they stand
            // now. The receiver is then allowed to catch and raises a hand.
            m_throwToPlace.p_Set24(m_throwToFielder.m_x,m_throwToFielder.m_y,0.0f);
            m_throwToFielder.m_canCatch=true;
            m_throwToFielder.p_EnterState("HandUp",1);
        }
        float t_diffX=m_throwToPlace.m_x-m_com.m_x;
        float t_diffY=m_throwToPlace.m_y-m_com.m_y;
        // Despite its name, this is the planar distance to the target. Speed divided by it scales
        // the offset to length FielderThrowSpeed; for example, an offset of (3,4) gives distance 5
        // and velocity (3,4)·speed/5.
        float t_theta=(float)Math.sqrt(t_diffX*t_diffX+t_diffY*t_diffY);
        float t_magnitude=BBGenerated.g_tmgThrowing_FielderThrowSpeed.p_AsFloat()/t_theta;
        c_BaseMinigame.m_ballPos.p_Set24(m_com.m_x,m_com.m_y,BBGenerated.g_tmgThrowing_FielderThrowHeight.p_AsFloat());
        c_BaseMinigame.m_ballVel.p_Set24(t_diffX*t_magnitude,t_diffY*t_magnitude,BBGenerated.g_tmgThrowing_FielderThrowLoft.p_AsFloat());
        m_com.m_canCatch=false;
        // Clearing the holder marks the ball as in flight.
        c_BaseMinigame.m_ballInHand=BBEmpty.g_emptyString;
        return 0;
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Fielder_Throw";
    }
}
