/*
 * Callback with a single p_Save method that takes no arguments.
 */
package uk.seltedor.baseball;

interface c_ISaveCallback{
	abstract void p_Save();
}
