/*
 * Runs the flight phase after launch on the aiming screen it is given. The constructor sets the
 * start position and builds the velocity from the current touch point. Pump then steps gravity and
 * ground bounces each frame and projects the ball onto the sprite, shadow and trail gadgets.
 * Outcome messages show a splash, record an outcome string and move the pitching success tally.
 * "reset" hands that string to the inherited CleanUp, which chooses between a restart and resuming
 * the outer flow.
 */
package uk.seltedor.baseball;

class c_MGPitching_WatchPitch extends c_MGPitching{
	public final c_MGPitching_WatchPitch m_MGPitching_WatchPitch_new(c_GScreen t_myScreen){
		super.m_MGPitching_new2();
		screen=t_myScreen;
		m_ballPos.p_Set24(0.0f,bb_generated.g_tmgPitching_StartDist.p_AsFloat(),bb_generated.g_tmgPitching_StartHeight.p_AsFloat());
		// Aim is the touch offset from x 320 and from the launch level, scaled. For example, a
		// touch at x 370 with scale 0.02 gives vx 1.0.
		float t_aimVX=(bb_virtualdisplay.g_VTouchX(0,false)-320.0f)*bb_generated.g_tmgPitching_TouchScaleX.p_AsFloat();
		float t_aimVZ=(bb_virtualdisplay.g_VTouchY(0,false)-bb_generated.g_tmgPitching_LaunchLevel.m_value)*bb_generated.g_tmgPitching_TouchScaleY.p_AsFloat()+bb_generated.g_tmgPitching_LaunchLoft.p_AsFloat();
		m_ballVel.p_Set24(t_aimVX,bb_generated.g_tmgPitching_LaunchVelY.p_AsFloat(),t_aimVZ);
		m_gTrails=c_GGadget.m_CreateDurable(t_myScreen,"Trails",0,0);
		return this;
	}
	public final c_MGPitching_WatchPitch m_MGPitching_WatchPitch_new2(){
		super.m_MGPitching_new2();
		return this;
	}
	c_GGadget m_gTrails=null;
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_msg){
		if(t_msg.m_name.compareTo("reset")==0){
			return p_CleanUp(m_outcome);
		}else{
			if(t_msg.m_name.compareTo("strike")==0){
				// In a match the sting key uses strikes+1, because the count is only incremented
				// later, in CleanUp.
				c_TQuickMessage.m_Create("splashmessage_Positive",bb_locale.g_GetLocaleText(bb_generated.g_tTrial_Enabled.m_value+bb_generated.g_tTraining_Enabled.m_value>0?"SCOREANIM_STRIKE":"STING_STRIKE"+String.valueOf(m_strikes+1)),1500);
				m_outcome="pstrike";
				p_PitchSuccess();
			}else{
				if(t_msg.m_name.compareTo("single")==0){
					c_TQuickMessage.m_Create("splashmessage_Negative",bb_locale.g_GetLocaleText("SCOREANIM_HITFORSINGLE"),1500);
					m_outcome="phit";
					p_PitchFail();
				}else{
					if(t_msg.m_name.compareTo("hit")==0){
						c_TQuickMessage.m_Create("splashmessage_Negative",bb_locale.g_GetLocaleText("SCOREANIM_HITFORHRUN"),1500);
						m_outcome="phithomerun";
						p_PitchFail();
					}else{
						if(t_msg.m_name.compareTo("ball")==0){
							c_TQuickMessage.m_Create("splashmessage_Negative",bb_locale.g_GetLocaleText("SCOREANIM_BALL"),1500);
							m_outcome="pball";
							p_PitchFail();
						}
					}
				}
			}
		}
		return this;
	}
	/**
	 * The tally drops while it is above the wheels-on threshold. Once it is at or below that
	 * threshold, training wheels are switched on instead.
	 */
	public final int p_PitchFail(){
		if(bb_generated.g_tPlayer_PitchingSuccess.m_value>bb_generated.g_tSettings_PitchingWheelsOn.m_value){
			bb_generated.g_tPlayer_PitchingSuccess.m_value--;
		}else{
			bb_generated.g_tPlayer_PitchingTrainingWheels.m_value=1;
		}
		return 0;
	}
	/**
	 * This mirrors PitchFail: the tally rises up to the wheels-off threshold, then training wheels
	 * are switched off.
	 */
	public final int p_PitchSuccess(){
		if(bb_generated.g_tPlayer_PitchingSuccess.m_value<bb_generated.g_tSettings_PitchingWheelsOff.m_value){
			bb_generated.g_tPlayer_PitchingSuccess.m_value++;
		}else{
			bb_generated.g_tPlayer_PitchingTrainingWheels.m_value=0;
		}
		return 0;
	}
	/**
	 * Stays empty until an outcome message arrives, so an earlier reset passes "", which matches
	 * neither strike nor ball.
	 */
	String m_outcome="";
	@Override
	public final c_Flow p_Pump(){
		int t_frame=0;
		while(t_frame<bb_timers.g_gameFrameDeltaI){
			t_frame+=1;
			if(bb_input.g_KeyHit(48)!=0){
				return new c_MGPitching().m_MGPitching_new2();
			}else{
				m_ApplyBallPhysics(bb_generated.g_tmgPitching_Gravity.p_AsFloat(),1.0f,false);
				if(m_ballPos.m_z>bb_generated.g_tmgPitching_GroundLevel.p_AsFloat()){
					m_ballPos.m_z=bb_generated.g_tmgPitching_GroundLevel.p_AsFloat()*2.0f-m_ballPos.m_z;
					m_ballVel.m_z=m_ballVel.m_z*bb_generated.g_tmgPitching_BounceCoeff.p_AsFloat();
				}
				float t_FOV=bb_generated.g_tmgPitching_FOV.p_AsFloat();
				float t_BALLSIZE=bb_generated.g_tmgPitching_BallSize.p_AsFloat();
				// Perspective divides by depth y. With FOV 500, x 2 and y 100 the screen x is 10,
				// and the scale shrinks the same way. The shadow and trails take raw world
				// coordinates.
				m_g3DBallSprite.p_SetElementPosition(0,(m_ballPos.m_x*t_FOV)/m_ballPos.m_y,(m_ballPos.m_z*t_FOV)/m_ballPos.m_y);
				m_g3DBallSprite.p_SetElementScale2(0,(t_BALLSIZE*t_FOV)/m_ballPos.m_y);
				m_g3DBallShadow.p_SetElementPosition(0,m_ballPos.m_x,m_ballPos.m_y);
				m_gTrails.p_Var("x").p_Set10(m_ballPos.m_x);
				m_gTrails.p_Var("y").p_Set10(m_ballPos.m_y);
				m_gTrails.p_Var("z").p_Set10(m_ballPos.m_z);
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "MGPitching_WatchPitch";
	}
}
