/*
 * Contract applying an effect to an x, y, w, h box, given a previous-position array.
 */
package uk.seltedor.baseball;

interface c_ITextEffect{
	abstract int p_Apply(float[] t_previousPos,float t_x,float t_y,float t_w,float t_h);
}
