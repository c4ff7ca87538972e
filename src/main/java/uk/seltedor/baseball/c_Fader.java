/*
 * Doodad that blends a gel's colour from a start colour to a target colour over a set time.
 * p_Parse reads the duration and colours from the script phrase and appends a pooled instance to
 * the current gel. p_Update2 then interpolates on each update until the time runs out. The fade
 * clock is tied to flag 16: the first update sets the flag and records the start time, and p_Rearm
 * clears it so the next update restarts the fade.
 */
package uk.seltedor.baseball;

class c_Fader extends c_Doodad{
	/**
	 * m_overtime is the fade length in milliseconds, and m_startTime is the script time in
	 * milliseconds when the fade began.
	 */
	c_GColour m_targetCol;
	c_GColour m_fromCol;
	int m_overtime;
	int m_startTime;
	public c_Fader() {
		m_targetCol = (new c_GColour().m_GColour_new7());
		m_fromCol = (new c_GColour().m_GColour_new7());
		m_overtime = 0;
		m_startTime = 0;
	}
	public c_Fader m_Fader_new() {
		super.m_Doodad_new();
		return this;
	}
	static c_Fader m__inst_pool;
	public static c_Fader m__Inst_CreatePool() {
		return (new c_Fader().m_Fader_new());
	}
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact() {
		return new c_Fader().m_Fader_new();
	}
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_Fader inst = bb_std_lang.as(c_Fader.class, m_instance);
		inst.m_targetCol.p_Clone(m_targetCol);
		inst.m_fromCol.p_Clone(m_fromCol);
		inst.m_overtime = m_overtime;
		// The copy's clock starts at the current script time instead of the template's start time.
		inst.m_startTime = bb_geltimewarp.g_scriptMS;
		return 0;
	}
	public static c_Fader m__Inst_Allocate() {
		c_Fader t_pool = c_Fader.m__inst_pool;
		// Reuse a pooled instance if one is available, otherwise create a new one
		if (t_pool.p_Alone()) {
			return (c_Fader)t_pool.p__Inst_Fact();
		}
		// Flags are reset on reuse so a recycled fader does not keep flag 16 and skip restarting
		// its clock.
		t_pool.m_nxt.m__flags = 0;
		return (c_Fader)t_pool.m_nxt.p_Remove2();
	}
	public int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null);
		c_Fader t_fader = c_Fader.m__Inst_Allocate();
		t_fader.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_tuple = c_Phrase.m_parsed.p_PopTupleContents();
		// The duration is given in seconds and defaults to 1.0, so 0.25 becomes 250 ms.
		t_fader.m_overtime = (int)(t_tuple.p_PopFloat(1.0f) * 1000.0f);
		// The start colour defaults to the gel's current colour. A gel without a colour is given
		// one built from the identity colour.
		if (c_Doodad.m_gelForDoodads().m_colour != null) {
			t_fader.m_fromCol.p_Clone(c_Doodad.m_gelForDoodads().m_colour);
		} else {
			t_fader.m_fromCol.p_SetIdentity();
			c_Doodad.m_gelForDoodads().m_colour = (new c_GColour().m_GColour_new6(t_fader.m_fromCol));
		}
		// With two or more colours the first is the start and the second the target. With one it
		// is only the target. With none the target comes from a fixed colour string.
		if (t_tuple.p_Count() > 1) {
			t_fader.m_fromCol = t_tuple.p_PopColour(null);
			t_fader.m_targetCol = t_tuple.p_PopColour(null);
		} else {
			if (t_tuple.p_Count() > 0) {
				t_fader.m_targetCol = t_tuple.p_PopColour(null);
			} else {
				t_fader.m_targetCol.p_SetFromString("FFFFFF00",0,-1);
			}
		}
		t_tuple.p_Shelve();
		t_fader.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_fader);
		return 0;
	}
	public int p_Rearm(c_Gel t_ge) {
		p_ClearFlags(16);
		super.p_Rearm(t_ge);
		return 0;
	}
	public int p_Update2(c_Gel t_ge) {
		if ((p_GetFlags() & 16) == 0) {
			m_startTime = bb_geltimewarp.g_scriptMS;
			p_SetFlags(16);
		}
		// The fraction is elapsed over m_overtime. For example, start 1000, overtime 500 and
		// script time 1250 give 0.5. An overtime of 0 fails this test at once, so no division by
		// zero happens.
		if (bb_geltimewarp.g_scriptMS < m_startTime + m_overtime) {
			t_ge.m_colour.p_LerpCol(m_fromCol, m_targetCol, (float)(bb_geltimewarp.g_scriptMS - m_startTime) / (float)m_overtime);
		} else {
			t_ge.m_colour.p_Clone(m_targetCol);
			// Once the target is reached the colour is snapped to it exactly and flag 1 is
			// cleared.
			p_ClearFlags(1);
		}
		return 0;
	}
}
