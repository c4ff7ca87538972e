/*
 * Listener contract for screen changes and pops, each given by screen name, plus pump-hit and
 * touch-down notifications.
 */
package uk.seltedor.baseball;

interface c_IControllerCallback{
	public abstract void p_OnScreenChanged(String t_newScreenName);
	public abstract void p_OnScreenPopped(String t_popedScreenName);
	public abstract void p_OnPumpHit();
	public abstract void p_SetTouchDown(int t_down);
}
