/*
 * Posts a news story for a newly gained lifestyle item, keyed by the item's name, and then shows
 * the news web page sliding in from the right.
 */
package uk.seltedor.baseball;

class c_F_NewItemNews extends c_F_News_Headline_To_GameMenu
{
	public c_F_NewItemNews() {
	}
	public final c_F_NewItemNews m_F_NewItemNews_new(c_LifestyleItem t_item){
		super.m_F_News_Headline_To_GameMenu_new();
		c_ArrayList7 t_teamsInPlay=c_BaseballComps.m_teamsInPlay;
		c_Team t_myclub=bb_globalvalues.g_player.m_myclub;
		c_Team t_otherTeam=null;
		String t_text="CNEWS_NewItem_"+t_item.p_Name();
		// When the localized story starts with the {RTEAM} marker, the roles swap: the player's
		// club becomes the other team and a random non-player team takes the main slot.
		if(bb_locale.g_GetLocaleText(t_text).startsWith("{RTEAM}")){
			t_otherTeam=bb_globalvalues.g_player.m_myclub;
			t_myclub=c_BaseballComps.m_GetRandomNonPlayerTeam(null);
		}
		c_News.m_DoNews(t_text,null,t_myclub,t_otherTeam,0,0,0,bb_various.g_TwitterTag(t_text));
		c_TScreen_WebPage.m_SetUpScreen_News((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	public final c_F_NewItemNews m_F_NewItemNews_new2(){
		super.m_F_News_Headline_To_GameMenu_new();
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_NewItemNews";
	}
}
