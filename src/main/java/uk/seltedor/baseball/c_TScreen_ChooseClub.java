/*
 * Logs a trace line and activates the screen named by m_ID.
 */
package uk.seltedor.baseball;

class c_TScreen_ChooseClub{
	static String m_ID;
	static public int m_SetUpScreen(c_Transition_Base t_transition){
		bb_std_lang.print("TScreen_ChooseClub.SetUpScreen");
		c_TScreen.m_SetActive(m_ID,false,false,t_transition);
		return 0;
	}
}
