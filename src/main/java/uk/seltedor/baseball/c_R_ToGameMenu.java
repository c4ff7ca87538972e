/*
 * A relay that enters the game menu on resume, with no transition when instant is set and
 * otherwise with a slide-from-right transition.
 */
package uk.seltedor.baseball;

class c_R_ToGameMenu extends c_Relay{
	public final c_R_ToGameMenu m_R_ToGameMenu_new(boolean t_instant){
		super.m_Relay_new();
		this.m_instant=t_instant;
		return this;
	}
	boolean m_instant;
	public final c_Flow p_Resume(c_FlowPacket t_info){
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,m_instant?null:new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
	}
	public final String p___GetClassName(){return "R_ToGameMenu";}
}
