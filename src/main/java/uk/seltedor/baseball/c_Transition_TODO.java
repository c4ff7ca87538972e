/*
 * A transition whose pump returns null at once, so it ends on its first pump.
 */
package uk.seltedor.baseball;

class c_Transition_TODO extends c_Transition_Base
{
	public final c_Transition_Base p_Pump()
	{
		return null;
	}
}
