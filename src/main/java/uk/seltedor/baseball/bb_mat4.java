/*
 * Builds c_Mat4 transforms: translation, scale, pitch, yaw and roll rotations and their products,
 * camera matrices, perspective and orthographic projections, and a parallel projection onto a
 * plane. The simple builders take c_Mat4.m_Tmp() and set only the entries they need, while the two
 * projections fill all sixteen entries of c_Mat4.m_AllocTmp(). Composite builders chain these with
 * p_Times5 and skip any factor whose angle or offset is zero. The camera builders negate angles
 * and offsets to undo an object placement, and the c_Vec3 overloads unpack x, y and z into the
 * float versions.
 */
package uk.seltedor.baseball;

class bb_mat4 {

	static c_Mat4 g_UP_NEGZ;

	/**
	 * Unit scale, zero rotation and zero position are each tested so their factors are left out; r
	 * holds pitch, yaw and roll in that order.
	 */
	public static c_Mat4 g_CameraMatrix(float tx, float ty, float tz, float rx, float ry, float rz, float sx, float sy, float sz, c_Mat4 up) {
		c_Mat4 m = null;
		if ((sx == 1.0f && sy == 1.0f) && sz == 1.0f) {
			if (rx == 0.0f && ry == 0.0f && rz == 0.0f) {
				if (tx == 0.0f && ty == 0.0f && tz == 0.0f) {
					return c_Mat4.m_Tmp3(up);
				}
				m = g_TranslationMatrix(-tx, -ty, -tz);
				if (up != null) {
					m = up.p_Times5(m);
				}
			} else {
				m = g_CameraRotationMatrix(rx, ry, rz, up);
				if (tx == 0.0f && ty == 0.0f && tz == 0.0f) {
					return m;
				}
				// Rotation is multiplied on the left, so a point is first shifted by -t and then
				// turned.
				m = m.p_Times5(g_TranslationMatrix(-tx, -ty, -tz));
			}
		} else {
			if (rx == 0.0f && ry == 0.0f && rz == 0.0f) {
				if (up != null) {
					m = c_Mat4.m_Tmp3(up);
				} else {
					// No rotation and no up matrix: start from identity.
					m = c_Mat4.m_Tmp();
				}
			} else {
				m = g_CameraRotationMatrix(rx, ry, rz, up);
			}
			if (tx != 0.0f || ty != 0.0f || tz != 0.0f) {
				// Offsets are scaled because the scale factor acts first; e.g. t=(2,0,0),
				// s=(2,1,1), with no rotation or up, gives x' = 2x - 4, so x=2 maps to 0.
				m = m.p_Times5(g_TranslationMatrix(-tx * sx, -ty * sy, -tz * sz));
			}
			m = m.p_Times5(g_ScaleMatrix(sx, sy, sz));
		}
		return m;
	}

	public static c_Mat4 g_CameraMatrix2(c_Vec3 t, c_Vec3 r, c_Vec3 s, c_Mat4 up) {
		return g_CameraMatrix(t.m_x, t.m_y, t.m_z, r.m_x, r.m_y, r.m_z, s.m_x, s.m_y, s.m_z, up);
	}

	/**
	 * Composes roll, pitch and yaw with negated angles, leaving out the zero ones, then multiplies
	 * by up on the right when it is given.
	 */
	public static c_Mat4 g_CameraRotationMatrix(float pitch, float yaw, float roll, c_Mat4 up) {
		c_Mat4 m;
		if (roll != 0.0f) {
			m = g_RollMatrix(-roll);
			if (pitch != 0.0f) {
				m = m.p_Times5(g_PitchMatrix(-pitch));
			}
			if (yaw != 0.0f) {
				m = m.p_Times5(g_YawMatrix(-yaw));
			}
		} else if (pitch == 0.0f) {
			if (yaw != 0.0f) {
				m = g_YawMatrix(-yaw);
			} else {
				m = c_Mat4.m_Tmp();
			}
		} else {
			m = g_PitchMatrix(-pitch);
			if (yaw != 0.0f) {
				m = m.p_Times5(g_YawMatrix(-yaw));
			}
		}
		if (up != null) {
			m = m.p_Times5(up);
		}
		return m;
	}

