/*
 * Contract with a single p_NextLine call that returns an int.
 */
package uk.seltedor.baseball;

interface c_INextLine{
	abstract int p_NextLine();
}
