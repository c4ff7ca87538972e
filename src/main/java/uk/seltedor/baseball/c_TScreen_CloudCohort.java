/*
 * Stores the given ID in m_ID, then activates that screen with the transition.
 */
package uk.seltedor.baseball;

class c_TScreen_CloudCohort{
	static String m_ID;
	static public int m_SetUpScreen(String t_newID,c_Transition_Base t_transition){
		String t_id=t_newID;
		m_ID=t_id;
		c_TScreen.m_SetActive(t_id,false,false,t_transition);
		return 0;
	}
}
