/*
 * Activates the "relationships" screen using the given transition and always returns 0.
 */
package uk.seltedor.baseball;

class c_TScreen_Relationships 
{
	public static int m_SetUpScreen(boolean t_fupdate,c_Transition_Base t_transition)
	{
		c_TScreen.m_SetActive("relationships",false,false,t_transition);
		return 0;
	}
}
