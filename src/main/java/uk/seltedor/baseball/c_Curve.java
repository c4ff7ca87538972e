/*
 * Holds a keyframed curve as a flat float array of ten values per key. It samples the curve by
 * blending the two keys on either side of the requested position.
 */
package uk.seltedor.baseball;

class c_Curve
{
	/**
	 * Each key holds three values for t_o, three for t_s, three for t_f and one returned scalar;
	 * the factory labels them position, rotation and scale.
	 */
	float[] m_values=new float[0];
	float m_maxFrame=0.0f;//not actually an int

	public final c_Curve m_Curve_new()
	{
		return this;
	}

	//Sample the curve at a normalised position (0-1)
	public final float p_Apply7(c_Vec3 t_o,c_Vec3 t_s,c_Vec3 t_f,float t_frame){
		int t_fr,t_last;
		float t_l0,t_l1,t_l2,t_l3,t_l4,t_l5,t_l6,t_l7,t_l8,t_diff,t_diff2,t_diff4,t_diff5,t_diff7,t_diff8;
		if( t_frame<=0.0f ){
			t_o.p_Set24(m_values[0],m_values[1],m_values[2]);
			t_s.p_Set24(m_values[3],m_values[4],m_values[5]);
			t_f.p_Set24(m_values[6],m_values[7],m_values[8]);
			return m_values[9];
		}
		// Example: with m_maxFrame 4 and t_frame 0.6, t_frame becomes 2.4, t_fr becomes 2 and the
		// fraction is 0.4, so key 2 (index 20) blends with key 3 (index 30).
		t_frame*=m_maxFrame;
		t_fr=(int)(t_frame);
		// At or past the last key, the final ten values are returned, which also keeps t_fr+10
		// from reading past the array.
		if( (float)(t_fr)>=m_maxFrame ){
			t_last=bb_std_lang.length(m_values)-10;
			t_o.p_Set24(m_values[t_last],m_values[t_last+1],m_values[t_last+2]);
			t_s.p_Set24(m_values[t_last+3],m_values[t_last+4],m_values[t_last+5]);
			t_f.p_Set24(m_values[t_last+6],m_values[t_last+7],m_values[t_last+8]);
			return m_values[t_last+9];
		}
		t_frame=t_frame-(float)(t_fr);
		t_fr*=10;
		t_diff=m_values[t_fr+10];
		t_diff2=m_values[t_fr+10+1];
		t_diff4=m_values[t_fr+10+2];
		t_diff5=m_values[t_fr+10+3];
		t_diff7=m_values[t_fr+10+4];
		t_diff8=m_values[t_fr+10+5];
		t_l0=bb_functions.g_Lerp(m_values[t_fr],t_diff,t_frame);
		t_l1=bb_functions.g_Lerp(m_values[t_fr+1],t_diff2,t_frame);
		t_l2=bb_functions.g_Lerp(m_values[t_fr+2],t_diff4,t_frame);
		t_o.p_Set24(t_l0,t_l1,t_l2);
		t_l3=m_values[t_fr+3];
		t_l4=m_values[t_fr+4];
		t_l5=m_values[t_fr+5];
		// The middle triple holds angles, so it is blended with g_GetAngleDifference rather than a
		// plain lerp.
		t_s.m_x=t_l3+bb_math3.g_GetAngleDifference(t_l3,t_diff5)*t_frame;
		t_s.m_y=t_l4+bb_math3.g_GetAngleDifference(t_l4,t_diff7)*t_frame;
		t_s.m_z=t_l5+bb_math3.g_GetAngleDifference(t_l5,t_diff8)*t_frame;
		t_diff=m_values[t_fr+10+6];
		t_diff2=m_values[t_fr+10+7];
		t_diff4=m_values[t_fr+10+8];
		t_l6=bb_functions.g_Lerp(m_values[t_fr+6],t_diff,t_frame);
		t_l7=bb_functions.g_Lerp(m_values[t_fr+7],t_diff2,t_frame);
		t_l8=bb_functions.g_Lerp(m_values[t_fr+8],t_diff4,t_frame);
		t_f.p_Set24(t_l6,t_l7,t_l8);
		t_diff=m_values[t_fr+10+9];
		t_frame=bb_functions.g_Lerp(m_values[t_fr+9],t_diff,t_frame);
		return t_frame;
	}
}
