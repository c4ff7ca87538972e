/*
 * Keeps one record per entry (year, club, appearances, starman count) in the shared static m_glist
 * and saves the whole list to a state file for each save slot. Serialise writes only a short
 * header holding the slot number into the main save text and writes the records to
 * "stathistory<slot>.txt". Parse reads that header back and rebuilds the entries from the same
 * file.
 */
package uk.seltedor.baseball;

class c_StatHistory extends c_Serialisable {
	int m_year = 0;
	String m_clubname = "";
	int m_apps = 0;
	int m_starman = 0;
	static c_StatHistory m__inst_pool;

	public static c_StatHistory m__Inst_CreatePool() {
		return new c_StatHistory().m_StatHistory_new();
	}

	public final c_StatHistory m_StatHistory_new() {
		super.m_Serialisable_new();
		return this;
	}

	/**
	 * t_val is ignored. The slot number comes from the parse buffer after skipping one string. A
	 * negative slot loads nothing.
	 */
	@Override
	public final int p_Parse(String t_val) {
		c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_phrase.p_PopString(bb_empty.g_emptyString);
		// The default of -1 means a header with no slot number loads nothing.
		int t_slot = t_phrase.p_PopInt(-1);
		if (t_slot >= 0) {
			// Loaded entries are appended to m_glist without clearing it first.
			String t_sdata = bb_app.g_LoadState2("stathistory" + String.valueOf(t_slot) + ".txt");
			// Records are read as groups of four: year, club, apps, starman. Fields are split on
			// ':' alone, so a club name containing ':' shifts every later field.
			c_SplitString t_ssplit = new c_SplitString().m_SplitString_new(t_sdata, ":");
			while (t_ssplit.p_More()) {
				c_StatHistory t_stat = new c_StatHistory().m_StatHistory_new();
				t_stat.m_year = t_ssplit.p_PopInt(0);
				t_stat.m_clubname = t_ssplit.p_PopString(bb_empty.g_emptyString);
				t_stat.m_apps = t_ssplit.p_PopInt(0);
				t_stat.m_starman = t_ssplit.p_PopInt(0);
				m_glist.p_AddLast21(t_stat);
			}
		}
		return 0;
	}

	@Override
	public final int p_Serialise(c_StringBuilder t_sb) {
		t_sb.p_Append2("StatHistory:(");
		// Parse reads this slot number back to find the matching file.
		t_sb.p_Append(c_GameSave.m_saveslot);
		t_sb.p_Append2(")\n");
		// Records are written as year:club:apps:starman and joined with the same ':', so two
		// records give one flat field list such as 2001:A:30:2:2002:B:28:1.
		c_StringBuilder t_ssb = new c_StringBuilder().m_StringBuilder_new2(2000);
		// Records are written in m_glist order, and Parse appends them in file order, so a save
		// and reload keeps the order.
		c_Node32 t_node = m_glist.p_FirstNode();
		while (t_node != null) {
			c_StatHistory t_stat = t_node.p_Value();
			t_ssb.p_Append(t_stat.m_year);
			t_ssb.p_Append2(":");
			t_ssb.p_Append2(t_stat.m_clubname);
			t_ssb.p_Append2(":");
			t_ssb.p_Append(t_stat.m_apps);
			t_ssb.p_Append2(":");
			t_ssb.p_Append(t_stat.m_starman);
			t_node = t_node.p_NextNode();
			// There is no separator after the last record, so Parse's four-field loop stays
			// aligned.
			if (t_node != null) {
				t_ssb.p_Append2(":");
			}
		}
		bb_app.g_SaveState2("stathistory" + String.valueOf(c_GameSave.m_saveslot) + ".txt", t_ssb.p_ToString2());
		return 0;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_StatHistory().m_StatHistory_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	static c_List17 m_glist;
}
