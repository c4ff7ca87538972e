/*
 * Releases the ball and wakes fielders that could catch it. The first constructor takes an aim
 * direction from c_Throwing_Player_Throw_Start, clears the ball holder, sets c_BaseMinigame ball
 * position and velocity with automatic loft and a Magnus factor, and flags the outcome as being
 * watched. The second constructor instead derives horizontal and vertical launch angles from the
 * touch point plus the camera's Euler angles and scales a unit vector to PlayerThrowSpeed. Both
 * call p_WakeUpFielders with the horizontal throw angle.
 */
package uk.seltedor.baseball;

class c_Throwing_Player_Throw extends c_Baseballer {

    public final c_Throwing_Player_Throw m_Throwing_Player_Throw_new(c_Baseballer_Common t_com,float t_aimX,float t_aimY){
        super.m_Baseballer_new();
        m_com=t_com;
        c_BaseMinigame.m_ballInHand=bb_empty.g_emptyString;
        c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX,bb_generated.g_tmgThrowing_BallThrownSnd.m_value,bb_generated.g_tmgThrowing_BallThrownVol.p_AsFloat(),0);
        float t_throwSpeed=bb_generated.g_tmgThrowing_PlayerThrowSpeed.p_AsFloat();
        float t_automaticLoft=bb_generated.g_tmgThrowing_PlayerAutoLoft.p_AsFloat();
        // Horizontal speed is chosen so total launch speed stays PlayerThrowSpeed with the loft as
        // vertical part. Example: speed 50, loft 30 gives 40; the int cast truncates fractions.
        int t_speed=(int)(float)Math.sqrt(t_throwSpeed*t_throwSpeed-t_automaticLoft*t_automaticLoft);
        c_BaseMinigame.m_ballPos.p_Set24(t_com.m_x,t_com.m_y,bb_generated.g_tmgThrowing_PlayerThrowHeight.p_AsFloat());
        // The aim components multiply t_speed directly, so only a unit-length aim gives a
        // horizontal speed of exactly t_speed.
        c_BaseMinigame.m_ballVel.p_Set24(t_aimX*(float)t_speed,(float)t_speed*t_aimY,t_automaticLoft);
        c_MGThrowing.m_magnusEffect=bb_generated.g_tmgThrowing_PlayerThrowMagnus.p_AsFloat();
        c_MGThrowing.m_playerThrownBall=true;
        bb_generated.g_tmgThrowing_WatchingOutcome.m_value=1;
        // Same angle convention as p_WakeUpFielders so its comparison with the fielder angles
        // matches.
        float t_angle=(float)(-Math.atan2(-t_aimX,-t_aimY)*bb_std_lang.R2D);
        p_WakeUpFielders(t_angle);
        return this;
    }

    public final c_Throwing_Player_Throw m_Throwing_Player_Throw_new2(c_Baseballer_Common t_com){
        super.m_Baseballer_new();
        m_com=t_com;
        c_BaseMinigame.m_ballInHand=bb_empty.g_emptyString;
        c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX,bb_generated.g_tmgThrowing_BallThrownSnd.m_value,bb_generated.g_tmgThrowing_BallThrownVol.p_AsFloat(),0);
        // Touch is measured relative to fixed virtual-display offsets to derive horizontal and
        // vertical aim angles.
        float t_tx=bb_virtualdisplay.g_VTouchX(0,false)-320.0f;
        float t_ty=bb_virtualdisplay.g_VTouchY(0,false)-568.0f;
        float t_baseHtheta=(float)(Math.atan2(t_tx,772.5549926757812)*bb_std_lang.R2D);
        float t_baseVtheta=(float)(Math.atan2(t_ty,bb_generated.g_tmgThrowing_PlayerThrowLoft.m_value*640.0f)*bb_std_lang.R2D);
        bb_std_lang.print("HORIZONTAL ANGLE: "+String.valueOf(t_baseHtheta));
        c_GGadget t_cam=c_GGadget.m_CreateDisposable3("Camera",0,0);
        c_GelCamera t_camCam=bb_std_lang.as(c_GelCamera.class,t_cam.p_Get3DElement(0));
        bb_std_lang.print("CAMERA ANGLES: "+t_camCam.p_GetEuler().p_ToString2());
        // Camera Euler angles are added so the launch direction is in world space rather than
        // screen space.
        float t_launchH=t_baseHtheta+t_camCam.p_GetEuler().m_y;
        float t_launchV=t_baseVtheta-t_camCam.p_GetEuler().m_x;
        bb_std_lang.print("LAUNCH ANGLE: "+String.valueOf(t_launchH)+" by "+String.valueOf(t_launchV));
        p_WakeUpFielders(t_launchH);
        // The ball starts at the camera's x and y divided by 11.85, at PlayerThrowHeight.
        c_BaseMinigame.m_ballPos.p_Set24(t_camCam.p_GetPos().m_x/11.85f,t_camCam.p_GetPos().m_y/11.85f,bb_generated.g_tmgThrowing_PlayerThrowHeight.p_AsFloat());
        bb_std_lang.print(t_camCam.p_GetPos().p_ToString2());
        float t_realSpeed=bb_generated.g_tmgThrowing_PlayerThrowSpeed.p_AsFloat();
        // Unit direction from the two launch angles; scaled next so its length equals
        // PlayerThrowSpeed.
        c_BaseMinigame.m_ballVel.p_Set24((float)Math.cos(bb_std_lang.D2R*t_launchV)*(float)Math.sin(bb_std_lang.D2R*t_launchH),-(float)Math.cos(bb_std_lang.D2R*t_launchV)*(float)Math.cos(t_launchH*bb_std_lang.D2R),-(float)Math.sin(t_launchV*bb_std_lang.D2R));
        c_BaseMinigame.m_ballVel.p_Scale2(t_realSpeed);
        bb_std_lang.print(c_BaseMinigame.m_ballVel.p_ToString2());
        // Unlike the first constructor, this one leaves c_MGThrowing.m_magnusEffect unchanged.
        c_MGThrowing.m_playerThrownBall=true;
        bb_generated.g_tmgThrowing_WatchingOutcome.m_value=1;
        return this;
    }

    public final c_Throwing_Player_Throw m_Throwing_Player_Throw_new3(){
        super.m_Baseballer_new();
        return this;
    }

    public final int p_WakeUpFielders(float t_angle){
        // Only these two fielders can be woken by a player throw.
        String[] t_locators=new String[]{"SSTOP","SBMAN"};
        int t_=0;
        while(t_<bb_std_lang.length(t_locators)){
            String t_f=t_locators[t_];
            t_=t_+1;
            // Each fielder's position comes from a gadget named "Locator" plus the fielder name.
            c_GGadget t_locator=c_GGadget.m_CreateDisposable3("Locator"+t_f,0,0);
            c_Vec3 t_loc=t_locator.p_Get3DElement(0).p_GetPos();
            // The direction is measured from this player's own locator, so the angle is relative
            // to where the throw starts.
            c_Vec3 t_diff=t_loc.p_Minus3(m_com.m_gLocator.p_Get3DPos(0));
            float t_angleToFielder=(float)(-Math.atan2(-t_diff.m_x,-t_diff.m_y)*bb_std_lang.R2D);
            // Plain absolute difference with no wraparound, so angles on either side of the ±180
            // seam compare as far apart.
            float t_distFromCenter=bb_math2.g_Abs2(t_angleToFielder-t_angle);
            int t_tedFielder=0;
            if(t_distFromCenter<360.0f){
                t_tedFielder=-1;
            }else{
                if(t_distFromCenter==360.0f){
                    t_tedFielder=0;
                }else{
                    t_tedFielder=1;
                }
            }
            // Fielders inside the wake angle are allowed to catch and raise a hand; each name must
            // exist in the baller map.
            if(t_distFromCenter<bb_generated.g_tmgThrowing_CatchWakeAngle.m_value){
                c_Baseballer t_b=c_BaseMinigame.m_ballerMap.p_Get(t_f);
                t_b.m_com.m_canCatch=true;
                t_b.m_com.p_EnterState("HandUp",1);
            }
        }
        return 0;
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Player_Throw";
    }
}
