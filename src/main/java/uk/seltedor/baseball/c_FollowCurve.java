/*
 * Doodad that places a 3D gel along a named curve. Its four captured expressions are, in order,
 * the curve pack name, the curve name, the position along the curve, and whether the curve's scale
 * is applied. Each update looks the pack and then the curve up by name, samples position, rotation
 * and scale, and writes them to the gel.
 */
package uk.seltedor.baseball;

class c_FollowCurve extends c_Doodad_X{
	public c_FollowCurve() {
	}
	public c_FollowCurve m_FollowCurve_new() {
		super.m_Doodad_X_new();
		return this;
	}
	static c_FollowCurve m__inst_pool;
	public static c_FollowCurve m__Inst_CreatePool() {
		return (new c_FollowCurve().m_FollowCurve_new());
	}
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact() {
		return new c_FollowCurve().m_FollowCurve_new();
	}
	public static c_FollowCurve m__Inst_Allocate() {
		c_FollowCurve t_pool = c_FollowCurve.m__inst_pool;
		// Reuse a pooled instance if one is available, otherwise create a new one
		if (t_pool.p_Alone()) {
			return (c_FollowCurve)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags = 0;
		return (c_FollowCurve)t_pool.m_nxt.p_Remove2();
	}
	public int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null);
		c_FollowCurve t_CRV = c_FollowCurve.m__Inst_Allocate();
		t_CRV.p_CaptureExps(4);
		return 0;
	}
	public int p_Update2(c_Gel t_ge) {
		c_Gel3D t_gel3D = bb_std_lang.as(c_Gel3D.class,t_ge);
		// Gels that are not c_Gel3D are left untouched.
		if (t_gel3D == null) {
			return 0;
		}
		final float t_Position = m_exps[2].p_AsFloat();
		c_Vec3 t_Pos = c_Vec3.m_AllocTmp();
		c_Vec3 t_Rot = c_Vec3.m_AllocTmp();
		c_Vec3 t_Scl = c_Vec3.m_AllocTmp();
		c_CurvePack t_curvePck = (c_CurvePack.m_mapGet(m_exps[0].p_AsString()));
		// An unknown pack or curve name leaves the gel unchanged for this update.
		if (t_curvePck == null) {
			return 0;
		}
		c_Curve t_currentCurve = t_curvePck.p_curvesGet(m_exps[1].p_AsString());
		if (t_currentCurve == null) {
			return 0;
		}
		t_currentCurve.p_Apply7(t_Pos,t_Rot,t_Scl,t_Position);
		t_gel3D.p_SetPos(t_Pos);
		t_gel3D.p_SetEuler(t_Rot);
		// Position and rotation are always set, but scale only when the fourth expression is true.
		if (m_exps[3].p_AsBool()) {
			t_gel3D.p_SetScale3(t_Scl);
		}
		return 0;
	}
}
