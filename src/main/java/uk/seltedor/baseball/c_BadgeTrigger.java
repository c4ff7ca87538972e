/*
 * Sets up a pooled doodad that draws a club badge into a gel from a club id expression. p_Update2
 * rebuilds the badge only when the id differs from m_cached. It looks up the team's badge code in
 * the generated team tables and decodes it through a new c_BadgeController. Shelving and
 * imprinting reset m_cached to -1 so a cached id does not carry over.
 */
package uk.seltedor.baseball;

class c_BadgeTrigger extends c_Doodad_1 {
	int m_cached;

	public c_BadgeTrigger() {
		m_cached = -1;
	}

	public final c_BadgeTrigger m_BadgeTrigger_new() {
		super.m_Doodad_1_new();
		return this;
	}

	static c_BadgeTrigger m__inst_pool;

	public static c_BadgeTrigger m__Inst_CreatePool() {
		return new c_BadgeTrigger().m_BadgeTrigger_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_BadgeTrigger().m_BadgeTrigger_new();
	}

	/**
	 * Takes the next pooled instance and clears its flags, or makes a new one when the pool is
	 * empty.
	 */
	public static c_BadgeTrigger m__Inst_Allocate() {
		c_BadgeTrigger t_c = c_BadgeTrigger.m__inst_pool;
		if (t_c.p_Alone()) {
			return (c_BadgeTrigger)t_c.p__Inst_Fact();
		}
		t_c.m_nxt.m__flags = 0;
		return (c_BadgeTrigger)t_c.m_nxt.p_Remove2();
	}

	@Override
	public final int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null);
		m__Inst_Allocate().p_CaptureExps(1);
		return 0;
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		bb_std_lang.as(c_BadgeTrigger.class, this.m_instance).m_cached = -1;
		return 0;
	}

	@Override
	public final int p_Shelve() {
		this.m_cached = -1;
		super.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel t_ge) {
		int t_clubid = this.m_exps0.p_AsInt();
		if (t_clubid == this.m_cached) {
			return 0;
		}
		// The id is cached before the lookup, so an unknown id is not looked up again until it
		// changes.
		this.m_cached = t_clubid;
		int t_clubidx = bb_generated.g_tTeams_ID.p_FindSorted2(t_clubid);
		if (t_clubidx < 0) {
			return 0;
		}
		// With no team found, the badge text stays empty.
		String t_teamshortname = bb_empty.g_emptyString;
		c_Team t_team = c_BaseballComps.m_GetTeam(t_clubid);
		if (t_team != null) {
			t_teamshortname = t_team.p_getBadgeName();
		}
		String t_badgecode = bb_generated.g_tTeams_BadgeCode.m_values[t_clubidx];
		c_BadgeController t_btn = new c_BadgeController().m_BadgeController_new(t_ge, c_GShell.m_currentRenderShell);
		t_btn.p_GenerateBadge2(t_badgecode, t_teamshortname);
		return 0;
	}
}
