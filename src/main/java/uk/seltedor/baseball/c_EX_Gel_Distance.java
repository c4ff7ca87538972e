/*
 * Computes a read-only distance of the referenced gel from the current camera's near plane.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Distance extends c_EX_Gel_Float_Attr{
	static String m_TOKEN;
	static c_EX_Gel_Distance m__inst_pool;
	static c_EX_Gel_Distance m_inst;
	static c_EX_Gel_Distance m_parinst;
	public final c_EX_Gel_Distance m_EX_Gel_Distance_new(c_QuickGelRef qgr){
		super.m_EX_Gel_Float_Attr_new();
		m_qgr=qgr;
		return this;
	}
	public final c_EX_Gel_Distance m_EX_Gel_Distance_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	@Override
	public final String p_token(){
		return c_EX_Gel_Distance.m_TOKEN;
	}
	public static c_EX_Gel_Distance m__Inst_CreatePool(){
		return new c_EX_Gel_Distance().m_EX_Gel_Distance_new2();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_Gel_Distance.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Distance().m_EX_Gel_Distance_new2();
	}
	@Override
	public final c_EX_Gel_Attr p_GetParInst(){
		return c_EX_Gel_Distance.m_parinst;
	}

	@Override
	public final float p_AsFloat(){
		// Z is read before p_Bake, and x and y come from m_bakedTrans after it, so every read
		// bakes the gel again. With x 2, y 3, z 4 and a plane of (1,0,0), the result is 2.
		float z= m_qgr.p_subject().p_GetZ();
		m_qgr.p_subject().p_Bake();
		c_GMatrix gm=m_qgr.p_subject().m_bakedTrans;
		// A current camera is required; the x, y and z of m_nearPlane weight the three terms of
		// the product.
		c_Vec3 clip= c_RenderState.m_current_camera.m_nearPlane;
		// dot product of the baked position with the camera's near plane
		return gm.m_x*clip.m_x + gm.m_y*clip.m_y + z*clip.m_z;
	}
}
