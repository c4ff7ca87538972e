/*
 * Runs one frame of swipe-driven baserunning on the shared runner state m_com. p_Pump first
 * advances the runner through p_DoRunning, then p_ConstrainToPath keeps it near the line to the
 * next base, and p_ConstrainToStadium keeps it inside a circle around the diamond. After that, any
 * pending swipe from the tuneable globals is folded into the velocity. Without a swipe, a timer
 * grows until friction stops a runner who is touching a base. The static scratch vectors m_b1 and
 * m_b2 are shared by every instance and must be non-null before p_ConstrainToPath runs.
 */
package uk.seltedor.baseball;

class c_Running_Player_Swipe extends c_Baseballer{
	/**
	 * Binds the shared runner state m_com, which every later call reads and writes.
	 */
	public final c_Running_Player_Swipe m_Running_Player_Swipe_new(c_Baseballer_Common t_c) {
		super.m_Baseballer_new();
		m_com=t_c;
		// Records where touch 0 is at the moment this state is entered.
		m_lastX = bb_input.g_TouchX(0);
		m_lastY = bb_input.g_TouchY(0);
		return this;
	}
	/**
	 * Leaves m_com unset, and p_Pump dereferences it, so m_com must be assigned before the first
	 * pump.
	 */
	public final c_Running_Player_Swipe m_Running_Player_Swipe_new2() {
		super.m_Baseballer_new();
		return this;
	}
	float m_lastX = 0.0f;
	float m_lastY = 0.0f;
	/**
	 * Counts pump calls; p_Pump adds exactly one per frame.
	 */
	float m_duration = 0.0f;
	/**
	 * Game-frame delta ticks since the last swipe was taken in; it goes back to 0 whenever a swipe
	 * is applied.
	 */
	int m_noswipefor = 0;
	static c_Vec3 m_b1;
	static c_Vec3 m_b2;
	/**
	 * Values 1 to 4 pick the segment from the previous base to the target base. Any other value
	 * reuses whatever m_b1 and m_b2 last held. Always returns 0.
	 */
	public final int p_ConstrainToPath(int t_tobase) {
		// Sideways allowance is 80% of the on-base threshold. Only the home stretch (value 4)
		// widens or narrows towards LastBaseThreshold.
		float t_extraRoom = bb_generated.g_tmgRunning_OnBaseThreshold.m_value * 0.8f;
		float t_width = t_extraRoom;
		if (t_tobase == 1) {
			m_b1.p_Set24(c_MGRunning.m_gHomeBase.p_X(), c_MGRunning.m_gHomeBase.p_Y(), 0.0f);
			c_Running_Player_Swipe.m_b2.p_Set24(c_MGRunning.m_gFirstBase.p_X(), c_MGRunning.m_gFirstBase.p_Y(), 0.0f);
			t_width = t_extraRoom;
		} else {
			if (t_tobase == 2) {
				m_b1.p_Set24(c_MGRunning.m_gFirstBase.p_X(), c_MGRunning.m_gFirstBase.p_Y(), 0.0f);
				c_Running_Player_Swipe.m_b2.p_Set24(c_MGRunning.m_gSecondBase.p_X(), c_MGRunning.m_gSecondBase.p_Y(), 0.0f);
				t_width = t_extraRoom;
			} else {
				if (t_tobase == 3) {
					m_b1.p_Set24(c_MGRunning.m_gSecondBase.p_X(), c_MGRunning.m_gSecondBase.p_Y(), 0.0f);
					c_Running_Player_Swipe.m_b2.p_Set24(c_MGRunning.m_gThirdBase.p_X(), c_MGRunning.m_gThirdBase.p_Y(), 0.0f);
					t_width = t_extraRoom;
				} else {
					if (t_tobase == 4) {
						m_b1.p_Set24(c_MGRunning.m_gThirdBase.p_X(), c_MGRunning.m_gThirdBase.p_Y(), 0.0f);
						c_Running_Player_Swipe.m_b2.p_Set24(c_MGRunning.m_gHomeBase.p_X(), c_MGRunning.m_gHomeBase.p_Y(), 0.0f);
						t_width = bb_generated.g_tmgRunning_LastBaseThreshold.m_value;
					}
				}
			}
		}
		float t_baseVectorX = c_Running_Player_Swipe.m_b2.m_x - m_b1.m_x;
		float t_baseVectorY = c_Running_Player_Swipe.m_b2.m_y - m_b1.m_y;
		float t_playerVectorX = m_com.m_x - m_b1.m_x;
		float t_playerVectorY = m_com.m_y - m_b1.m_y;
		float t_len = (float)(Math.sqrt((double)(t_baseVectorX * t_baseVectorX + t_baseVectorY * t_baseVectorY)));
		float t_playerLength = (float)(Math.sqrt((double)(t_playerVectorX * t_playerVectorX + t_playerVectorY * t_playerVectorY)));
		float t_normBaseX = t_baseVectorX / t_len;
		float t_normBaseY = t_baseVectorY / t_len;
		// Fraction of the way along the segment, clamped to 0..1. For example, a 100-long segment
		// with the runner projected 25 along gives 0.25, and a runner behind the start base gives
		// 0.
		float t_extentAlongBase = bb_math2.g_Clamp2((t_playerVectorX * t_normBaseX + t_playerVectorY * t_normBaseY) / t_len, 0.0f, 1.0f);
		// Peaks at 0.25 when the runner is halfway along and is 0 at either base, so the allowed
		// bulge is widest mid-segment.
		float t_roomMultiplier = (1.0f - t_extentAlongBase) * t_extentAlongBase;
		// Signed sideways distance from the base line, positive on the side where position is
		// clamped below.
		float t_perpProj = t_playerVectorY * t_normBaseX - t_playerVectorX * t_normBaseY;
		float t_extra = bb_functions.g_Lerp(t_extraRoom, t_width, t_extentAlongBase);
		if (t_perpProj < 0.0f) {
			// steer the runner's velocity back towards the base path
			float t_error = bb_math2.g_Clamp2(t_perpProj / -t_extra, 0.0f, 1.0f);
			float t_vel = (float)(Math.sqrt((double)(m_com.m_vx * m_com.m_vx + m_com.m_vy * m_com.m_vy)));
			float t_vTangent = m_com.m_vy * t_normBaseX - m_com.m_vx * t_normBaseY;
			if (t_vTangent < 0.0f) {
				m_com.m_vx += t_normBaseY * t_error * t_vTangent;
				m_com.m_vy -= t_normBaseX * t_error * t_vTangent;
			}
		}
		// For example, with t_extra 10, BananaBend 2 and the runner halfway along, the limit is 10
		// * (1 + 0.25 * 2) = 15.
		float t_max = t_extra * (1.0f + t_roomMultiplier * bb_generated.g_tmgRunning_BananaBend.m_value);
		bb_generated.g_tmgRunning_BaseProp.p_Set10(t_extentAlongBase);
		// Moves the position sideways by the overshoot so that it lands exactly on t_max. Velocity
		// is unchanged.
		if (t_perpProj > t_max) {
			float t_delta = t_max - t_perpProj;
			m_com.m_x -= t_normBaseY * t_delta;
			m_com.m_y += t_normBaseX * t_delta;
		}
		return 0;
	}
	/**
	 * Tests the position one velocity step ahead against a circle centred midway between home and
	 * second base. The radius is first base's X distance from home plus the padding. For example,
	 * home at (0,0), second at (0,200), first at X 100 and padding 20 give centre (0,100) and
	 * radius 120. If the step would leave the circle, one step of velocity is subtracted from the
	 * position.
	 */
	public final void p_ConstrainToStadium() {
		if (bb_generated.g_tmgRunning_CircleConstrainOn.m_value == 0) {
			return;
		}
		float t_extent = bb_generated.g_tmgRunning_CircleConstrainPadding.m_value;
		float t_radius = c_MGRunning.m_gFirstBase.p_X() - c_MGRunning.m_gHomeBase.p_X() + t_extent;
		float t_cX = c_MGRunning.m_gHomeBase.p_X() + (c_MGRunning.m_gSecondBase.p_X() - c_MGRunning.m_gHomeBase.p_X()) * 0.5f;
		float t_cY = c_MGRunning.m_gHomeBase.p_Y() + (c_MGRunning.m_gSecondBase.p_Y() - c_MGRunning.m_gHomeBase.p_Y()) * 0.5f;
		float t_x = m_com.m_x + m_com.m_vx;
		float t_y = m_com.m_y + m_com.m_vy;
		float t_dX = t_x - t_cX;
		float t_dY = t_y - t_cY;
		if ((float)(Math.sqrt((double)(t_dX * t_dX + t_dY * t_dY))) > t_radius) {
			m_com.m_x -= m_com.m_vx;
			m_com.m_y -= m_com.m_vy;
		}
	}
	@Override public final c_Flow p_Pump() {
		// The order matters: movement happens first, then the two constraints, and swipe input
		// comes last, so a new swipe only affects the next frame's movement.
		m_com.p_DoRunning(true, 0.0f, "RunWatchBall");
		p_ConstrainToPath(bb_generated.g_tmgRunning_NextBase.m_value);
		p_ConstrainToStadium();
		m_duration++;
		float t_vX = bb_generated.g_tmgRunning_SwipeX.m_value;
		float t_vY = bb_generated.g_tmgRunning_SwipeY.m_value;
		float t_swipedist = bb_generated.g_tmgRunning_SwipeDist.m_value;
		float t_oldVelocity = (float)(Math.sqrt((double)(m_com.m_vx * m_com.m_vx + m_com.m_vy * m_com.m_vy)));
		// A swipe is taken in only while no trial dialog pause or auto-end is active.
		if (t_swipedist > 0.0f && bb_generated.g_tmgRunning_TrialDialogPause.p_AsFloat() == 0.0f && bb_generated.g_tmgRunning_AutoEnd.m_value == 0.0f) {
			// Clears the pending distance so that each swipe is applied exactly once.
			bb_generated.g_tmgRunning_SwipeDist.m_value = 0.0f;
			t_oldVelocity = (float)(Math.sqrt((double)(m_com.m_vx * m_com.m_vx + m_com.m_vy * m_com.m_vy)));
			m_com.m_vx += bb_generated.g_tmgRunning_DirChangeRate.p_AsFloat() * t_vX;
			m_com.m_vy += bb_generated.g_tmgRunning_DirChangeRate.p_AsFloat() * t_vY;
			if (t_oldVelocity > 0.0f) {
				// Projection of the new velocity on the swipe, scaled by the old speed; TurnProp
				// is the matching cross product. A runner at rest gets 1 and 0 instead, which
				// avoids dividing by zero.
				bb_generated.g_tmgRunning_SameDirProp.p_Set10((m_com.m_vx * t_vX + m_com.m_vy * t_vY) / t_oldVelocity);
				bb_generated.g_tmgRunning_TurnProp.p_Set10((m_com.m_vx * t_vY - m_com.m_vy * t_vX) / t_oldVelocity);
			} else {
				bb_generated.g_tmgRunning_SameDirProp.p_Set10(1.0f);
				bb_generated.g_tmgRunning_TurnProp.p_Set10(0.0f);
			}
			bb_generated.g_tmgRunning_PlayerVel.p_Set10(t_oldVelocity);
			float t_a = bb_generated.g_tmgRunning_PlayerAccel.p_AsFloat();
			float t_newProp = bb_generated.g_tmgRunning_SameDirProp.m_value + bb_generated.g_tmgRunning_Inertia.m_value;
			t_newProp = bb_math2.g_Clamp2(t_newProp, 0.0f, 1.0f);
			// For example, with old speed 4, SameDirProp 0.5, Inertia 0.3 and acceleration 1, the
			// factor is clamped 0.8 and the new speed is 4 * 0.8 + 1 = 4.2. The velocity is then
			// rescaled to that length in its new direction.
			float t_newvel = t_oldVelocity * t_newProp + t_a;
			float t_vel = (float)(Math.sqrt((double)(m_com.m_vx * m_com.m_vx + m_com.m_vy * m_com.m_vy)));
			m_com.m_vx = m_com.m_vx * (t_newvel / t_vel);
			m_com.m_vy = m_com.m_vy * (t_newvel / t_vel);
			m_noswipefor = 0;
			bb_generated.g_tmgRunning_TryingForNextBase.m_value = 1;
			if ((c_MGRunning.m_canSlide) && t_newvel > bb_generated.g_tmgRunning_PlayerSlideSpeed.m_value) {
				// Switches to the slide state when the circle's time left (CircleTimer /
				// CircleShrink, for example 30 / 2 = 15) is below SlideToBaseTimeLeft.
				float t_tilRunnerReachesNextBase = (bb_generated.g_tmgRunning_CircleTimer.m_value / bb_generated.g_tmgRunning_CircleShrink.p_AsFloat());
				float t_tilRunnerReachesThisTime = bb_generated.g_tmgRunning_SlideToBaseTimeLeft.p_AsFloat();
				if (t_tilRunnerReachesNextBase < t_tilRunnerReachesThisTime) {
					return new c_Running_Player_Slide().m_Running_Player_Slide_new(m_com);
				}
			}
		} else {
			m_noswipefor = m_noswipefor + bb_timers.g_gameFrameDeltaI;
			// Once the idle time passes AutoStopTimer while the runner touches a base, the
			// velocity is damped each frame by a frame-rate-scaled friction, and the runner stops
			// trying for the next base.
			if (m_noswipefor > bb_generated.g_tmgRunning_AutoStopTimer.m_value && bb_generated.g_tmgRunning_TouchingBase.m_value > 0) {
				m_com.m_vx *= bb_timers.g_frameLerp.p_Scale2(bb_generated.g_tmgRunning_AutoStopFriction.m_value);
				m_com.m_vy *= bb_timers.g_frameLerp.p_Scale2(bb_generated.g_tmgRunning_AutoStopFriction.m_value);
				bb_generated.g_tmgRunning_TryingForNextBase.m_value = 0;
			}
		}
		return this;
	}
	@Override public final String p___GetClassName() {
		return "Running_Player_Swipe";
	}
}
