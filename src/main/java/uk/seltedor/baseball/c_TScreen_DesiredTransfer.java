/*
 * Activates the screen even for an empty club list, and fills the list only when clubs exist; it
 * returns whether it filled the list.
 */
package uk.seltedor.baseball;

class c_TScreen_DesiredTransfer{
	static public boolean m_SetUpScreen(c_ArrayList7 t_clubList,c_Transition_Base t_transition){
		c_TScreen.m_SetActive("desiredtransfer",false,false,t_transition);
		if(t_clubList.p_Size()!=0){
			c_AScreen_DesiredTransfer.m_fillList(t_clubList);
			return true;
		}
		return false;
	}
}
