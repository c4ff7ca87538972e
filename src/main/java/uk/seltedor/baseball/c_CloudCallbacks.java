/*
 * Implemented by c_BaseballCloudCallbacks, which keeps cohort readiness and setup state as ints in
 * shared globals.
 */
package uk.seltedor.baseball;

/**
 * Hooks the cloud code calls to read and store cohort name, readiness and setup state.
 */
interface c_CloudCallbacks {
	public String p_GetCohortName();
	public void p_SetCohortReady(int flag);
	public void p_SetSetupState(int state);
	public int p_GetCohortReady();
	public void p_Save();
}
