/*
 * Headline screen that goes back to the game menu when the player moves on.
 */
package uk.seltedor.baseball;

class c_F_News_Headline_To_GameMenu extends c_F_News_Headline
{
	public final c_F_News_Headline_To_GameMenu m_F_News_Headline_To_GameMenu_new(){
		super.m_F_News_Headline_new();
		return this;
	}
	public final c_Flow p_MoveOn(){
		// Moving on enters the game-menu flow, sliding the new screen in from the left.
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}
	public String p___GetClassName(){
		return "F_News_Headline_To_GameMenu";
	}
}
