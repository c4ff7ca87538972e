/*
 * A pooled doodad that links a tweak to a stored float or string and writes that value into the
 * tweak when the doodad is imprinted onto an instance. p_Parse takes one from the pool, reads the
 * tweak and the payload that suits its type, and appends it to the current doodad gel. Recycled
 * objects sit in the static m__inst_pool list.
 */
package uk.seltedor.baseball;

class c_InitTweak extends c_Doodad {
	static c_InitTweak m__inst_pool;
	c_TweakValue m_tweak = null;
	float m_value_float = .0f;
	String m_value_string = "";
	public final c_InitTweak m_InitTweak_new() {
		super.m_Doodad_new();
		return this;
	}
	public static c_InitTweak m__Inst_CreatePool() {
		return new c_InitTweak().m_InitTweak_new();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return c_InitTweak.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_InitTweak().m_InitTweak_new();
	}
	/**
	 * Chooses by runtime type: float tweaks take m_value_float, string tweaks take m_value_string,
	 * colour tweaks parse the string into their colour, and any other type is left alone.
	 */
	public final void p_UpdateTweak() {
		if (bb_std_lang.as(c_TweakValueFloat.class, m_tweak) != null) {
			bb_std_lang.as(c_TweakValueFloat.class, m_tweak).m_value = m_value_float;
		} else {
			if (bb_std_lang.as(c_TweakValueString.class, m_tweak) != null) {
				bb_std_lang.as(c_TweakValueString.class, m_tweak).m_value = m_value_string;
			} else {
				if (bb_std_lang.as(c_TweakValueColour.class, m_tweak) != null) {
					bb_std_lang.as(c_TweakValueColour.class, m_tweak).m_col.p_SetFromString(m_value_string, 0, -1);
				}
			}
		}
	}
	/**
	 * The tweak is applied at imprint time, not per frame.
	 */
	public final int p_Update2(c_Gel self) {
		return 0;
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_InitTweak tweak = bb_std_lang.as(c_InitTweak.class, m_instance);
		tweak.m_tweak = m_tweak;
		tweak.m_value_float = m_value_float;
		tweak.m_value_string = m_value_string;
		// Applies the copied value as soon as the instance exists.
		tweak.p_UpdateTweak();
		return 0;
	}
	public static c_InitTweak m__Inst_Allocate() {
		c_InitTweak t_pool = c_InitTweak.m__inst_pool;
		// An alone pool sentinel means the pool is empty, so a new object is built. Otherwise the
		// first pooled object is unlinked with its flags reset.
		if (t_pool.p_Alone()) {
			return ((c_InitTweak)t_pool.p__Inst_Fact());
		}
		t_pool.m_nxt.m__flags = 0;
		return ((c_InitTweak)t_pool.m_nxt.p_Remove2());
	}
	public final int p_Parse(String text) {
		c_InitTweak self = c_InitTweak.m__Inst_Allocate();
		self.p_SetAllFlags((c_Language.m_Flags | 2));
		c_Phrase temp = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		self.m_tweak = temp.p_PopTweakValue(null);
		// Only the payload matching the tweak type is popped; for other types both values keep
		// their defaults.
		if (bb_std_lang.as(c_TweakValueFloat.class, self.m_tweak) != null) {
			self.m_value_float = temp.p_PopFloat(.0f);
		} else {
			if (bb_std_lang.as(c_TweakValueString.class, self.m_tweak) != null || bb_std_lang.as(c_TweakValueColour.class, self.m_tweak) != null) {
				self.m_value_string = temp.p_PopString(bb_empty.g_emptyString);
			}
		}
		self.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(self);
		temp.p_Shelve();
		return 0;
	}
}
