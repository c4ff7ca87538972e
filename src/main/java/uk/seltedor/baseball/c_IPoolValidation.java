/*
 * Contract with one p_BeginFrame call that returns an int.
 */
package uk.seltedor.baseball;

interface c_IPoolValidation{
	abstract int p_BeginFrame();
}
