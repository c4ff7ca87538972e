/*
 * Holds a shared name-to-c_Mat4 map and acts as a doodad whose update hands its tag expression and
 * type to c_GelLocator statics. A template built with a layer is parsed into pooled instances, and
 * each of them keeps that layer as m_type.
 */
package uk.seltedor.baseball;

/**
 * m_type comes from the constructor's layer argument and is copied onto each instance.
 */
class c_StoredTransforms extends c_Doodad_1 {
	/**
	 * Static, so every instance and caller shares one map; ScreenChanged is the only code here
	 * that empties it.
	 */
	static c_StringMap3 m_transforms;
	int m_type = 0;
	static c_StoredTransforms m__inst_pool;

	public final c_StoredTransforms m_StoredTransforms_new(int t_layer) {
		super.m_Doodad_1_new();
		this.m_type = t_layer;
		return this;
	}

	public final c_StoredTransforms m_StoredTransforms_new2() {
		super.m_Doodad_1_new();
		return this;
	}

	/**
	 * Drops every named transform.
	 */
	public static void m_ScreenChanged() {
		m_transforms.p_Clear();
		return;
	}

	public static c_StoredTransforms m__Inst_CreatePool() {
		return new c_StoredTransforms().m_StoredTransforms_new2();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_StoredTransforms().m_StoredTransforms_new2();
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		bb_std_lang.as(c_StoredTransforms.class, this.m_instance).m_type = this.m_type;
		return 0;
	}

	/**
	 * Reuses the next pooled object after clearing its flags. A new one is made only when the pool
	 * is empty.
	 */
	public static c_StoredTransforms m__Inst_Allocate() {
		// m__inst_pool heads the pool; when p_Alone is true, no spare objects are linked after it.
		c_StoredTransforms t_fobj = m__inst_pool;
		if (t_fobj.p_Alone()) {
			return (c_StoredTransforms)t_fobj.p__Inst_Fact();
		} else {
			t_fobj.m_nxt.m__flags = 0;
			return (c_StoredTransforms)t_fobj.m_nxt.p_Remove2();
		}
	}

	/**
	 * t_val is ignored. One expression is captured into a pooled instance, and this object's type
	 * is copied onto it.
	 */
	@Override
	public final int p_Parse(String t_val) {
		c_Phrase.m_ParseFromBuffer(null);
		// The expression is captured into the pooled instance, not into this object, so this
		// object serves only as the template for the type.
		bb_std_lang.as(c_StoredTransforms.class, m__Inst_Allocate().p_CaptureExps(1)).m_type = this.m_type;
		return 0;
	}

	public static c_Mat4 m_GetTransform(String t_name) {
		return (c_Mat4)m_transforms.p_Get(t_name);
	}

	public static void m_AddTransform(String t_name, c_Mat4 t_trans) {
		m_transforms.p_Set6(t_name, t_trans);
		return;
	}

	/**
	 * t_child is unused. This only sets the GelLocator statics from the first expression and
	 * m_type.
	 */
	@Override
	public final int p_Update2(c_Gel t_child) {
		// These statics are overwritten on every update, so the values from the last doodad
		// updated are the ones that remain.
		c_GelLocator.m_transformStoreTag = this.m_exps0.p_AsString();
		c_GelLocator.m_transformStoreType = this.m_type;
		return 0;
	}
}
