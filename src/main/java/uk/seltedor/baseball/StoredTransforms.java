package uk.seltedor.baseball;

/**
 * m_type comes from the constructor's layer argument and is copied onto each instance.
 */
class StoredTransforms extends Doodad {
	static StringMap m_transforms;
	int m_type = 0;
	static StoredTransforms m__inst_pool;

	public final StoredTransforms m_StoredTransforms_new(int t_layer) {
		super.m_Doodad_1_new();
		this.m_type = t_layer;
		return this;
	}

	public final StoredTransforms m_StoredTransforms_new2() {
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

	public static StoredTransforms m__Inst_CreatePool() {
		return new StoredTransforms().m_StoredTransforms_new2();
	}

	@Override
	public final Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	@Override
	public final Instantiatable p__Inst_Fact() {
		return new StoredTransforms().m_StoredTransforms_new2();
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		bb_std_lang.as(StoredTransforms.class, this.m_instance).m_type = this.m_type;
		return 0;
	}

	/**
	 * Reuses the next pooled object after clearing its flags. A new one is made only when the pool
	 * is empty.
	 */
	public static StoredTransforms m__Inst_Allocate() {
		StoredTransforms t_fobj = m__inst_pool;
		if (t_fobj.p_Alone()) {
			return (StoredTransforms)(StoredTransforms)t_fobj.p__Inst_Fact();
		} else {
			t_fobj.m_nxt.m__flags = 0;
			return (StoredTransforms)(StoredTransforms)t_fobj.m_nxt.p_Remove2();
		}
	}

	/**
	 * t_val is ignored. One expression is captured into a pooled instance, and this object's type
	 * is copied onto it.
	 */
	@Override
	public final int p_Parse(String t_val) {
		Phrase.m_ParseFromBuffer(null);
		bb_std_lang.as(StoredTransforms.class, m__Inst_Allocate().p_CaptureExps(1)).m_type = this.m_type;
		return 0;
	}

	public static Matrix4 m_GetTransform(String t_name) {
		return (Matrix4)(Matrix4)m_transforms.p_Get(t_name);
	}

	public static void m_AddTransform(String t_name, Matrix4 t_trans) {
		m_transforms.p_Set6(t_name, t_trans);
		return;
	}

	/**
	 * t_child is unused. This only sets the GelLocator statics from the first expression and
	 * m_type.
	 */
	@Override
	public final int p_Update2(Gel t_child) {
		GelLocator.m_transformStoreTag = this.m_exps0.p_AsString();
		GelLocator.m_transformStoreType = this.m_type;
		return 0;
	}
}
