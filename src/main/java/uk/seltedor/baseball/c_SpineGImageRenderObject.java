/*
 * Draws a slot's image through the current transform stack combined with the caller's matrix. The
 * baked matrix and colour are static, so every instance shares them, and p_SetColourAndAlpha sets
 * the colour that the next p_Draw3 uses.
 */
package uk.seltedor.baseball;

class c_SpineGImageRenderObject implements c_SpineRenderObject{
	c_GImage m_image;
	float m_hx;
	float m_hy;
	c_SpineGImageRenderObject(){
		m_image=null;
		m_hx=0.0f;
		m_hy=0.0f;
	}
	public final void p_Draw2(float[] t_verts){
	}
	static c_GMatrix m_gbakedTrans;
	static c_GColour m_localColour;
	public void p_Draw3(c_GMatrix t_m){
		// Colours with alpha below 0.005 are skipped before any matrix work.
		if(m_localColour.m_a<0.005f){
			return;
		}
		m_gbakedTrans.p_Concat(c_Gel.m_transtack,t_m);
		m_image.p_CreateSpineRenderPacket(m_gbakedTrans,m_localColour);
	}
	public final void p_Draw4(float t_x,float t_y,float t_angle,float t_scaleX,float t_scaleY,float t_atlasScale){
	}
	public final void p_SetColourAndAlpha(float t_r,float t_g,float t_b,float t_a){
		m_localColour.p_Set4(t_r,t_g,t_b,t_a,1.0f,1.0f,1.0f,1.0f);
	}
	public final c_SpineGImageRenderObject m_SpineGImageRenderObject_new(c_GImage t_image,float t_handleX,float t_handleY){
		m_image=t_image;
		m_hx=t_handleX;
		m_hy=t_handleY;
		return this;
	}
	public final c_SpineGImageRenderObject m_SpineGImageRenderObject_new2(){
		return this;
	}
	public final void p_StateRequirements(c_Bitfield t_req){
		m_image.p_StateRequirements(t_req);
	}
}
