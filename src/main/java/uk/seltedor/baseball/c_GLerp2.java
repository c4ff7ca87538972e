/*
 * Quadratic ease-out: p_Scale2(l) is 1-(1-l)^2, so l=0.5 gives 0.75.
 */
package uk.seltedor.baseball;

class c_GLerp2 extends c_GLerp{
	public final c_GLerp2 m_GLerp2_new(){
		super.m_GLerp_new();
		return this;
	}
	public final float p_Do(float t_f,float t_t,float t_l){
		return bb_functions.g_Lerp(t_t,t_f,(1.0f-t_l)*(1.0f-t_l));
	}
	public final float p_Scale2(float t_l){
		return 1.0f-(1.0f-t_l)*(1.0f-t_l);
	}
}
