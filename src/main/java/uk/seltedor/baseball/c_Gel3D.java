/*
 * Holds the position, rotation and scale of a 3D scene node and turns them into a local matrix
 * that is combined with the parent transform when the node is drawn. Rotation can be stored as
 * Euler angles or as a quaternion, and m_auth says which one is authoritative. The bits in m_dirty
 * record which form and which matrix are stale, and which fields still point at shared constant
 * vectors. The Ensure methods swap in a private object before the first change, so setters call
 * them before they write. PreDraw bakes the transform, PostDraw draws the children under it, and
 * the two pop their pushes in reverse order.
 */
package uk.seltedor.baseball;

class c_Gel3D extends c_Gel{
static c_Gel3D m__inst_pool;
c_Vec3 m_pos;
int m_euler_order;
/**
 * Optional extra matrix, multiplied on the right of the computed transform.
 */
c_Mat4 m_deformation;
/**
 * Bit 1 means the Euler angles are stale, 2 means the quaternion is stale, 4 means the matrix must
 * be rebuilt, and 8, 16 and 32 mean m_euler, m_quat and m_scale still point at shared constants.
 */
int m_dirty;
c_Vec3 m_euler;
/**
 * 254 makes m_euler the source of rotation and 253 makes m_quat the source; the other form is
 * rebuilt from it on demand.
 */
int m_auth;
c_Vec3 m_scale;
c_Quaternion m_quat;
c_Physical m_rigidBody;
c_Mat4 m_trans3D;
c_Mat4 m_bakedTrans3D;
static c_Mat4 m_identityTrans3D;

c_Gel3D () {
	m_pos = (new c_Vec3()).m_Vec3_new2(0.0f, 0.0f, 0.0f);
	m_euler_order = 0;
	m_deformation = null;
	// A new node needs its matrix built and still shares the zero, identity and unity constants.
	m_dirty = (4 | 8 | 16 | 32);
	m_euler = c_Vec3.m_Zero;
	m_auth = 254;
	m_scale = c_Vec3.m_Unity;
	m_quat = c_Quaternion.m_Identity;
	m_rigidBody = null;
	m_trans3D = (new c_Mat4()).m_Mat4_new();
	m_bakedTrans3D = (new c_Mat4()).m_Mat4_new();
}

public static c_Gel3D m__Inst_CreatePool() {
	return (new c_Gel3D()).m_Gel3D_new();
}

public final c_Gel3D m_Gel3D_new() {
	super.m_Gel_new();
	return this;
}

/**
 * Builds the matrix from position, Euler angles, scale and the given matrix, whatever m_auth says.
 * It then caches the result in m_trans3D until the matrix-dirty bit is set again.
 */
public final c_Mat4 p_AsCameraMatrix(c_Mat4 t_vp) {
	if ((m_dirty & 4) != 0) {
		if (m_deformation != null) {
			m_trans3D.p_Set29(bb_mat4.g_CameraMatrix(m_pos.m_x, m_pos.m_y, m_pos.m_z, m_euler.m_x, m_euler.m_y, m_euler.m_z, m_scale.m_x, m_scale.m_y, m_scale.m_z, t_vp).p_Times5(m_deformation));
		} else {
			m_trans3D.p_Set29(bb_mat4.g_CameraMatrix(m_pos.m_x, m_pos.m_y, m_pos.m_z, m_euler.m_x, m_euler.m_y, m_euler.m_z, m_scale.m_x, m_scale.m_y, m_scale.m_z, t_vp));
		}
		// Clears only the matrix-dirty bit.
		m_dirty &= 0xfb;
	}
	return m_trans3D;
}

@Override
public final c_GMatrix p_Bake() {
	return c_Gel.m_identityMatrix;
}

/**
 * Rebuilds the Euler angles from the quaternion when they are stale and the quaternion is
 * authoritative. It takes a private vector first so that m_Zero is never overwritten.
 */
public final int p_CleanEuler() {
	if ((m_dirty & 1) != 0) {
		if (m_auth == 253) {
			p_EnsureEuler();
			m_euler.p_Set25(m_quat.p_ToEuler());
		}
		m_dirty &= 0xfe;
	}
	return 0;
}

/**
 * Mirrors CleanEuler by rebuilding the quaternion from the Euler angles when the angles are
 * authoritative.
 */
public final int p_CleanQuat() {
	if ((m_dirty & 2) != 0) {
		if (m_auth == 254) {
			p_EnsureQuat();
			m_quat.p_Set35(c_Quaternion.m_FromEuler(m_euler));
		}
		m_dirty &= 0xfd;
	}
	return 0;
}

/**
 * Copy-on-write step: the first change gets a fresh zero vector in place of the shared one. Later
 * calls do nothing.
 */
public final int p_EnsureEuler() {
	if ((m_dirty & 8) == 0) {
		return 0;
	}
	m_dirty &= 0xf7;
	m_euler = (new c_Vec3()).m_Vec3_new2(0.0f, 0.0f, 0.0f);
	return 0;
}

public final int p_EnsureQuat() {
	if ((m_dirty & 16) == 0) {
		return 0;
	}
	m_dirty &= 0xef;
	m_quat = (new c_Quaternion()).m_Quaternion_new2(0.0f, 0.0f, 0.0f, 1.0f);
	return 0;
}

public final int p_EnsureScale() {
	if ((m_dirty & 32) == 0) {
		return 0;
	}
	m_dirty &= 0xdf;
	m_scale = (new c_Vec3()).m_Vec3_new2(1.0f, 1.0f, 1.0f);
	return 0;
}

@Override
public final c_GMatrix p_ExposedBakedTrans() {
	return c_Gel.m_identityMatrix;
}

/**
 * Does nothing here; it returns 0.
 */
public int p_FixedUpdate() {
	return 0;
}

public final c_Vec3 p_GetEuler() {
	p_EnsureEuler();
	p_CleanEuler();
	return c_Vec3.m_Tmp3(m_euler);
}

public final c_Vec3 p_GetPos() {
	return c_Vec3.m_Tmp3(m_pos);
}

public final c_Quaternion p_GetQuat() {
	p_CleanQuat();
	return c_Quaternion.m_Tmp(m_quat);
}

public final c_Vec3 p_GetScale() {
	return c_Vec3.m_Tmp3(m_scale);
}

@Override
public int p_ImprintInstance() {
	// Copies the transform state into the instance created by the base class. The rotation and
	// scale objects are copied only when this node owns them, so shared constants are never
	// written into.
	super.p_ImprintInstance();
	c_Gel3D t_instG = bb_std_lang.as(c_Gel3D.class, m_instance);
	t_instG.m_trans3D.p_Set29(m_trans3D);
	if ((m_dirty & 16) == 0) {
		t_instG.p_EnsureQuat();
		t_instG.m_quat.p_Set35(m_quat);
	}
	if ((m_dirty & 8) == 0) {
		t_instG.p_EnsureEuler();
		t_instG.m_euler.p_Set25(m_euler);
	}
	t_instG.m_pos.p_Set25(m_pos);
	if ((m_dirty & 32) == 0) {
		t_instG.p_EnsureScale();
		t_instG.m_scale.p_Set25(m_scale);
	}
	// The flags are copied after the Ensure calls, which clear ownership bits on the instance, so
	// the instance ends with exactly this node's bits.
	t_instG.m_dirty = m_dirty;
	t_instG.m_auth = m_auth;
	t_instG.m_euler_order = m_euler_order;
	if (m_deformation != null) {
		t_instG.m_deformation = (new c_Mat4()).m_Mat4_new3(m_deformation);
	}
	if (m_rigidBody != null) {
		// The rigid body is instantiated at most once, and the instance is linked to that copy.
		m_rigidBody.p_InstantiateOnce();
		t_instG.m_rigidBody = bb_std_lang.as(c_Physical.class, m_rigidBody.m_instance);
	}
	return 0;
}

public final void p_InitTRS(float t_x, float t_y, float t_z, float t_rx, float t_ry, float t_rz, float t_sx, float t_sy, float t_sz) {
	p_SetPos2(t_x, t_y, t_z);
	// A zero rotation keeps the shared m_Zero instead of allocating a vector. The quaternion is
	// marked stale and the Euler angles are made authoritative. The matrix is already dirty from
	// SetPos2.
	if (t_rx != 0.0f || t_ry != 0.0f || t_rz != 0.0f) {
		p_SetEuler2(t_rx, t_ry, t_rz);
	} else {
		m_euler = c_Vec3.m_Zero;
		m_dirty = (m_dirty & 0xfe) | 2 | 8;
		m_auth = 254;
	}
	if (t_sx != 1.0f || t_sy != 1.0f || t_sz != 1.0f) {
		p_SetScale4(t_sx, t_sy, t_sz);
	} else {
		m_scale = c_Vec3.m_Unity;
		m_dirty |= 32;
	}
}

/**
 * Moves each angle by the fraction t_v of the difference that bb_math3 returns. For example, a
 * difference of 20 with t_v 0.5 moves the angle by 10. CleanEuler runs first so that a
 * quaternion-driven node starts from its current angles.
 */
public final void p_LerpEuler(c_Vec3 t_pe, float t_v) {
	p_EnsureEuler();
	p_CleanEuler();
	m_euler.m_x += bb_math3.g_GetAngleDifference(m_euler.m_x, t_pe.m_x) * t_v;
	m_euler.m_y += bb_math3.g_GetAngleDifference(m_euler.m_y, t_pe.m_y) * t_v;
	m_euler.m_z += bb_math3.g_GetAngleDifference(m_euler.m_z, t_pe.m_z) * t_v;
	m_dirty |= 2 | 4;
	m_auth = 254;
}

public final void p_LerpEulerZ(float t_e, float t_v) {
	p_EnsureEuler();
	p_CleanEuler();
	m_euler.m_z += bb_math3.g_GetAngleDifference(m_euler.m_z, t_e) * t_v;
	m_dirty |= 2 | 4;
	m_auth = 254;
}

public final void p_LerpPos(c_Vec3 t_p, float t_v) {
	m_pos.m_x = bb_functions.g_Lerp(m_pos.m_x, t_p.m_x, t_v);
	m_pos.m_y = bb_functions.g_Lerp(m_pos.m_y, t_p.m_y, t_v);
	m_pos.m_z = bb_functions.g_Lerp(m_pos.m_z, t_p.m_z, t_v);
	m_dirty |= 4;
}

/**
 * Builds rotation times scale into the 3x3 part from whichever rotation form is authoritative,
 * then writes the translation. If m_auth is neither value, the old 3x3 part is kept.
 */
public c_Mat4 p_LocalMatrix() {
	if ((m_dirty & 4) != 0) {
		if (m_auth == 254) {
			m_trans3D.p_Set3x3(bb_mat4.g_RotationMatrix2(m_euler, m_euler_order).p_Times5(bb_mat4.g_ScaleMatrix2(m_scale)));
		} else if (m_auth == 253) {
			m_trans3D.p_Set3x3(m_quat.p_ToMatrix().p_Times5(bb_mat4.g_ScaleMatrix2(m_scale)));
		}
		m_trans3D.m_tx = m_pos.m_x;
		m_trans3D.m_ty = m_pos.m_y;
		m_trans3D.m_tz = m_pos.m_z;
		if (m_deformation != null) {
			m_trans3D.p_Set29(m_trans3D.p_Times5(m_deformation));
		}
		m_dirty &= 0xfb;
	}
	return m_trans3D;
}

public final boolean p_MatDirty() {
	return (m_dirty & 4) != 0;
}

public final void p_MoveGlobal(c_Vec3 t_v) {
	m_pos.p_Add12(t_v);
	m_dirty |= 4;
}

public final void p_MoveGlobal2(float t_x, float t_y, float t_z) {
	m_pos.m_x += t_x;
	m_pos.m_y += t_y;
	m_pos.m_z += t_z;
	m_dirty |= 4;
}

@Override
public int p_PostDraw() {
	c_RenderState.m_Push5(m_bakedTrans3D);
	c_InstantiatableNode t_n = m_child;
	for (; t_n != null; t_n = t_n.m_rsib) {
		c_Gel.m_transtack = c_Gel.m_identityTrans;
		t_n.p_Draw();
		if (t_n.m_rsib == m_child) {
			break;
		}
	}
	// Pops the colour pushed in PreDraw.
	c_Gel.m_colstack.p_Pop();
	c_RenderState.m_Pop_Trans();
	return 0;
}

@Override
public int p_PreDraw() {
	c_Gel.m_colstack.p_PushMix(m_colour);
	// The result is the current model transform times the local matrix, and PostDraw pushes it for
	// the children.
	m_bakedTrans3D.p_Set29(c_RenderState.m_current_modelTrans.p_Times5(this.p_LocalMatrix()));
	return 0;
}

@Override
public int p_Render() {
	return 0;
}

@Override
public c_Instantiatable p__Inst_Fact() {
	return (new c_Gel3D()).m_Gel3D_new();
}

@Override
public c_Instantiatable p__Inst_Pool() {
	return c_Gel3D.m__inst_pool;
}

public final void p_RotateZ(float t_rz) {
	p_EnsureEuler();
	p_CleanEuler();
	m_euler.m_z += t_rz;
	m_dirty |= 2 | 4;
	m_auth = 254;
}

public final int p_SetDeformation(c_Mat4 t_mat) {
	m_deformation = (new c_Mat4()).m_Mat4_new3(t_mat);
	m_dirty |= 4;
	return 0;
}

public final int p_SetEuler(c_Vec3 t_e) {
	p_EnsureEuler();
	m_euler.p_Set25(t_e);
	// The whole vector is overwritten, so CleanEuler is not needed. Clearing bit 1 stops the
	// quaternion from overwriting these angles later.
	m_dirty = (m_dirty &= 0xfe) | 2 | 4;
	m_auth = 254;
	return 0;
}

public final int p_SetEuler2(float t_rx, float t_ry, float t_rz) {
	p_EnsureEuler();
	m_euler.p_Set24(t_rx, t_ry, t_rz);
	m_dirty = (m_dirty &= 0xfe) | 2 | 4;
	m_auth = 254;
	return 0;
}

public final int p_SetEulerX(float t_rx) {
	p_EnsureEuler();
	// Single-axis setters refresh the angles from the quaternion first so that the other two axes
	// stay correct.
	p_CleanEuler();
	m_euler.m_x = t_rx;
	m_dirty |= 2 | 4;
	m_auth = 254;
	return 0;
}

public final int p_SetEulerY(float t_ry) {
	p_EnsureEuler();
	p_CleanEuler();
	m_euler.m_y = t_ry;
	m_dirty |= 2 | 4;
	m_auth = 254;
	return 0;
}

public final int p_SetEulerZ(float t_rz) {
	p_EnsureEuler();
	p_CleanEuler();
	m_euler.m_z = t_rz;
	m_dirty |= 2 | 4;
	m_auth = 254;
	return 0;
}

public final void p_SetPos(c_Vec3 t_p) {
	m_pos.p_Set25(t_p);
	m_dirty |= 4;
}

public final void p_SetPos2(float t_x, float t_y, float t_z) {
	m_pos.p_Set24(t_x, t_y, t_z);
	m_dirty |= 4;
}

/**
 * Reads three floats starting at index t_i, so t_i + 2 must be inside the array.
 */
public final void p_SetPos3(float[] t_p, int t_i) {
	m_pos.p_Set24(t_p[t_i], t_p[t_i + 1], t_p[t_i + 2]);
	m_dirty |= 4;
}

public final void p_SetPosX(float t_x) {
	m_pos.m_x = t_x;
	m_dirty |= 4;
}

public final void p_SetPosY(float t_y) {
	m_pos.m_y = t_y;
	m_dirty |= 4;
}

public final void p_SetPosZ(float t_z) {
	m_pos.m_z = t_z;
	m_dirty |= 4;
}

public final int p_SetQuat(c_Quaternion t_q) {
	p_EnsureQuat();
	// Makes the quaternion authoritative, marks the Euler angles stale and marks the matrix dirty.
	m_dirty = (m_dirty &= 0xfd) | 1 | 4;
	m_auth = 253;
	m_quat.p_Set35(t_q);
	return 0;
}

/**
 * Reads four components from t_q starting at index t_i.
 */
public final int p_SetQuat2(float[] t_q, int t_i) {
	p_EnsureQuat();
	m_dirty = (m_dirty &= 0xfd) | 1 | 4;
	m_auth = 253;
	m_quat.p_Set26(t_q[t_i], t_q[t_i + 1], t_q[t_i + 2], t_q[t_i + 3]);
	return 0;
}

public final int p_SetScale3(c_Vec3 t_s) {
	p_EnsureScale();
	m_scale.p_Set25(t_s);
	m_dirty |= 4;
	return 0;
}

public final int p_SetScale4(float t_sx, float t_sy, float t_sz) {
	p_EnsureScale();
	m_scale.p_Set24(t_sx, t_sy, t_sz);
	m_dirty |= 4;
	return 0;
}

public final int p_SetScaleX(float t_sx) {
	// Without EnsureScale this write would change the shared m_Unity for every node that uses it.
	p_EnsureScale();
	m_scale.m_x = t_sx;
	m_dirty |= 4;
	return 0;
}

public final int p_SetScaleY(float t_sy) {
	p_EnsureScale();
	m_scale.m_y = t_sy;
	m_dirty |= 4;
	return 0;
}

public final int p_SetScaleZ(float t_sz) {
	p_EnsureScale();
	m_scale.m_z = t_sz;
	m_dirty |= 4;
	return 0;
}

public final void p_SetTRS(float t_x, float t_y, float t_z, float t_rx, float t_ry, float t_rz, float t_sx, float t_sy, float t_sz) {
	// Unlike InitTRS, this always takes private Euler and scale vectors, even for zero rotation or
	// unit scale.
	p_SetPos2(t_x, t_y, t_z);
	p_SetEuler2(t_rx, t_ry, t_rz);
	p_SetScale4(t_sx, t_sy, t_sz);
}

@Override
public int p_Shelve() {
	// Puts the node back in its default state before the base class recycles it. The rigid body is
	// shelved too. m_pos, m_trans3D and m_auth are left as they are.
	if (m_rigidBody != null) {
		m_rigidBody.p_Shelve();
		m_rigidBody = null;
	}
	m_deformation = null;
	m_euler_order = 0;
	m_euler = c_Vec3.m_Zero;
	m_scale = c_Vec3.m_Unity;
	m_quat = c_Quaternion.m_Identity;
	m_dirty = 4 | 8 | 16 | 32;
	super.p_Shelve();
	return 0;
}

}
