/*
 * Eases out with the fourth power of 1-l, so p_Scale2(0.5) is 1-0.0625 = 0.9375; p_Do passes that
 * power to g_Lerp with the ends swapped.
 */
package uk.seltedor.baseball;

//quartic curve
class c_GLerp4 extends c_GLerp{
	public final c_GLerp4 m_GLerp4_new(){
		super.m_GLerp_new();
		return this;
	}
	public final float p_Do(float t_f,float t_t,float t_l){
		return bb_functions.g_Lerp(t_t,t_f,((1.0f-t_l)*(1.0f-t_l))*((1.0f-t_l)*(1.0f-t_l)));
	}
	public final float p_Scale2(float t_l){
		return 1.0f-((1.0f-t_l)*(1.0f-t_l))*((1.0f-t_l)*(1.0f-t_l));
	}
}
