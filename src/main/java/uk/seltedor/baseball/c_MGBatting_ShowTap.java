/*
 * Runs the moment after the bat meets the ball. The constructor plays the hit sound and sets the
 * sparkle strength from where the tap landed. It picks a hit-direction label from the ball
 * distance, swapping the left and right labels by batting hand, and shows the impact diagram.
 * p_Pump waits out a delay, then hands over to the training or normal hit flow.
 */
package uk.seltedor.baseball;

class c_MGBatting_ShowTap extends c_MGBatting{
    float m_tx;
    float m_ty;
    float m_ballDist;
    int m_delayCount;
    public c_MGBatting_ShowTap(){
        m_tx=0.0f;
        m_ty=0.0f;
        m_ballDist=0.0f;
        m_delayCount=0;
    }
    public final c_MGBatting_ShowTap m_MGBatting_ShowTap_new(float t_tx,float t_ty,float t_ballDist){
        super.m_MGBatting_new();
        this.m_tx=t_tx;
        this.m_ty=t_ty;
        this.m_ballDist=t_ballDist;
        this.m_delayCount=bb_generated.g_tmgBatting_ShowTapDelay.p_AsInt();
        c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX,c_MatchAudio.m_BAT_HIT,1.0f,0);
        // The sparkle value is one minus the squared tap offset. For tx=0.3 and ty=0.4 it is
        // 1-(0.09+0.16)=0.75, so taps nearer the centre give more sparkle, and offsets beyond a
        // squared length of 1 give a negative value.
        bb_generated.g_tmgBatting_ShowSparkle.p_Set10(1.0f-(t_tx*t_tx+t_ty*t_ty));
        bb_std_lang.print("BALL DISTANCE: "+String.valueOf(t_ballDist));
        String t_right="Right",t_left="Left";
        // When the batting-hand value is anything but 1, the labels swap, so the same distance
        // reports the opposite side.
        if(bb_generated.g_tPlayer_Avatar_BatHand.m_value!=1){
            t_right="Left";
            t_left="Right";
        }
        // The distance bands work like this. Anything under 320 gives the t_right label, since
        // both of the first two branches match. Anything over 440 gives t_left. The range 320 to
        // 440 inclusive is "WELL_TIMED"/"Centre". For example, 300 gives right, 400 gives centre
        // and 450 gives left.
        if(t_ballDist<260.0f){
            bb_generated.g_tmgBatting_HitDirString.m_value=bb_locale.g_GetLocaleText("Hit_"+t_right);
            c_MGBatting.m_directionBallWent=t_right;
        }else if(t_ballDist<320.0f){
            bb_generated.g_tmgBatting_HitDirString.m_value=bb_locale.g_GetLocaleText("Hit_"+t_right);
            c_MGBatting.m_directionBallWent=t_right;
        }else if(t_ballDist>520.0f){
            bb_generated.g_tmgBatting_HitDirString.m_value=bb_locale.g_GetLocaleText("Hit_"+t_left);
            c_MGBatting.m_directionBallWent=t_left;
        }else if(t_ballDist>440.0f){
            bb_generated.g_tmgBatting_HitDirString.m_value=bb_locale.g_GetLocaleText("Hit_"+t_left);
            c_MGBatting.m_directionBallWent=t_left;
        }else{
            bb_generated.g_tmgBatting_HitDirString.m_value=bb_locale.g_GetLocaleText("WELL_TIMED");
            c_MGBatting.m_directionBallWent="Centre";
        }
        c_MGBatting.m_gBallImpactDiagram.p_Var("tx").p_Set10(t_tx);
        c_MGBatting.m_gBallImpactDiagram.p_Var("ty").p_Set10(t_ty);
        c_MGBatting.m_gBallImpactDiagram.p_Var("vis").p_Set18(1);
        return this;
    }
    public final c_MGBatting_ShowTap m_MGBatting_ShowTap_new2(){
        super.m_MGBatting_new();
        return this;
    }
    public final c_Flow p_Pump(){
        // The delay drops by the frame's tick count and may go below zero. Returning this keeps
        // the state until a later pump finds it spent.
        if(m_delayCount>0){
            m_delayCount-=bb_timers.g_gameFrameDeltaI;
            return this;
        }
        if(bb_generated.g_tTraining_Enabled.m_value==1){
            return new c_MGBatting_ShowHit().m_MGBatting_ShowHit_new(m_tx,m_ty,m_ballDist);
        }else{
            return c_MGBatting_ShowHit_Base.m_EnterFlow_ShowHit(m_tx,m_ty,m_ballDist);
        }
    }
    public final String p___GetClassName(){
        return "MGBatting_ShowTap";
    }
}
