/*
 * Base for keyframed timelines that stores easing for each gap between keys, 19 floats per gap: a
 * type followed by nine x,y sample pairs. p_GetCurvePercent maps a linear fraction through a gap's
 * entry.
 */
package uk.seltedor.baseball;

abstract class c_SpineCurveTimeline implements c_SpineTimeline{
	float[] m_curves;
	c_SpineCurveTimeline(){
		m_curves=new float[0];
	}
	public final c_SpineCurveTimeline m_SpineCurveTimeline_new(int t_frameCount){
		if(t_frameCount>0){
			m_curves=new float[(t_frameCount-1)*19];
		}
		return this;
	}
	public abstract void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_firedEvents,float t_alpha);
	public final float p_GetCurvePercent(int t_frameIndex,float t_percent){
		float t_dfx=0.0f;
		float t_dfy=0.0f;
		int t_i=t_frameIndex*19;
		// Type 0 is linear, type 1 returns 0 so the earlier key holds, and any other value uses
		// the samples.
		float t_type=m_curves[t_i];
		if(t_type==0.0f){
			return t_percent;
		}
		if(t_type==1.0f){
			return 0.0f;
		}
		float t_x=0.0f;
		float t_y=0.0f;
		t_i++;
		// Finds the first sample whose x reaches t_percent and interpolates from the previous
		// sample, or from (0,0) for the first; sample (0.1,0.05) and percent 0.05 give 0.025.
		for(int t_start=t_i;t_i<t_start+19-1;t_i+=2){
			t_x=m_curves[t_i+0];
			if(t_x>=t_percent){
				if(t_i==t_start){
					t_dfx=0.0f;
					t_dfy=0.0f;
				}else{
					t_dfx=m_curves[t_i-2];
					t_dfy=m_curves[t_i-1];
				}
				return t_dfy+(m_curves[t_i+1]-t_dfy)*(t_percent-t_dfx)/(t_x-t_dfx);
			}
		}
		// Past the last sample it interpolates toward (1,1).
		float t_dfx2=m_curves[t_i-2];
		float t_dfy2=m_curves[t_i-1];
		return t_dfy2+(1.0f-t_dfy2)*(t_percent-t_dfx2)/(1.0f-t_dfx2);
	}
	public int p_Imprt(){
		return 0;
	}
}
