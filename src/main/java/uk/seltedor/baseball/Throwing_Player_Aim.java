/*
 * Player behaviour for aiming a throw by touch. While the screen is touched, an arrow of fixed
 * length points from the player toward the touch point, and the player's model turns to match. On
 * release, the last arrow direction may start a throw.
 */
package uk.seltedor.baseball;

class Throwing_Player_Aim extends Baseballer {
    c_GGadget m_gAimArrow=null;
    c_GGadget m_gThrowSignal=null;

    public final Throwing_Player_Aim m_Throwing_Player_Aim_new(Baseballer_Common t_com){
        super.m_Baseballer_new();
        m_com=t_com;
        m_gAimArrow=c_GGadget.m_CreateDurable3("AimArrow",0,0);
        m_gThrowSignal=c_GGadget.m_CreateDurable3("ThrowSignal",0,0);
        return this;
    }

    public final Throwing_Player_Aim m_Throwing_Player_Aim_new2(){
        super.m_Baseballer_new();
        return this;
    }

    @Override
    public final Flow p_Pump(){
        // With no touch down, the arrow transform still holds the direction from the last touched
        // frame.
        if(bb_input.g_TouchDown(0)==0){
            float t_aimX=m_gAimArrow.m_root.m_trans.m_jx;
            float t_aimY=m_gAimArrow.m_root.m_trans.m_jy;
            // A throw starts only if the aim points against the player's position vector. For
            // example, a player at (10,0) aiming (-1,0) gives -10, so the throw starts.
            if(m_com.m_x*t_aimX+m_com.m_y*t_aimY<0.0f){
                m_gAimArrow.p_Hide();
                return new Throwing_Player_Throw_Start().m_Throwing_Player_Throw_Start_new(m_com,t_aimX,t_aimY);
            }
        }
        float t_tx=BBGenerated.g_tMinigame_TX.p_AsFloat();
        float t_ty=BBGenerated.g_tMinigame_TY.p_AsFloat();
        float t_diffX=t_tx-m_com.m_x;
        float t_diffY=t_ty-m_com.m_y;
        float t_dist=(float)Math.sqrt(t_diffX*t_diffX+t_diffY*t_diffY);
        // A touch within 20 units of the player hides the arrow and leaves the previous direction
        // in place.
        if(t_dist<20.0f){
            m_gAimArrow.p_Hide();
            return this;
        }
        m_gAimArrow.p_Show();
        // The radius is truncated to an int and serves as both the offset length and the arrow
        // height.
        float t_maxAim=(int)BBGenerated.g_tmgThrowing_MaxAimRadius.p_AsFloat();
        float t_normalise=t_maxAim/t_dist;
        float t_tx2=t_diffX*t_normalise;
        float t_ty2=t_diffY*t_normalise;
        m_gAimArrow.p_SetPosition2(m_com.m_x,m_com.m_y,true);
        bb_std_lang.as(GelRect.class,m_gAimArrow.m_root).m_h=t_maxAim;
        // The arrow angle in degrees comes from atan2 of the negated offset. The model's Z
        // rotation is 180 minus that angle.
        float t_throwAngle=(float)(Math.atan2(-t_tx2,-t_ty2)*bb_std_lang.R2D);
        m_gAimArrow.m_root.m_trans.p_SetAngle(t_throwAngle);
        m_com.m_gLocator.p_Get3DElement(0).p_SetEulerZ(180.0f-t_throwAngle);
        m_gThrowSignal.p_SetPosition2(m_com.m_x,m_com.m_y,true);
        return this;
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Player_Aim";
    }
}
