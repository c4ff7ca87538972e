package uk.seltedor.baseball;

/**
 * Contract reporting the mouse scroll wheel position as a float.
 */
interface c_IMouseInterface{
	abstract float p_GetScrollWheel();
}
