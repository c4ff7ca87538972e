package uk.seltedor.baseball;

//<summary>
//Class <see cref="c_GLerp"/> is a base class for interpolation curves
//</summary>
//<remarks>
//The base curve is linear; subclasses override it with eased curves
//</remarks>
class c_GLerp{
	public final c_GLerp m_GLerp_new(){
		return this;
	}
	public float p_Do(float t_f,float t_t,float t_l){
		return bb_functions.g_Lerp(t_f,t_t,t_l);
	}
	//Interpolates to a whole number, changing by at most t_m per game frame
	public float p_Do2(float t_f,float t_t,float t_l,float t_m){
		// Truncates toward zero, then limits the step to t_m per frame: t_m 60 with a frame delta
		// of 0.5 allows 30.
		float t_toApply=(float)((int)this.p_Do(t_f,t_t,t_l));
		float t_maxChangeAllowed=t_m*bb_timers.g_gameFrameDelta;
		if(t_toApply-t_f>t_maxChangeAllowed){
			t_toApply=(float)((int)(t_f+t_maxChangeAllowed));
		}
		if(t_f-t_toApply>t_maxChangeAllowed){
			t_toApply=(float)((int)(t_f-t_maxChangeAllowed));
		}
		return t_toApply;
	}
	public float p_Scale2(float t_l){
		return t_l;
	}
}
