/*
 * Script doodad that eases the controlled object toward a target position and facing. Parse
 * allocates a pooled instance and captures four expressions, which Apply4 reads as target x,
 * target y, angle in degrees and a lerp-time scale. Update2 registers the doodad as the animation
 * controller's alignment start.
 */
package uk.seltedor.baseball;

class c_AlignMotionStart extends c_Doodad_X{
	public final c_AlignMotionStart m_AlignMotionStart_new(){
		super.m_Doodad_X_new();
		return this;
	}
	static c_AlignMotionStart m__inst_pool;
	public static c_AlignMotionStart m__Inst_CreatePool(){
		return new c_AlignMotionStart().m_AlignMotionStart_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_AlignMotionStart.m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_AlignMotionStart().m_AlignMotionStart_new();
	}
	/**
	 * Reuses the node after the pool head, clearing its flags before removing it; when the pool is
	 * alone, a fresh instance is built instead.
	 */
	public static c_AlignMotionStart m__Inst_Allocate(){
		c_AlignMotionStart t_pool=c_AlignMotionStart.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_AlignMotionStart)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_AlignMotionStart)t_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_key){
		c_Phrase.m_ParseFromBuffer(null);
		c_AlignMotionStart t_a=m__Inst_Allocate();
		t_a.p_CaptureExps(4);
		return 0;
	}
	public final float p_Apply4(c_AnimationLayer t_state){
		c_Vec3 t_current_root=t_state.m_state.p_AccumulatedRootMotion(t_state.m_time);
		c_Vec3 t_aligned=c_Vec3.m_Tmp2(m_exps[0].p_AsFloat(),m_exps[1].p_AsFloat(),0.0f);
		float t_angle=m_exps[2].p_AsFloat();
		float t_sd=(float)(Math.sin((double)(bb_std_lang.D2R*t_angle)));
		float t_cd=(float)(Math.cos((double)(bb_std_lang.D2R*t_angle)));
		// Rotates the accumulated root motion by the angle and adds it to the target, so at 90
		// degrees a root offset of (1,0) becomes (0,1).
		t_aligned.m_x+=(t_current_root.m_x*t_cd-t_current_root.m_y*t_sd);
		t_aligned.m_y+=(t_current_root.m_y*t_cd+t_current_root.m_x*t_sd);
		int t_facing=(int)(t_angle+t_current_root.m_z);
		float t_lerptime=m_exps[3].p_AsFloat()*bb_geltimewarp.g_scriptFrameDelta;
		c_GelAnimationController.m_current.p_LerpPos(t_aligned,t_lerptime);
		c_GelAnimationController.m_current.p_LerpEulerZ(t_facing,t_lerptime);
		return 0.0f;
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		c_GelAnimationController.m_alignStart=this;
		return 0;
	}
}
