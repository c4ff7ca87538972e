package uk.seltedor.baseball;

class c_GelSheet extends c_Gel3D 
{

	/**
	* Result of touch sample transformed back into plane of GelSheet.
	*/
	static float[] m_touch;
	static float[] m_touchStart;
	static c_Vec3 m_p3;

	// Global x, y and z-axis vectors
	static c_Vec3 m_gxAxis;
	static c_Vec3 m_gyAxis;
	static c_Vec3 m_gzAxis;

	static c_GelSheet m__inst_pool;

	c_Camera m_camera = new c_Camera().m_Camera_new();
	float m_zNear = 0.0F;
	float m_originToPlane = 0.0F; // Cached in p_LocalMatrix

	// Position of vanishing point
	c_Vec3 m_vppos = new c_Vec3().m_Vec3_new();

	// Local gel x, y and z-axis vectors, in viewport space
	c_Vec3 m_xAxis = new c_Vec3().m_Vec3_new2(1.0F, 0.0F, 0.0F),
		m_yAxis = new c_Vec3().m_Vec3_new2(0.0F, 1.0F, 0.0F),
		m_zAxis = new c_Vec3().m_Vec3_new2(0.0F, 0.0F, 1.0F);

	int m_channelMask = -1;

	String m_rtt = bb_empty.g_emptyString;

	public int p_TransformScreenPoint(c_Point screenPt, float[] outTransformedPt)
	{
		c_GelViewport vp = c_RenderState.m_current_viewport;
		float hviewWidth = vp.m_dvwidth;
		float hviewHeight = vp.m_dvheight;
		float viewWidth = vp.m_vwidth;
		float viewHeight = vp.m_vheight;

		// Center at viewport center
		m_p3.p_Set24((float)screenPt.m_x, (float)screenPt.m_y, m_zNear*100);
		if (m_camera.m_fov != 0)
		{
			m_p3.m_x -= c_RenderState.m_current_viewport.m_vwidth * 0.5f;
			m_p3.m_y -= c_RenderState.m_current_viewport.m_vheight * 0.5f;
		
			// If we need to use a vanishing point remove that as well
			if (m_vppos != null)
			{
				// The vanishing point is stored in pixels/100, so it is multiplied by 100 to
				// return to the units of the touch point.
				m_p3.m_x -= m_vppos.m_x * 100;
				m_p3.m_y -= m_vppos.m_y * 100;
			}
			float viewToPoint = m_p3.p_Dot2(m_zAxis);
			// Perspective case: the ray from the eye is scaled until it meets the sheet plane.
			// This divides by zero when the ray is parallel to the plane.
			m_p3.p_Scale2(m_originToPlane/viewToPoint);
		}
		else
		{
			// Orthographic case: screen x and y are kept, and z is solved so that the point lies
			// on the plane, where dot(p, zAxis) = originToPlane as in the perspective case.
			m_p3.m_z = -((m_p3.p_Dot2(m_zAxis) - m_originToPlane) / m_zAxis.m_z);
		}

		m_p3.p_Subtract(p_GetPos());
		outTransformedPt[0] = m_xAxis.p_Dot2(m_p3);
		outTransformedPt[1] = m_yAxis.p_Dot2(m_p3);

		return 0;
	}

	public final int p_TransformTouch()
	{
		c_Point touchPos = c_GUIInterface.m_Get().p_GetTouchPosition();
		c_Point touchStartPos = c_GUIInterface.m_Get().p_GetTouchStartPosition();
		p_TransformScreenPoint(touchPos, m_touch);
		p_TransformScreenPoint(touchStartPos, m_touchStart);

		return 0;
	}



	/** Sets this gel's deformation to a parallel projection onto the plane through the given points. */
	public void p_ProjectToPlane(c_Vec3 point1, c_Vec3 point2, c_Vec3 point3)
	{
		p_SetDeformation(bb_mat4.g_ParallelProjectMatrix(point1, point2, point3));
	}

	/** Defines a vanishing point for this GelSheet. This is a pixel offset from the middle of the viewport,
	and must be passed in anim coordinates (100 units per pixel). */
	public final int p_PinVanishingPoint(float x, float y)
	{
		// Anim units are converted to pixels (100 units per pixel), so x=500 becomes 5.0. The
		// frustum is then offset by that amount.
		x = x/100.0f;
		y = y/100.0f;

		m_vppos.p_Set24(x, y, 0.0f);

		c_GelViewport gvp = c_RenderState.m_current_viewport;		
		m_camera.m_projection.p_Set29(bb_mat4.g_FrustumMatrix(
				(-gvp.m_dvwidth)/200.0f + x, 
				(gvp.m_dvwidth)/200.0f + x, 
				(gvp.m_dvheight)/200.0f + y, 
				(-gvp.m_dvheight)/200.0f + y, m_zNear, 10000.0f));

		return 0;
	}

	/**
	Sets the field of view in degrees. A positive value gives a perspective projection,
	otherwise an orthographic one is used.
	*/
	public final void p_SetFOV(float fov)
	{
		m_camera.m_fov = fov;

		c_GelViewport gvp = c_RenderState.m_current_viewport;
		c_Mat4 proj;
		// A fov of 0 or less selects orthographic and sets zNear to 0; p_TransformScreenPoint
		// tests fov != 0 to choose the perspective path.
		if(fov > 0)
		{
			// Convert view angle to equivalent Z coordinate
			m_zNear = gvp.m_vwidth/2.0f/(float)Math.tan(0.5f*fov*bb_std_lang.D2R)*0.01f;
			proj = bb_mat4.g_FrustumMatrix(
				(-gvp.m_dvwidth)/200.0f, 
				(gvp.m_dvwidth)/200.0f, 
				(gvp.m_dvheight)/200.0f, 
				(-gvp.m_dvheight)/200.0f, m_zNear, 10000.0f);
		}
		else
		{
			// Orthogonal view
			m_zNear = 0.0f;
			proj = bb_mat4.g_OrthoMatrix(
				gvp.m_dvleft,
				gvp.m_dvleft + gvp.m_dvwidth, 					
				gvp.m_dvtop + gvp.m_dvheight,
				gvp.m_dvtop, -10000.0f, 10000.0f);
		}
		m_camera.m_projection.p_Set29(proj);
	}
	
