/*
 * Fills the desired-transfer club combo from a list of teams and preselects the first team's id in
 * the selection tweak. The static fill method fetches the "ClubCombo" gadget, then walks the list
 * in order, adding a level divider before each change of league level and one slot per team. The
 * other members give the screen its pool, factory, clone and shelve hooks over the base screen.
 */
package uk.seltedor.baseball;

class c_AScreen_DesiredTransfer extends c_GScreen {
	static c_AScreen_DesiredTransfer m__inst_pool;

	public final c_AScreen_DesiredTransfer m_AScreen_DesiredTransfer_new() {
		super.m_GScreen_new();
		return this;
	}

	public static c_AScreen_DesiredTransfer m__Inst_CreatePool() {
		return new c_AScreen_DesiredTransfer().m_AScreen_DesiredTransfer_new();
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return new c_AScreen_DesiredTransfer().m_AScreen_DesiredTransfer_new();
	}

	public final c_Instantiatable p_Clone4() {
		return bb_std_lang.as(c_AScreen_DesiredTransfer.class, super.p_Clone4());
	}

	public final int p_Shelve() {
		super.p_Shelve();
		return 0;
	}

	/**
	 * Divider grouping expects the list to be ordered by league level. With levels 1, 1, 2 the
	 * combo gets divider(1), slot, slot, divider(2), slot; levels 1, 2, 1 would add a second
	 * divider(1).
	 */
	public static void m_fillList(c_ArrayList7 t_availableClubs) {
		int t_i = 0;
		// Starts at -1 so that the first team always gets a divider.
		int t_lastLevel = -1;
		c_GGadget t_combo = c_GGadget.m_CreateDisposable3("ClubCombo", 0, 0);
		// The selection is set before the combo check, so it changes even when the combo gadget is
		// absent. An empty list leaves the previous selection in place.
		if (t_availableClubs.p_Size() > 0) {
			bb_generated.g_tMenu_DesiredTransferSelected.m_value = t_availableClubs.p_Get4(0).p_getId();
		}
		if (t_combo != null) {
			for (t_i = 0; t_i <= t_availableClubs.p_Size() - 1; t_i = t_i + 1) {
				c_Team t_tm = t_availableClubs.p_Get4(t_i);
				int t_levelIndex = c_BaseballComps.m_GetLeagueLevelFromTeamIndex(t_tm.m_index);
				if (t_levelIndex != t_lastLevel) {
					t_combo.p_AddChild2(c_GGadget.m_ManufactureDisposable2("M_LevelDivider:(" + String.valueOf(t_levelIndex) + ")", bb_empty.g_emptyString));
					t_lastLevel = t_levelIndex;
				}
				t_combo.p_AddChild2(c_GGadget.m_ManufactureDisposable2("M_DesiredTeamSlot:(" + String.valueOf(t_tm.m_index) + ")", bb_empty.g_emptyString));
			}
		}
	}
}
