/*
 * Badge layer holding position, angle and design ids, one of which is picked at random.
 */
package uk.seltedor.baseball;

class c_BadgeDesign extends c_BadgeLayer{
	public c_BadgeDesign(){
	}
	c_JsonArray m_design_id;
	float m_angle;
	float m_x;
	float m_y;
	public final c_BadgeDesign m_BadgeDesign_new(){
		super.m_BadgeLayer_new();
		this.m_design_id=null;
		this.m_angle=0.0f;
		this.m_x=0.0f;
		this.m_y=0.0f;
		return this;
	}
	public final String p_GetRandomDesign(){
		// The random float is truncated to an int index into the array.
		return this.m_design_id.p_GetString2((int)bb_random.g_Rnd2((float)(0),(float)(this.m_design_id.p_Length2())));
	}
}
