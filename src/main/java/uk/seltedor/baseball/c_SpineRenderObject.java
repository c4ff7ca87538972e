/*
 * Declares the calls a render object must take: drawing from a vertex array, a matrix or three x/y
 * points, setting colour and alpha, and filling a bitfield with state requirements.
 */
package uk.seltedor.baseball;

interface c_SpineRenderObject {

	public abstract void p_Draw2(float[] vertices);

	public abstract void p_Draw3(c_GMatrix loc);

	public abstract void p_Draw4(float x0, float y0, float x1, float y1, float x2, float y2);

	public abstract void p_SetColourAndAlpha(float r, float g, float b, float a);

	public abstract void p_StateRequirements(c_Bitfield bf);

}
