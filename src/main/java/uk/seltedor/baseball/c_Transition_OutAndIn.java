/*
 * Pumps out- and in-transitions together, returning null once both report finished, otherwise
 * itself.
 */
package uk.seltedor.baseball;

class c_Transition_OutAndIn extends c_Transition_Base
{
	public final c_Transition_OutAndIn m_Transition_OutAndIn_new()
	{
		super.m_Transition_Base_new();
		return this;
	}
	public c_Transition_Base p_Pump()
	{
		boolean t_finished=p_PumpOutTransitions();
		// The in-pump comes before the && so it runs on every call.
		if(p_PumpInTransitions() && t_finished){
			return null;
		}
		return (c_Transition_Base)(this);
	}
}
