/*
 * Touch input contract: down, hit and released states as ints, current and start positions as
 * c_Point, plus p_Update.
 */
package uk.seltedor.baseball;

interface c_ITouchInterface{
	abstract int p_GetTouchDown();
	abstract int p_GetTouchHit();
	abstract c_Point p_GetTouchPosition();
	abstract int p_GetTouchReleased();
	abstract c_Point p_GetTouchStartPosition();
	abstract void p_Update();
}
