/*
 * Axis-aligned float rectangle stored as an origin plus a width and height, with an empty flag.
 * The setters derive the flag from the size, the two intersect methods clip the rectangle in place
 * against another one, and p_Contains6 tests a point against it.
 */
package uk.seltedor.baseball;

class c_Rect extends Object{
	float m_w;
	float m_x;
	float m_y;
	float m_h;
	boolean m_empty;
	public c_Rect() {

		m_w=.0f;
		m_x=.0f;
		m_y=.0f;
		m_h=.0f;
		m_empty=false;
	}
	/**
	 * Runs setup through p_Set26, so m_empty is derived from the given size.
	 */
	public final c_Rect m_Rect_new( float t_x,float t_y,float t_w,float t_h ){
		p_Set26( t_x,t_y,t_w,t_h );
		return this;
	}
	/**
	 * Returns the instance unchanged, so every field stays at zero and m_empty stays false.
	 */
	public final c_Rect m_Rect_new2(){
		return this;
	}
	/**
	 * Only the size and the flag change here, so m_x and m_y keep their old values.
	 */
	public final void p_Clear(){
		m_w=-1.0f;
		m_h=-1.0f;
		m_empty=true;
	}
	/**
	 * Both edges are inclusive. For (0,0,10,10), the point (10,10) is inside and (10.1,0) is not.
	 */
	public final boolean p_Contains6( float t_x,float t_y ){
		float t_kx=t_x-m_x;
		float t_ky=t_y-m_y;
		if(t_kx<.0f || t_kx>m_w){
			return false;
		}
		return !(t_ky<.0f || t_ky>m_h);
	}
	public final void p_Intersect( float t_x,float t_y,float t_w,float t_h ){
		float t_x2=m_x+m_w;
		float t_y2=m_y+m_h;
		float t_ox2=t_x+t_w;
		float t_oy2=t_y+t_h;
		// Edges that only touch count as disjoint because the tests use >=. For example,
		// (0,0,10,10) against a rectangle at x=10 is cleared.
		if(m_x>=t_ox2 || m_y>=t_oy2 || t_x>=t_x2 || t_y>=t_y2){
			p_Clear();
			return;
		}
		// Example: (0,0,10,10) clipped by (5,5,10,10) moves the origin to (5,5) and keeps the far
		// corner at (10,10), giving a size of 5 by 5.
		if(m_x<t_x){
			m_x=t_x;
		}
		if(m_y<t_y){
			m_y=t_y;
		}
		if(t_x2>t_ox2){
			t_x2=t_ox2;
		}
		if(t_y2>t_oy2){
			t_y2=t_oy2;
		}
		m_w=t_x2-m_x;
		m_h=t_y2-m_y;
	}
	/**
	 * Clips the same way as p_Intersect, but reads the other rectangle's fields, and the disjoint
	 * test runs before the far corner is cached.
	 */
	public final void p_Intersect2( c_Rect t_rect ){
		if(t_rect.m_x>=m_x+m_w || t_rect.m_y>=m_y+m_h || m_x>=t_rect.m_x+t_rect.m_w || m_y>=t_rect.m_y+t_rect.m_h){
			p_Clear();
			return;
		}
		float t_x2=m_x+m_w;
		float t_y2=m_y+m_h;
		if(m_x<t_rect.m_x){
			m_x=t_rect.m_x;
		}
		if(m_y<t_rect.m_y){
			m_y=t_rect.m_y;
		}
		if(t_x2>t_rect.m_x+t_rect.m_w){
			t_x2=t_rect.m_x+t_rect.m_w;
		}
		if(t_y2>t_rect.m_y+t_rect.m_h){
			t_y2=t_rect.m_y+t_rect.m_h;
		}
		m_w=t_x2-m_x;
		m_h=t_y2-m_y;
	}
	public final void p_Set26( float t_x,float t_y,float t_w,float t_h ){
		m_x=t_x;
		m_y=t_y;
		m_w=t_w;
		m_h=t_h;
		// A width or height of zero or less marks the rectangle empty.
		m_empty=((t_w<=.0f) || (t_h<=.0f))?true:false;
	}
	public final void p_Set27( c_Rect t_r ){
		m_x=t_r.m_x;
		m_y=t_r.m_y;
		m_w=t_r.m_w;
		m_h=t_r.m_h;
		m_empty=((m_w<=.0f) || (m_h<=.0f))?true:false;
	}
}
