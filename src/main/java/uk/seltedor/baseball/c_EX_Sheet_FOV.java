/*
 * An expression for a sheet camera's field of view, reached through the held reference's subject.
 * Reading returns the camera's fov, and writing evaluates the value as a float and hands it to the
 * sheet's SetFOV. Parsing advances by the token's length and falls back to the shared parent
 * instance when the pending reference is not the current one.
 */
package uk.seltedor.baseball;

class c_EX_Sheet_FOV extends c_EX_Sheet_Attr{
	public final c_EX_Sheet_FOV m_EX_Sheet_FOV_new(c_QuickGelRef qgr) {
		super.m_EX_Sheet_Attr_new();
		this.m_qgr=qgr;
		return this;
	}
	public final c_EX_Sheet_FOV m_EX_Sheet_FOV_new2() {
		super.m_EX_Sheet_Attr_new();
		return this;
	}
	public final String p_token(){return m_TOKEN;}

	/**
	 * Static, so one token string is shared by every field-of-view node; p_Make advances the
	 * cursor by its length.
	 */
	static String m_TOKEN;
	

	static c_EX_Sheet_FOV m__inst_pool;
	public static c_EX_Sheet_FOV m__Inst_CreatePool() { return new c_EX_Sheet_FOV().m_EX_Sheet_FOV_new2(); }
	public final c_Instantiatable p__Inst_Pool() { return m__inst_pool; }
	public final c_Instantiatable p__Inst_Fact() { return new c_EX_Sheet_FOV().m_EX_Sheet_FOV_new2(); }
	static c_EX_Sheet_FOV m_inst,m_parinst;
	public final c_EX_Sheet_Attr p_GetParInst() {return m_parinst;}
	public final boolean p_Complete() {return true;}

	/**
	 * Casts the subject to a sheet and reports an error naming camera properties when the cast
	 * gives null.
	 */
	public final float p_AsFloat(){
		c_GelSheet sh=bb_std_lang.as(c_GelSheet.class, m_qgr.p_subject());
		if (sh==null) bb_std_lang.error("Can't get camera properties to a non sheet object");
		return sh.m_camera.m_fov;
	}	
	/**
	 * Goes through the float reading, so it applies the same sheet check.
	 */
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	/**
	 * Always returns 0; the value expression is evaluated only as a float.
	 */
	public final int p_Set9(c_Expression value){
		c_GelSheet sh=bb_std_lang.as(c_GelSheet.class, m_qgr.p_subject());
		if (sh==null) bb_std_lang.error("Can't set camera properties to a non sheet object");
		sh.p_SetFOV(value.p_AsFloat());
		return 0;
	}
}
