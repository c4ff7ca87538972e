/*
 * Activates the "cloudmustfinishupdating" screen with the given transition.
 */
package uk.seltedor.baseball;

class c_TScreen_CloudMustFinishUpdating{
	static public int m_SetUpScreen(c_Transition_Base t_transition){
		c_TScreen.m_SetActive("cloudmustfinishupdating",false,false,t_transition);
		return 0;
	}
}
