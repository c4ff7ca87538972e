/*
 * Doodad that gives its gel a limited lifetime. Parsing reads a duration in seconds and stores it
 * as milliseconds, and the expiry time is measured from the script clock g_scriptMS. Each update
 * sets m_fraction to the share of the lifetime used so far and queues the gel for shelving once
 * that time has passed.
 */
package uk.seltedor.baseball;

class c_Lifetime extends c_Doodad {
	static c_Lifetime m__inst_pool;

	/**
	 * Absolute g_scriptMS value after which the gel is shelved.
	 */
	int m_expireAt = 0;
	int m_duration = 0;
	float m_fraction = 0.0f;

	public final c_Lifetime m_Lifetime_new() {
		super.m_Doodad_new();
		return this;
	}

	public static c_Lifetime m__Inst_CreatePool() {
		return new c_Lifetime().m_Lifetime_new();
	}

	@Override
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	@Override
	public c_Instantiatable p__Inst_Fact() {
		return new c_Lifetime().m_Lifetime_new();
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_Lifetime i = bb_std_lang.as(c_Lifetime.class, m_instance);
		i.m_duration = m_duration;
		// The copy's expiry restarts from the current script time, not from the template's
		// m_expireAt.
		i.m_expireAt = bb_geltimewarp.g_scriptMS + m_duration;
		return 0;
	}

	public static c_Lifetime m__Inst_Allocate() {
		// Reuses the next pooled instance and clears its flags; a new instance is made only when
		// the pool is empty.
		if (m__inst_pool.p_Alone()) {
			return (c_Lifetime) m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags = 0;
		return (c_Lifetime) m__inst_pool.m_nxt.p_Remove2();
	}

	@Override
	public int p_Parse(String key) {
		c_Phrase.m_ParseFromBuffer(null);
		c_Lifetime thing = c_Lifetime.m__Inst_Allocate();
		thing.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase param = c_Phrase.m_parsed.p_PopTupleContents();
		// Seconds to milliseconds: 2.5 becomes 2500.
		thing.m_duration = (int)(param.p_PopFloat(0.0f) * 1000.0f);
		thing.m_expireAt = bb_geltimewarp.g_scriptMS + thing.m_duration;
		thing.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(thing);
		param.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel thisgel) {
		// 2500 ms duration with 1250 ms left gives 0.5; the value passes 1 once expiry has passed.
		m_fraction = 1.0f - (float)((m_expireAt - bb_geltimewarp.g_scriptMS)) / m_duration;
		if (bb_geltimewarp.g_scriptMS > m_expireAt) {
			thisgel.p_EnterShelfQueue();
		}
		return 0;
	}
}
