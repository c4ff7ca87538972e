/*
 * Holds a region attachment's local offset, scale, rotation, size, colour, matrix and render
 * object, with scale starting at 1 and colour at 0. Both constructors chain to c_SpineAttachment,
 * and the named one also sets type 0.
 */
package uk.seltedor.baseball;

class c_SpineRegionAttachment extends c_SpineAttachment{
	float m_X;
	float m_Y;
	float m_ScaleX;
	float m_ScaleY;
	float m_Rotation;
	float m_Width;
	float m_Height;
	float m_R;
	float m_G;
	float m_B;
	float m_A;
	c_GMatrix m_matrix;
	c_SpineRenderObject m_RenderObject;
	c_SpineRegionAttachment(){
		m_X=0.0f;
		m_Y=0.0f;
		m_ScaleX=1.0f;
		m_ScaleY=1.0f;
		m_Rotation=0.0f;
		m_Width=0.0f;
		m_Height=0.0f;
		m_R=0.0f;
		m_G=0.0f;
		m_B=0.0f;
		m_A=0.0f;
		m_matrix=new c_GMatrix().m_GMatrix_new();
		m_RenderObject=null;
	}
	public final c_SpineRegionAttachment m_SpineRegionAttachment_new(String t_name){
		super.m_SpineAttachment_new(t_name);
		m_Type=0;
		return this;
	}
	public final c_SpineRegionAttachment m_SpineRegionAttachment_new2(){
		super.m_SpineAttachment_new2();
		return this;
	}
}
