/*
 * Activates the screen whose ID is held in m_ID.
 */
package uk.seltedor.baseball;

class c_TScreen_CloudRootConfig{
	static String m_ID;
	static public int m_SetUpScreen(c_Transition_Base t_transition){
		c_TScreen.m_SetActive(m_ID,false,false,t_transition);
		return 0;
	}
}
