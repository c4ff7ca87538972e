/*
 * Moves one fielder or batter around the field and orients it to face things. Each frame,
 * p_DoRunning moves the player by its velocity and undoes the move if it hits a barrier. It then
 * steers the velocity toward the goal that p_RunTo, p_RunTo2 or p_Intercept stored, and turns the
 * locator to face the direction of travel. Position is stored twice: in m_x/m_y, and in the sprite
 * root (or locator element 0 when there is no sprite). Both are kept in step. The catch test and
 * the ball and player angle updates read shared ball state from c_BaseMinigame.
 */
package uk.seltedor.baseball;

class c_Baseballer_Common {
	static c_Vec3 m_tempBallPos;
	static c_Vec3 m_tempBallVel;
	static c_Vec3 m_tempPos;
	String m_id = "";
	c_GGadget m_gSprite = null;
	c_GGadget m_gAnims = null;
	c_GGadget m_gLocator = null;
	float m_x = .0f;
	float m_y = .0f;
	/**
	 * Lerp factor per frame toward the target velocity, not an additive acceleration.
	 */
	float m_accel = .0f;
	/**
	 * Multiplier applied to velocity on each frame spent not steering.
	 */
	float m_decel = .0f;
	float m_topSpeed = .0f;
	float m_vx = .0f;
	float m_vy = .0f;
	int m_framecount = 0;
	boolean m_running = false;
	/**
	 * Frames to wait after a run order before steering begins.
	 */
	int m_runDelay = 0;
	float m_destx = .0f;
	float m_desty = .0f;
	float m_currentSpeed = .0f;
	int m_currentAnimChannel = 0;
	boolean m_canCatch = false;
	c_Vec3 m_throwTarget = new c_Vec3().m_Vec3_new();
	public final c_Baseballer_Common m_Baseballer_Common_new(String t_id,String t_zone,float t_accel,float t_decel,float t_topSpeed) {
		m_id=t_id;
		m_gSprite=c_GGadget.m_CreateDurable3(t_id,0,0);
		m_gAnims=c_GGadget.m_CreateDurable3("Anim"+t_id,0,0);
		m_gLocator=c_GGadget.m_CreateDurable3("Locator"+t_id,0,0);
		// A player whose id equals the zone name keeps its authored position. Every other player
		// is scattered to a random point in the zone. This call needs m_gSprite and m_gLocator to
		// exist already.
		if(t_id.compareTo(t_zone)!=0){
			p_PickRandomPosition(t_zone);
		}
		if(m_gSprite!=null){
			m_x=m_gSprite.m_root.m_trans.m_x;
			m_y=m_gSprite.m_root.m_trans.m_y;
		}else{
			m_x=m_gLocator.p_Get3DElement(0).p_GetPos().m_x;
			m_y=m_gLocator.p_Get3DElement(0).p_GetPos().m_y;
		}
		m_accel=t_accel;
		m_decel=t_decel;
		m_topSpeed=t_topSpeed;
		m_vx=.0f;
		m_vy=.0f;
		return this;
	}
	public final c_Baseballer_Common m_Baseballer_Common_new2() {
		return this;
	}
	/**
	 * Heading in degrees from a movement vector. For example, (0,1) gives 180-0=180, (1,0) gives
	 * 180-90=90, and (0,-1) gives 180-180=0.
	 */
	public final float p_AngleFromDxDy(float t_dx,float t_dy) {
		return 180.0f-(float)(Math.atan2((double)(t_dx),(double)(t_dy))*bb_std_lang.R2D);
	}
	/**
	 * A ratio of zero means the tuning value g_tMinigame_SpeedToRunAnim is used instead. The flag
	 * argument has no effect here; callers check it themselves.
	 */
	public int p_ApplyAnimSpeed(boolean t_applyAnimSpeed,float t_forceAnimSpeedRatio) {
		if(t_forceAnimSpeedRatio==.0f){
			bb_std_lang.as(c_GelModelAnimInstance.class, m_gAnims.p_GetElement(m_currentAnimChannel)).m_speed=m_currentSpeed*(bb_generated.g_tMinigame_SpeedToRunAnim.p_AsFloat());
		}else{
			bb_std_lang.as(c_GelModelAnimInstance.class, m_gAnims.p_GetElement(m_currentAnimChannel)).m_speed=m_currentSpeed*t_forceAnimSpeedRatio;
		}
		return 0;
	}
	public final int p_DoRunning(boolean t_applyAnimSpeed,float t_forceAnimSpeedRatio,String t_runningState) {
		// Position advances by the previous frame's velocity before steering updates it. A barrier
		// hit within radius 30 restores the old position and zeroes the velocity.
		float t_oldx=m_x;
		float t_oldy=m_y;
		m_x+=m_vx;
		m_y+=m_vy;
		if(p_HitBarrier(30.0f)){
			m_x=t_oldx;
			m_y=t_oldy;
			m_vx=.0f;
			m_vy=.0f;
		}
		if(m_gSprite!=null){
			m_gSprite.p_SetPosition2(m_x,m_y,true);
		}else{
			m_gLocator.p_Get3DElement(0).p_SetPos2(m_x,m_y,-2.0f);
		}
		m_framecount+=1;
		// While steering, velocity is lerped toward a vector of length m_topSpeed pointing at the
		// goal. Inside 15 units the run ends, and on later frames the velocity decays by m_decel.
		if(m_running && m_framecount>=m_runDelay){
			float t_dx=m_destx-m_x;
			float t_dy=m_desty-m_y;
			float t_ds=(float)(Math.sqrt((double)(t_dx*t_dx+t_dy*t_dy)));
			if(t_ds<15.0f){
				m_running=false;
			}else{
				m_vx=bb_functions.g_Lerp(m_vx,t_dx/t_ds*m_topSpeed,m_accel);
				m_vy=bb_functions.g_Lerp(m_vy,t_dy/t_ds*m_topSpeed,m_accel);
			}
		}else{
			m_vx*=m_decel;
			m_vy*=m_decel;
		}
		m_currentSpeed=(float)(Math.sqrt((double)(m_vx*m_vx+m_vy*m_vy)));
		// Only a moving player enters the running state and turns 10% of the way toward its
		// heading each frame.
		if(m_currentSpeed>0.0f){
			p_EnterState(t_runningState,0);
			p_Face(p_AngleFromDxDy(m_vx,m_vy),0.1f);
		}
		if(t_applyAnimSpeed){
			p_ApplyAnimSpeed(t_applyAnimSpeed,t_forceAnimSpeedRatio);
		}
		return 0;
	}
	/**
	 * Overridable hooks: the base class has no states, so State reports "ERROR".
	 */
	public int p_EnterState(String t_s,int t_lyr) {
		return 0;
	}
	public int p_Face(float t_angle,float t_amt) {
		m_gLocator.p_Get3DElement(0).p_LerpEulerZ(t_angle,t_amt);
		return 0;
	}
	public int p_Face2(float t_dx,float t_dy,float t_amt) {
		// Offsets shorter than one unit are ignored so that near-zero vectors do not swing the
		// heading.
		if(t_dx*t_dx+t_dy*t_dy<1.0f){
			return 0;
		}
		m_gLocator.p_Get3DElement(0).p_LerpEulerZ(p_AngleFromDxDy(t_dx,t_dy),t_amt);
		return 0;
	}
	public final int p_Face3(c_Baseballer_Common t_c,float t_amt) {
		c_Vec3 t_pos=m_gLocator.p_Get3DElement(0).p_GetPos();
		p_Face2(t_c.m_x-t_pos.m_x,t_c.m_y-t_pos.m_y,t_amt);
		return 0;
	}
	public final int p_Face4(c_Vec3 t_p,float t_amt) {
		c_Vec3 t_pos=m_gLocator.p_Get3DElement(0).p_GetPos();
		p_Face2(t_p.m_x-t_pos.m_x,t_p.m_y-t_pos.m_y,t_amt);
		return 0;
	}
	/**
	 * Faces a random point in the zone at once, using a lerp amount of 1.
	 */
	public final int p_Face5(String t_zone) {
		c_Vec3 t_tmp=c_Vec3.m_Tmp();
		c_BaseMinigame.m_PickRandomPoint(t_zone,t_tmp,.0f,1.0f,.0f,1.0f);
		float t_dx=t_tmp.m_x-m_x;
		float t_dy=t_tmp.m_y-m_y;
		if(t_dx*t_dx+t_dy*t_dy<1.0f){
			return 0;
		}
		p_Face(p_AngleFromDxDy(t_dx,t_dy),1.0f);
		return 0;
	}
	public int p_Hide() {
		return 0;
	}
	public final boolean p_HitBarrier(float t_rad) {
		c_GGadget t_g=c_BaseMinigame.m_gBarriers;
		if(t_g==null){
			return false;
		}
		int t_n=t_g.m_graphicalElements.p_Count();
		int t_i=0;
		while(t_i<t_n){
			// Returns at the first barrier element that reports the point within t_rad. Returns
			// false when no barrier gadget exists.
			if(t_g.m_graphicalElements.p_Get4(t_i).p_PointOverLocal(m_x,m_y,t_rad)!=0){
				return true;
			}
			t_i+=1;
		}
		return false;
	}
	/**
	 * Runs to a point 80% of the way from the player toward the ball's line of travel. For
	 * example, with the ball at the origin moving along +x and the player at (10,50), the
	 * perpendicular is (0,-1) and the dot product is -50. Adding 40 times (0,-1) gives (10,10).
	 */
	public final int p_Intercept(c_Vec3 t_p,c_Vec3 t_v,int t_del) {
		c_Vec3 t_mePos=c_Vec3.m_Tmp2(m_x-t_p.m_x,m_y-t_p.m_y,.0f);
		c_Vec3 t_perp=c_Vec3.m_Tmp2(t_v.m_x,t_v.m_y,.0f).p_Normalize();
		t_perp.p_Set24(t_perp.m_y,-t_perp.m_x,.0f);
		t_mePos.p_AddScaled(t_perp,-t_mePos.p_Dot2(t_perp)*0.8f);
		t_mePos.p_Add12(t_p);
		p_RunTo2(t_mePos.m_x,t_mePos.m_y,t_del);
		return 0;
	}
	public final int p_PickRandomPosition(String t_zone) {
		c_Vec3 t_tmpPos=c_Vec3.m_Tmp();
		c_BaseMinigame.m_PickRandomPoint(t_zone,t_tmpPos,.0f,1.0f,.0f,1.0f);
		if(m_gSprite!=null){
			m_gSprite.m_root.m_trans.m_x=t_tmpPos.m_x;
			m_gSprite.m_root.m_trans.m_y=t_tmpPos.m_y;
		}else{
			m_gLocator.p_Get3DElement(0).p_SetPos2(t_tmpPos.m_x,t_tmpPos.m_y,.0f);
		}
		return 0;
	}
	public final int p_RunTo(String t_zone,int t_del) {
		c_Vec3 t_tmpPos=c_Vec3.m_Tmp();
		c_BaseMinigame.m_PickRandomPoint(t_zone,t_tmpPos,.0f,1.0f,.0f,1.0f);
		m_destx=t_tmpPos.m_x;
		m_desty=t_tmpPos.m_y;
		m_runDelay=t_del;
		m_framecount=0;
		m_running=true;
		// Reset a second time, so the delay counts from this call.
		m_framecount=0;
		return 0;
	}
	public final int p_RunTo2(float t_tx,float t_ty,int t_del) {
		m_destx=t_tx;
		m_desty=t_ty;
		m_runDelay=t_del;
		m_framecount=0;
		m_running=true;
		return 0;
	}
	public int p_Show() {
		return 0;
	}
	public String p_State(int t_lyr) {
		return "ERROR";
	}
	public final boolean p_TryCatchBall(boolean t_includeHeight) {
		// The hand is placed at height 20. Without t_includeHeight, both the hand and ball copies
		// are flattened to z=0.
		m_tempPos.m_x=m_x;
		m_tempPos.m_y=m_y;
		m_tempPos.m_z=20.0f;
		m_tempBallPos.p_Set25(c_BaseMinigame.m_ballPos);
		m_tempBallVel.p_Set25(c_BaseMinigame.m_ballVel);
		if(!t_includeHeight){
			m_tempBallPos.m_z=.0f;
			m_tempBallVel.m_z=.0f;
		}
		// Samples the ball now and at 0.25, 0.5 and 0.75 of one velocity step. A hit within the
		// catch radius claims the ball by recording this id in m_ballInHand.
		if(m_tempPos.p_Minus3(m_tempBallPos).p_Length2()<bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat() || m_tempPos.p_Minus3(m_tempBallPos.p_PlusScaled(m_tempBallVel,0.25f)).p_Length2()<bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat() || m_tempPos.p_Minus3(m_tempBallPos.p_PlusScaled(m_tempBallVel,0.5f)).p_Length2()<bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat() || m_tempPos.p_Minus3(m_tempBallPos.p_PlusScaled(m_tempBallVel,0.75f)).p_Length2()<bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat()){
			c_BaseMinigame.m_ballInHand=m_id;
			return true;
		}
		// Otherwise the test looks ahead by g_tMinigame_BallCatchLead velocity steps, plus half a
		// step more. These two tests only report that the ball can be reached; they do not set
		// m_ballInHand.
		m_tempBallPos.p_AddScaled(m_tempBallVel,bb_generated.g_tMinigame_BallCatchLead.m_value);
		if(m_tempPos.p_Minus3(m_tempBallPos).p_Length2()<bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat()){
			return true;
		}
		return m_tempPos.p_Minus3(m_tempBallPos.p_PlusScaled(m_tempBallVel,0.5f)).p_Length2()<bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat();
	}
	public final int p_UpdateRelBallPos() {
		c_Vec3 t_pos=m_gLocator.p_Get3DElement(0).p_GetPos();
		// Angles are measured from 300 units below the locator's z.
		t_pos.m_z-=300.0f;
		c_Vec3 t_angles=m_gLocator.p_Get3DElement(0).p_GetEuler();
		c_Vec3 t_vec=c_BaseMinigame.m_ballPos.p_Minus3(t_pos);
		t_vec.p_MakeNormal();
		// Clamping keeps asin within its domain when normalising leaves z just past ±1.
		m_gLocator.p_Var("ballud").p_Set10((float)(Math.asin((double)(bb_math2.g_Clamp2(t_vec.m_z,-1.0f,1.0f)))*bb_std_lang.R2D));
		float t_lr=p_AngleFromDxDy(t_vec.m_x,t_vec.m_y)-t_angles.m_z;
		// Wraps the left/right angle into -180..180; for example, 350 becomes -10.
		while(t_lr>180.0f){
			t_lr-=360.0f;
		}
		while(t_lr<-180.0f){
			t_lr+=360.0f;
		}
		m_gLocator.p_Var("balllr").p_Set10(t_lr);
		return 0;
	}
	public final int p_UpdateRelPlayerPos(c_Baseballer_Common t_plrcom) {
		c_Vec3 t_pos=m_gLocator.p_Get3DElement(0).p_GetPos();
		t_pos.m_z-=300.0f;
		c_Vec3 t_angles=m_gLocator.p_Get3DElement(0).p_GetEuler();
		c_Vec3 t_vec=t_plrcom.m_gLocator.p_Get3DElement(0).p_GetPos().p_Minus3(t_pos);
		t_vec.p_MakeNormal();
		// Same wrap as the ball case, but only a left/right angle is written, to "playerlr".
		float t_lr=p_AngleFromDxDy(t_vec.m_x,t_vec.m_y)-t_angles.m_z;
		while(t_lr>180.0f){
			t_lr-=360.0f;
		}
		while(t_lr<-180.0f){
			t_lr+=360.0f;
		}
		m_gLocator.p_Var("playerlr").p_Set10(t_lr);
		return 0;
	}
}
