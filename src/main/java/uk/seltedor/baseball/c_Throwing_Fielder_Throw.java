/*
 * Step that turns a fielder toward a target, counts animation frames from the start of the
 * "Release" state, and launches the ball on the release frame. The target is either another
 * fielder, whose position is read at release time, or a fixed ground point. p_Pump always returns
 * this step, so it never hands control on by itself.
 */
package uk.seltedor.baseball;

class c_Throwing_Fielder_Throw extends c_Baseballer{
	c_Baseballer_Common m_throwToFielder=null;
	c_Vec3 m_throwToPlace=new c_Vec3().m_Vec3_new();
	public final c_Throwing_Fielder_Throw m_Throwing_Fielder_Throw_new(c_Baseballer_Common t_fielderToThrowTo){
		super.m_Baseballer_new();
		m_throwToFielder=t_fielderToThrowTo;
		return this;
	}
	public final c_Throwing_Fielder_Throw m_Throwing_Fielder_Throw_new2(float t_x,float t_y){
		super.m_Baseballer_new();
		m_throwToPlace.p_Set24(t_x,t_y,0.0f);
		return this;
	}
	public final c_Throwing_Fielder_Throw m_Throwing_Fielder_Throw_new3(){
		super.m_Baseballer_new();
		return this;
	}
	/**
	 * Before the ball is launched, the receiving fielder is made able to catch and raises a hand.
	 */
	public final int p_DoThrow(){
		c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX,bb_generated.g_tmgThrowing_BallThrownSnd.m_value,bb_generated.g_tmgThrowing_BallThrownVol.p_AsFloat(),0);
		if(m_throwToFielder!=null){
			m_throwToPlace.p_Set24(m_throwToFielder.m_x,m_throwToFielder.m_y,0.0f);
			m_throwToFielder.m_canCatch=true;
			m_throwToFielder.p_EnterState("HandUp",1);
		}
		float t_offsetX=m_throwToPlace.m_x-m_com.m_x;
		float t_offsetY=m_throwToPlace.m_y-m_com.m_y;
		float t_d=(float)(Math.sqrt(t_offsetX*t_offsetX+t_offsetY*t_offsetY));
		// Scales the flat offset to the throw speed. An offset of (30,40) is 50 long, so with a
		// speed of 10 the scale is 0.2 and the velocity is (6,8) plus the loft.
		float t_scale=bb_generated.g_tmgThrowing_FielderThrowSpeed.p_AsFloat()/t_d;
		c_BaseMinigame.m_ballPos.p_Set24(m_com.m_x,m_com.m_y,bb_generated.g_tmgThrowing_FielderThrowHeight.p_AsFloat());
		c_BaseMinigame.m_ballVel.p_Set24(t_offsetX*t_scale,t_offsetY*t_scale,bb_generated.g_tmgThrowing_FielderThrowLoft.p_AsFloat());
		m_com.m_canCatch=false;
		// The ball leaves the thrower's hand, and the thrower can no longer catch it.
		c_BaseMinigame.m_ballInHand=bb_empty.g_emptyString;
		return 0;
	}
	public final c_Flow p_Pump(){
		if(m_throwToFielder!=null){
			m_com.p_Face3(m_throwToFielder,0.2f);
		}else{
			m_com.p_Face4(m_throwToPlace,0.2f);
		}
		m_com.m_framecount+=1;
		// Because the test is exact equality, the throw fires once, on the frame where the counter
		// reaches the release frame.
		if(m_com.m_framecount==bb_generated.g_tmgThrowing_ThrowAnimReleaseFrame.p_AsInt()){
			p_DoThrow();
		}
		return this;
	}
	public final c_Baseballer p_Start2(c_Baseballer_Common t_com){
		m_com=t_com;
		// Resetting the counter makes the release frame count from the start of this step.
		t_com.m_framecount=0;
		t_com.p_EnterState("Release",0);
		t_com.m_canCatch=false;
		return this;
	}
	public final String p___GetClassName(){
		return "Throwing_Fielder_Throw";
	}
}
