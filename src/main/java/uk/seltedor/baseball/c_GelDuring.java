/*
 * Draws its children only while the shared animation frame lies in [m_first, m_last + 1). During
 * that span it sets the shared tween to the progress through a window starting at m_tfirst of
 * length m_tlength, clamped to 0..1. Each child starts from the transform in place on entry, and
 * the previous tween is restored afterwards so later siblings see the caller's value.
 */
package uk.seltedor.baseball;

class c_GelDuring extends c_Gel {
	float m_first = 0.0F;
	float m_last = 0.0F;
	float m_tfirst = 0.0F;
	float m_tlength = 0.0F;

	// * Creation
	public final c_GelDuring m_GelDuring_new() {
		super.m_Gel_new();
		return this;
	}

	// * Main engine
	public final int p_Draw() {
		if (c_GelAnimInstance.m_animFrame < m_first || c_GelAnimInstance.m_animFrame >= m_last + 1) {
			return 0;
		}
		float t_tw = c_Tweener.m_tween;
		if (m_last > m_first) {
			// With m_tfirst 10, m_tlength 20 and frame 15, the tween becomes 0.25; a range where
			// m_last equals m_first keeps the caller's tween.
			c_Tweener.m_tween = bb_math2.g_Clamp2((c_GelAnimInstance.m_animFrame - m_tfirst) / m_tlength,0.0F,1.0F);
		}
		c_GMatrix t_ts = c_Gel.m_transtack;
		c_InstantiatableNode t_c = this.m_child;
		while (t_c != null) {
			c_Gel.m_transtack = t_ts;
			t_c.p_Draw();
			t_c = t_c.m_rsib;
			// Children form a ring through m_rsib, so reaching the first child again ends the
			// loop.
			if (t_c == this.m_child) {
				break;
			}
		}
		c_Tweener.m_tween = t_tw;
		return 0;
	}

	// * Instantiation Stuff
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelDuring t_i = (bb_std_lang.as(c_GelDuring.class,m_instance));
		t_i.m_first = m_first;
		t_i.m_last = m_last;
		t_i.m_tfirst = m_tfirst;
		t_i.m_tlength = m_tlength;
		return 0;
	}

	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_GelDuring().m_GelDuring_new());
	}

	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	static c_GelDuring m__inst_pool;

	public static c_GelDuring m__Inst_CreatePool() {
		final c_GelDuring m__inst = new c_GelDuring();
		m__inst.m_GelDuring_new();
		return m__inst;
	}
	
	public static c_GelDuring m__Inst_Allocate() {
		c_Instantiatable i;
		if (m__inst_pool.p_Alone()) {
			i = m__inst_pool.p__Inst_Fact();
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			i = m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelDuring) i;
	}

}
