/*
 * Activates the "mainmenu_chanceselect" screen with a c_Transition_SlideFromRight transition, then
 * sets up model appearance.
 */
package uk.seltedor.baseball;

class c_TScreen_ChanceSelect extends Object{
	
	static public int m_SetUpScreen()
	{
		c_Transition_SlideFromRight t = new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true);
		c_TScreen.m_SetActive("mainmenu_chanceselect", false, false, t);
		
		c_ModelAppearance.m_SetupEthnicitiesAndKitNumbers(231, 232, true);
		return 0;
	}
}
