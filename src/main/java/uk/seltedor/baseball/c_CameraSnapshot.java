/*
 * Captures a camera's matrices and a viewport's figures so that a scissor rectangle can later be
 * turned into device pixels and handed to the renderer. p_Take must run before p_SetVScissor,
 * which reads the copied values. The static scratch vectors and the four-slot output array are
 * shared by every snapshot.
 */
package uk.seltedor.baseball;

class c_CameraSnapshot {
	public  c_CameraSnapshot m_CameraSnapshot_new(c_Camera camera,c_GelViewport vp){
		p_Take(camera,vp);
		return this;
	}
	public  c_CameraSnapshot m_CameraSnapshot_new2(){
		return this;
	}
	c_Mat4 m_view=(new c_Mat4()).m_Mat4_new();
	c_Vec3 m_up=(new c_Vec3()).m_Vec3_new();
	c_Vec3 m_right=(new c_Vec3()).m_Vec3_new();
	c_Vec3 m_nearPlane=(new c_Vec3()).m_Vec3_new();
	float m_fov=.0f;
	c_GelViewport m_vp=null;
	float m_vpx=.0f,m_vpw=.0f,m_vph=.0f;
	float m_dvleft=.0f;
	float m_dvtop=.0f;
	float m_dvheight=.0f;
	float m_dvwidth=.0f;
	float m_vpy=.0f;
	c_Mat4 m_projection=(new c_Mat4()).m_Mat4_new();
	c_Mat4 m_projview=(new c_Mat4()).m_Mat4_new();
	static float[]  m_vscissor;
	static c_Vec3  m_p1;
	static c_Vec3  m_p2;
	static c_Mat4  m_inverty;
	c_CameraSnapshot m__poolnxt=null;
	static c_CameraSnapshot  m_pool;
	public int p_SetVScissor(c_ScissorRect sc){
		// With fov zero, the corners go through the projection and are mapped from -1..1 onto the
		// viewport. For example, NDC x of 0 with vpw 800 and vpx 100 lands at 400+100=500 after
		// clamping.
		if(m_fov==.0f){
			m_p1.p_Set24(sc.m_x,sc.m_y,.0f);
			m_projection.p_Times4(m_p1,m_p2);
			m_vscissor[0]=bb_math2.g_Clamp2((m_p2.m_x+1.0f)*m_vpw*0.5f,.0f,m_vpw)+m_vpx;
			m_vscissor[1]=bb_math2.g_Clamp2((m_p2.m_y+1.0f)*m_vph*0.5f,.0f,m_vph)+m_vpy;
			m_p1.p_Set24(sc.m_x+sc.m_w,sc.m_y+sc.m_h,.0f);
			m_projection.p_Times4(m_p1,m_p2);
			m_vscissor[2]=bb_math2.g_Clamp2((m_p2.m_x+1.0f)*m_vpw*0.5f,.0f,m_vpw)+m_vpx;
			m_vscissor[3]=bb_math2.g_Clamp2((m_p2.m_y+1.0f)*m_vph*0.5f,.0f,m_vph)+m_vpy;
		}else{
			// Otherwise the corners map by their fraction of the design viewport, clamped to 0..1.
			// Y is inverted, so the design top gives vph+vpy.
			m_vscissor[0]=((bb_math2.g_Clamp2((sc.m_x-m_dvleft)/m_dvwidth,.0f,1.0f))*m_vpw)+m_vpx;
			m_vscissor[1]=(1.0f-(bb_math2.g_Clamp2((sc.m_y-m_dvtop)/m_dvheight,0.0f,1.0f)))*m_vph+m_vpy;
			m_vscissor[2]=((bb_math2.g_Clamp2((sc.m_x+sc.m_w-m_dvleft)/m_dvwidth,0.0f,1.0f))*m_vpw)+m_vpx;
			m_vscissor[3]=(1.0f-(bb_math2.g_Clamp2((sc.m_y+sc.m_h-m_dvtop)/m_dvheight,0.0f,1.0f)))*m_vph+m_vpy;
		}
		// Both on the screen and on a render target, y flips within the device height, which
		// g_Rend_SetScissor flips back; vpy is measured from the surface bottom.
		if(c_RenderState_Out.m_currentRenderTarget==null){
			m_vscissor[1]=(float)bb_app.g_DeviceHeight()-m_vscissor[1];
			m_vscissor[3]=(float)bb_app.g_DeviceHeight()-m_vscissor[3];
		}else{
			m_vscissor[1]=(float)bb_app.g_DeviceHeight()-m_vscissor[1];
			m_vscissor[3]=(float)bb_app.g_DeviceHeight()-m_vscissor[3];
		}
		bb_ogles2rend.g_Rend_SetScissor(m_vscissor[0],m_vscissor[1],m_vscissor[2]-m_vscissor[0],m_vscissor[3]-m_vscissor[1]);
		return 0;
	}
	public int p_Take(c_Camera camera,c_GelViewport vp){
		m_view.p_Set29(camera.m_view);
		m_up.p_Set25(camera.m_up);
		m_right.p_Set25(camera.m_right);
		m_nearPlane.p_Set25(camera.m_nearPlane);
		m_fov=camera.m_fov;
		m_vp=vp;
		m_vpx=vp.m_vpx;
		m_vpw=vp.m_vpw;
		m_vph=vp.m_vph;
		m_dvleft=vp.m_dvleft;
		m_dvtop=vp.m_dvtop;
		m_dvheight=vp.m_dvheight;
		m_dvwidth=vp.m_dvwidth;
		float surfaceHeight=vp.m_surfaceHeight;
		// A positive surface height means the y offset is counted from the surface bottom: height
		// 600, vpy 100 and vph 200 give 300. Otherwise m_inverty flips both projections, so it
		// must be set first.
		if(surfaceHeight>0.0f){
			m_vpy=surfaceHeight-(vp.m_vpy+vp.m_vph);
			m_projection.p_Set29(camera.m_projection);
			m_projview.p_Set29(camera.m_projview);
		}else{
			m_vpy=vp.m_vpy;
			m_projection.p_Times6(m_inverty,camera.m_projection);
			m_projview.p_Times6(m_inverty,camera.m_projview);
		}
		return 0;
	}
}
