/*
 * Implements the cloud callbacks by reading and writing shared generated globals. Cohort readiness
 * and setup state are stored in global int holders and read back from them, and the cohort name
 * comes from a cached value. Saving records the mustFinishUpdating flag before global player data
 * is written.
 */
package uk.seltedor.baseball;

class c_BaseballCloudCallbacks implements c_CloudCallbacks
{

	@Override
	public final void p_SetCohortReady(int bool_val) {
		bb_generated.g_tCloud_CohortReady.m_value = bool_val;
	}

	@Override
	public final void p_SetSetupState(int state) {
		bb_generated.g_tCloud_SetupState.m_value = state;
	}

	public final c_BaseballCloudCallbacks m_BaseballCloudCallbacks_new() {
		return this;
	}

	@Override
	public final String p_GetCohortName() {
		return bb_generated.g_tCloudCache_Cohort.p_AsString();
	}

	@Override
	public final int p_GetCohortReady() {
		return bb_generated.g_tCloud_CohortReady.m_value;
	}

	/**
	 * The autoload slot is set to -1 only while global data is saved, then restored. Both log
	 * lines therefore print different values.
	 */
	@Override
	public final void p_Save() {
		// Converts the static boolean to 1 or 0 so it is stored with the globals that
		// SaveGlobalData writes below.
		bb_generated.g_tCloudCache_mustFinishUpdating.m_value = (c_Cloud.m_mustFinishUpdating ? 1 : 0);
		final int saveslot = bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value;
		bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value = -1;
		bb_std_lang.print(
				"BaseballCloudCallbacks: Save - Slot:" + String.valueOf(bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value));
		c_TPlayer.m_SaveGlobalData();
		bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value = saveslot;
		bb_std_lang.print("BaseballCloudCallbacks: Save-restore - Slot:"
				+ String.valueOf(bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value));
	}
}
