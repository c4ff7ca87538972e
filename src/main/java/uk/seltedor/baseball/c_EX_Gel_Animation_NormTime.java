/*
 * Exposes the current animation's position as time divided by length, and seeks to a normalised
 * position when set. Everything goes through bb_animinterface.g_currentAnimInterface and does
 * nothing when that is null.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Animation_NormTime extends c_EX_NonInstantiated{
	public final c_EX_Gel_Animation_NormTime m_EX_Gel_Animation_NormTime_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Animation_NormTime m__Inst_CreatePool(){
		return (new c_EX_Gel_Animation_NormTime().m_EX_Gel_Animation_NormTime_new());
	}
	static c_EX_Gel_Animation_NormTime m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_Gel_Animation_NormTime().m_EX_Gel_Animation_NormTime_new());
	}
	public final float p_AsFloat(){
		if(bb_animinterface.g_currentAnimInterface!=null){
			// Under float division, a zero length gives Infinity or NaN.
			return bb_animinterface.g_currentAnimInterface.p_GetAnimationTimeFloat()/bb_animinterface.g_currentAnimInterface.p_GetAnimationLengthFloat();
		}
		return 0.0f;
	}
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return this;
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_Float().m_EX_Float_new2(0.0f);
	}
	public final int p_Set9(c_Expression t_expr){
		if(bb_animinterface.g_currentAnimInterface!=null){
			// Scales the normalised value back to time: 0.5 on a length of 2.0 seeks to 1.0. Speed
			// is then set to 0 and the reference time is reset after the seek.
			bb_animinterface.g_currentAnimInterface.p_SetAnimationTimeFloat(t_expr.p_AsFloat()*bb_animinterface.g_currentAnimInterface.p_GetAnimationLengthFloat());
			bb_animinterface.g_currentAnimInterface.p_SetSpeed(0.0f);
			bb_animinterface.g_currentAnimInterface.p_ResetReferenceTime();
		}
		return 0;
	}
	public final boolean p_Complete(){
		return true;
	}
	static String m_TOKEN;
	static c_EX_Gel_Animation_NormTime m_inst;
	static int m_tokenLength;
}