	public static c_Mat4 g_CameraRotationMatrix2(c_Vec3 r) {
		return g_CameraRotationMatrix(r.m_x, r.m_y, r.m_z, null);
	}

	/**
	 * w takes the input z; e.g. near 1, far 3 gives kz 2 and tz -3, so z=1 ends at -1/1 and z=3 at
	 * 3/3. Equal bounds make a zero divisor.
	 */
	public static c_Mat4 g_FrustumMatrix(float left, float right, float bottom, float top, float near, float far) {
		float n2 = near * 2.0f;
		float rl = right - left;
		float tb = top - bottom;
		float fn = far - near;
		c_Mat4 m = c_Mat4.m_AllocTmp();
		m.m_ix = n2 / rl;
		m.m_iy = 0.0f;
		m.m_iz = 0.0f;
		m.m_iw = 0.0f;
		m.m_jx = 0.0f;
		m.m_jy = n2 / tb;
		m.m_jz = 0.0f;
		m.m_jw = 0.0f;
		m.m_kx = (right + left) / rl;
		m.m_ky = (top + bottom) / tb;
		m.m_kz = (near + far) / fn;
		m.m_kw = 1.0f;
		m.m_tx = 0.0f;
		m.m_ty = 0.0f;
		m.m_tz = -(far * n2) / fn;
		m.m_tw = 0.0f;
		return m;
	}

	/**
	 * Maps each range linearly onto -1..1; e.g. near 1, far 3 gives kz 1 and tz -2, so z=1 goes to
	 * -1 and z=3 to 1.
	 */
	public static c_Mat4 g_OrthoMatrix(float left, float right, float bottom, float top, float near, float far) {
		float rl = right - left;
		float tb = top - bottom;
		float fn = far - near;
		c_Mat4 m = c_Mat4.m_AllocTmp();
		m.m_ix = 2.0f / rl;
		m.m_iy = 0.0f;
		m.m_iz = 0.0f;
		m.m_iw = 0.0f;
		m.m_jx = 0.0f;
		m.m_jy = 2.0f / tb;
		m.m_jz = 0.0f;
		m.m_jw = 0.0f;
		m.m_kx = 0.0f;
		m.m_ky = 0.0f;
		m.m_kz = 2.0f / fn;
		m.m_kw = 0.0f;
		m.m_tx = -(right + left) / rl;
		m.m_ty = -(top + bottom) / tb;
		m.m_tz = -(far + near) / fn;
		m.m_tw = 1.0f;
		return m;
	}

	/**
	 * Slides each point along proj onto the plane through origin with normal norm: x' = x -
	 * sx*(n·p + d), and likewise for y and z, where s = proj / (n·proj). A proj lying in the plane
	 * makes that divisor zero.
	 */
	public static c_Mat4 g_ParallelProjectMatrix(c_Vec3 proj, c_Vec3 origin, c_Vec3 norm) {
		c_Mat4 r = c_Mat4.m_Tmp();
		norm.p_Normalize();
		float nx = norm.m_x;
		float ny = norm.m_y;
		float nz = norm.m_z;
		float d = -origin.p_Dot2(norm);
		float px = proj.m_x;
		float py = proj.m_y;
		float pz = proj.m_z;
		float inv = 1.0f / ((nx * px + ny * py) + nz * pz);
		float sx = px * inv;
		float sy = py * inv;
		float sz = pz * inv;
		r.m_ix = 1.0f - nx * sx;
		r.m_iy = -nx * sy;
		r.m_iz = -nx * sz;
		r.m_jx = -ny * sx;
		r.m_jy = 1.0f - ny * sy;
		r.m_jz = -ny * sz;
		r.m_kx = -nz * sx;
		r.m_ky = -nz * sy;
		r.m_kz = 1.0f - nz * sz;
		r.m_tx = -d * sx;
		r.m_ty = -d * sy;
		r.m_tz = -d * sz;
		return r;
	}

