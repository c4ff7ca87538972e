/*
 * Builds the news headline for being caught fixing a match. The constructor clears the bribed
 * marker, posts the news item naming the player's club and the opponent in the given fixture, and
 * sets up the news page. p_MoveOn then leads to the match-fixing message flow.
 */
package uk.seltedor.baseball;

class c_F_CaughtMatchfixing_News extends c_F_News_Headline
{
	public final c_F_CaughtMatchfixing_News m_F_CaughtMatchfixing_News_new(c_Fixture t_f){
		super.m_F_News_Headline_new();
		bb_generated.g_tPlayer_Bribed.m_value=0;
		int t_homeid=t_f.m_homeId;
		int t_awayid=t_f.m_visitorId;
		// The opponent defaults to the home side and becomes the away side when the player's club
		// is home. With home 4 and away 9, player club 4 gives 9 and player club 9 gives 4.
		int t_otherid=t_homeid;
		if(t_homeid==bb_generated.g_tPlayer_ClubId.m_value){
			t_otherid=t_awayid;
		}
		c_News.m_DoNews("CMESSAGE_BRIBECAUGHT",null,c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value),c_BaseballComps.m_GetTeam(t_otherid),0,0,0,bb_various.g_TwitterTag("CMESSAGE_BRIBECAUGHT"));
		c_TScreen_WebPage.m_SetUpScreen_News((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	public final c_F_CaughtMatchfixing_News m_F_CaughtMatchfixing_News_new2(){
		super.m_F_News_Headline_new();
		return this;
	}
	@Override
	public final c_Flow p_MoveOn(){
		return (new c_F_CaughtMatchfixing_Message().m_F_CaughtMatchfixing_Message_new());
	}
	@Override
	public final String p___GetClassName(){
		return "F_CaughtMatchfixing_News";
	}
}