	public final c_GelSheet m_GelSheet_new(){super.m_Gel3D_new();return this;}

	@Override
	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelSheet sheet = bb_std_lang.as(c_GelSheet.class, m_instance);
		sheet.m_camera.m_projection.p_Set29(m_camera.m_projection);
		sheet.m_camera.m_fov = m_camera.m_fov;
		sheet.m_xAxis.p_Set25(m_xAxis);
		sheet.m_yAxis.p_Set25(m_yAxis);
		sheet.m_zAxis.p_Set25(m_zAxis);
		sheet.m_zNear = m_zNear;
		sheet.m_vppos.p_Set25(m_vppos);
		sheet.m_originToPlane = m_originToPlane;
		return 0;
	}

	@Override
	public c_Mat4 p_LocalMatrix()
	{
		boolean matr;
	
		// The dirty flag must be read before super.p_LocalMatrix(), which may clear it; the axes
		// and plane distance are only rebuilt when it was dirty.
		matr = p_MatDirty();
		c_Mat4 ltrans = super.p_LocalMatrix();
		if(matr)
		{
			// Transform the global axes into this gel's local axes.
			ltrans.p_TimesNoTrans(m_gxAxis, m_xAxis);
			ltrans.p_TimesNoTrans(m_gyAxis, m_yAxis);
			ltrans.p_TimesNoTrans(m_gzAxis, m_zAxis);
	
			// Take the reciprocal of each axis
			m_xAxis.p_Reciprocate();
			m_yAxis.p_Reciprocate();
			m_zAxis.p_Reciprocate();
	
			// Store the distance from the origin to the plane. This can be calculated
			// by evaluating the axis vectors against the origin position vector.
			m_originToPlane = p_GetPos().p_Dot2(m_zAxis);
		}
	
		return ltrans;
	}

	@Override
	public final int p_PostDraw()
	{
		// The touch globals are saved because children, including nested sheets, overwrite them
		// with their own local transforms; they are restored after the children are drawn.
		float touchX = m_touch[0];
		float touchY = m_touch[1];
		float touchStartX = m_touchStart[0];
		float touchStartY = m_touchStart[1];
	
		// Build current view camera descriptor
		m_camera.m_projview.p_Set29(m_camera.m_projection.p_Times5(p_LocalMatrix()));
		m_camera.p_ComputePlanes();
		m_camera.m_view.p_Set29(p_LocalMatrix());
		m_camera.m_scale.p_Set25(p_GetScale());
	
		// Transform touch point into GelSheet local space (plane of GelSheet) so that we place the
		// touch in the correct local position.
		p_TransformTouch();
	
		// Render children
		m_trans.p_Clone5(c_Gel.m_identityTrans);
		c_RenderState.m_Push3(m_camera, c_Gel3D.m_identityTrans3D);
		c_InstantiatableNode child = this.m_child;
		// Siblings form a circular list, so the loop stops when it comes back to the first child.
		while (child != null)
		{
			// The transform stack is reset before every child so that each child starts from this
			// sheet's identity transform.
			c_Gel.m_transtack = m_trans;
			child.p_Draw();
			child = child.m_rsib;
			if (child == this.m_child)
				break; // Enumerated through all siblings
		}
		// The colour stack is popped here even though this method does not push it.
		c_Gel.m_colstack.p_Pop();
	
		// Restore local touch position
		m_touch[0] = touchX;
		m_touch[1] = touchY;
		m_touchStart[0] = touchStartX;
		m_touchStart[1] = touchStartY;
		c_RenderState.m_Pop_Trans();
	
		return 0;
	}

	@Override
	public int p_Shelve()
	{
		m_camera.p_Reset();
		m_rtt = bb_empty.g_emptyString;
		m_channelMask = -1;
		m_vppos.p_Set24(0,0,0); // Default vanishing point is center of view.
		super.p_Shelve();
		return 0;
	}

	@Override
	public final int p_StateRequirements(c_Bitfield flags)
	{
		// Bail if we don't have a render target.
		if(m_rtt.length() == 0)
			return 0;
	
		// Bail if we have a global render target.
		if(m_rtt.charAt(0) == '$')
			return 0;
	
		c_GImage img = c_AtlasManager.m_GetAtlasedImage(m_rtt);
		// This assumes the atlas lookup returns an image for any non-global name.
		return img.p_StateRequirements(flags);
	}

	@Override
	public c_Instantiatable p__Inst_Fact() {
		return new c_GelSheet().m_GelSheet_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool() {
			return m__inst_pool;
	}

	public static c_GelSheet m__Inst_CreatePool()	{ return new c_GelSheet().m_GelSheet_new(); }
	public static c_GelSheet m__Inst_Allocate() {
		c_GelSheet n = m__inst_pool;
		c_Instantiatable inst;
		if (n.p_Alone()) { inst = n.p__Inst_Fact(); }
		else { n.m_nxt.m__flags = 0;
		inst = n.m_nxt.p_Remove2(); }
		return (c_GelSheet)inst;
	}

}