	/**
	 * Angles are scaled by bb_std_lang.D2R before Math.sin and Math.cos, and only four entries of
	 * the Tmp matrix change; the roll and yaw builders follow the same pattern.
	 */
	public static c_Mat4 g_PitchMatrix(float pitch) {
		float sin = (float)Math.sin((double)(pitch * bb_std_lang.D2R));
		c_Mat4 m = c_Mat4.m_Tmp();
		float cos = (float)Math.cos((double)(pitch * bb_std_lang.D2R));
		m.m_jy = cos;
		m.m_jz = sin;
		m.m_ky = -sin;
		m.m_kz = cos;
		return m;
	}

	public static c_Mat4 g_RollMatrix(float roll) {
		float sin = (float)Math.sin((double)(roll * bb_std_lang.D2R));
		c_Mat4 m = c_Mat4.m_Tmp();
		float cos = (float)Math.cos((double)(roll * bb_std_lang.D2R));
		m.m_ix = cos;
		m.m_iy = sin;
		m.m_jx = -sin;
		m.m_jy = cos;
		return m;
	}

	/**
	 * Order 0 gives yaw*pitch*roll and order 1 gives roll*yaw*pitch, each skipping zero angles;
	 * any other order returns null, and all-zero angles return a plain c_Mat4.m_Tmp().
	 */
	public static c_Mat4 g_RotationMatrix(float pitch, float yaw, float roll, int order) {
		if (order == 0) {
			if (yaw != 0.0f) {
				c_Mat4 m = g_YawMatrix(yaw);
				if (pitch != 0.0f) {
					m = m.p_Times5(g_PitchMatrix(pitch));
				}
				if (roll != 0.0f) {
					m = m.p_Times5(g_RollMatrix(roll));
				}
				return m;
			}
			if (pitch != 0.0f) {
				c_Mat4 m = g_PitchMatrix(pitch);
				if (roll != 0.0f) {
					m = m.p_Times5(g_RollMatrix(roll));
				}
				return m;
			}
			if (roll != 0.0f) {
				return g_RollMatrix(roll);
			}
		} else {
			if (order != 1) {
				return null;
			}
			if (roll != 0.0f) {
				c_Mat4 m = g_RollMatrix(roll);
				if (yaw != 0.0f) {
					m = m.p_Times5(g_YawMatrix(yaw));
				}
				if (pitch != 0.0f) {
					m = m.p_Times5(g_PitchMatrix(pitch));
				}
				return m;
			}
			if (yaw != 0.0f) {
				c_Mat4 m = g_YawMatrix(yaw);
				if (pitch != 0.0f) {
					m = m.p_Times5(g_PitchMatrix(pitch));
				}
				return m;
			}
			if (pitch != 0.0f) {
				return g_PitchMatrix(pitch);
			}
		}
		return c_Mat4.m_Tmp();
	}

	public static c_Mat4 g_RotationMatrix2(c_Vec3 r, int order) {
		return g_RotationMatrix(r.m_x, r.m_y, r.m_z, order);
	}

	public static c_Mat4 g_ScaleMatrix(float sx, float sy, float sz) {
		c_Mat4 r = c_Mat4.m_Tmp();
		r.m_ix = sx;
		r.m_jy = sy;
		r.m_kz = sz;
		return r;
	}

	public static c_Mat4 g_ScaleMatrix2(c_Vec3 s) {
		return g_ScaleMatrix(s.m_x, s.m_y, s.m_z);
	}

	public static c_Mat4 g_TranslationMatrix(float tx, float ty, float tz) {
		c_Mat4 r = c_Mat4.m_Tmp();
		r.m_tx = tx;
		r.m_ty = ty;
		r.m_tz = tz;
		return r;
	}

	public static c_Mat4 g_TranslationMatrix2(c_Vec3 t) {
		return g_TranslationMatrix(t.m_x, t.m_y, t.m_z);
	}

	public static c_Mat4 g_YawMatrix(float yaw) {
		float sin = (float)Math.sin((double)(yaw * bb_std_lang.D2R));
		c_Mat4 m = c_Mat4.m_Tmp();
		float cos = (float)Math.cos((double)(yaw * bb_std_lang.D2R));
		m.m_ix = cos;
		m.m_iz = -sin;
		m.m_kx = sin;
		m.m_kz = cos;
		return m;
	}
}
