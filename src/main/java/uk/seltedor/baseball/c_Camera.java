/*
 * Holds an orthographic projection sized to the virtual display or the device, a combined
 * projection-view matrix, and the five frustum planes plus up and right vectors derived from it.
 * Reset rebuilds the projection, copies it into projview and recomputes the planes. ComputePlanes
 * must be rerun whenever projview changes, since the planes and vectors are cached fields. Only
 * the near, left, right, top and bottom planes are kept.
 */
package uk.seltedor.baseball;

class c_Camera {
	public final c_Camera m_Camera_new() {
		// Field initialisers have run by the time this method is called, so Reset can write into
		// the matrices and vectors.
		p_Reset();
		return this;
	}

	// Extracts the frustum planes from the combined projection-view matrix.
	public final int p_ComputePlanes() {
		// Each plane is the fourth matrix row plus or minus another row; only x, y and z are
		// stored here and the distance is kept separately in the matching D field.
		m_nearPlane.m_x = m_projview.m_iw + m_projview.m_iz;
		m_nearPlane.m_y = m_projview.m_jw + m_projview.m_jz;
		m_nearPlane.m_z = m_projview.m_kw + m_projview.m_kz;
		// The distance is scaled by the value makeNormal returns, so the product must be taken
		// after the three components above are set.
		m_nearPlaneD = (m_projview.m_tw + m_projview.m_tz) * m_nearPlane.p_MakeNormal();
		// The left plane adds the x row to the w row and the right plane subtracts it; the bottom
		// plane adds the y row and the top plane subtracts it.
		m_leftPlane.m_x = m_projview.m_iw + m_projview.m_ix;
		m_leftPlane.m_y = m_projview.m_jw + m_projview.m_jx;
		m_leftPlane.m_z = m_projview.m_kw + m_projview.m_kx;
		m_leftPlaneD = (m_projview.m_tw + m_projview.m_tx) * m_leftPlane.p_MakeNormal();
		m_rightPlane.m_x = m_projview.m_iw - m_projview.m_ix;
		m_rightPlane.m_y = m_projview.m_jw - m_projview.m_jx;
		m_rightPlane.m_z = m_projview.m_kw - m_projview.m_kx;
		m_rightPlaneD = (m_projview.m_tw - m_projview.m_tx) * m_rightPlane.p_MakeNormal();
		m_topPlane.m_x = m_projview.m_iw - m_projview.m_iy;
		m_topPlane.m_y = m_projview.m_jw - m_projview.m_jy;
		m_topPlane.m_z = m_projview.m_kw - m_projview.m_ky;
		m_topPlaneD = (m_projview.m_tw - m_projview.m_ty) * m_topPlane.p_MakeNormal();
		m_bottomPlane.m_x = m_projview.m_iw + m_projview.m_iy;
		m_bottomPlane.m_y = m_projview.m_jw + m_projview.m_jy;
		m_bottomPlane.m_z = m_projview.m_kw + m_projview.m_ky;
		m_bottomPlaneD = (m_projview.m_tw + m_projview.m_ty) * m_bottomPlane.p_MakeNormal();
		// up and right are derived from the plane normals, so they are only valid after every
		// plane above has been rebuilt.
		m_up.p_Set25(m_nearPlane.p_Cross2(m_rightPlane).p_Normalize());
		// up is already normalized at this point, and right is the cross product of the near
		// normal and up.
		m_right.p_Set25(m_nearPlane.p_Cross2(m_up));
		return 0;
	}

	// Orthographic projection over the virtual display, or over the whole device if there is none.
	public final int p_Reset() {
		// The top edge is passed as the bottom bound, so screen Y runs downwards from the top of
		// the display.
		c_VirtualDisplay v = c_VirtualDisplay.m_Display;

		if (v != null)
			m_projection.p_Set29(bb_mat4.g_OrthoMatrix(v.m_device_ss_LeftEdge, v.m_device_ss_LeftEdge + v.m_device_ss_Width, v.m_device_ss_TopEdge + v.m_device_ss_Height, v.m_device_ss_TopEdge, -1f, 1f));
		else
			m_projection.p_Set29(bb_mat4.g_OrthoMatrix(0, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight(), 0, -1f, 1f));

		// The view is not folded in here; projview is just the projection until a caller writes
		// it.
		m_projview.p_Set29(m_projection);
		p_ComputePlanes();
		return 0;
	}

	/**
	 * projection holds only the orthographic matrix from Reset, while the planes are built from
	 * projview.
	 */
	c_Mat4 m_projection = new c_Mat4().m_Mat4_new();
	c_Mat4 m_projview = new c_Mat4().m_Mat4_new();

	/**
	 * Each plane keeps its normal in a Vec3 and its distance term in the float that follows it.
	 */
	c_Vec3 m_nearPlane = new c_Vec3().m_Vec3_new();
	float m_nearPlaneD = 0;
	c_Vec3 m_leftPlane = new c_Vec3().m_Vec3_new();
	float m_leftPlaneD = 0;
	c_Vec3 m_rightPlane = new c_Vec3().m_Vec3_new();
	float m_rightPlaneD = 0;
	c_Vec3 m_topPlane = new c_Vec3().m_Vec3_new();
	float m_topPlaneD = 0;
	c_Vec3 m_bottomPlane = new c_Vec3().m_Vec3_new();
	float m_bottomPlaneD = 0;

	/**
	 * up and right are refreshed only by ComputePlanes.
	 */
	c_Vec3 m_up = new c_Vec3().m_Vec3_new();
	c_Vec3 m_right = new c_Vec3().m_Vec3_new();



	/**
	 * view, fov and scale are never written in this class; fov stays 0 unless set elsewhere, which
	 * keeps snapshots on the orthographic scissor path.
	 */
	c_Mat4 m_view = new c_Mat4().m_Mat4_new();
	float m_fov = 0;
	c_CameraSnapshot m_snapshot = null;
	c_Vec3 m_scale = new c_Vec3().m_Vec3_new();
}
