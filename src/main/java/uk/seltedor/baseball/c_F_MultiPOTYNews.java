/*
 * Shows the news headline for winning several player-of-the-year awards. The player then moves on
 * to the season-end transfer offer.
 */
package uk.seltedor.baseball;

class c_F_MultiPOTYNews extends c_F_News_Headline{
	public final c_F_MultiPOTYNews m_F_MultiPOTYNews_new(int t_numawards){
		super.m_F_News_Headline_new();
		bb_newsflow.g_feel_good_show=1;
		// The award frequency and cumulative values are copied into the player's temporary fields
		// as ints, so any fractional part is dropped.
		bb_globalvalues.g_player.m_tempShowFreq=(int)bb_generated.g_tFeelGood_AwardFrequency.m_value;
		bb_globalvalues.g_player.m_tempShowCumulative=(int)bb_generated.g_tFeelGood_AwardCumulative.m_value;
		// The number of awards is passed into the news item.
		c_News.m_DoNews("CNEWS_POTYWINNERMULTI",null,bb_globalvalues.g_player.m_myclub,null,0,t_numawards,0,bb_various.g_TwitterTag("CNEWS_POTYWINNERMULTI"));
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		// These are read only after m_DoNews has built the headline, so the sharing messages match
		// this news item.
		bb_globalvalues.g_player.m_temptwittermessage=c_News.m_headlineTwitter;
		bb_globalvalues.g_player.m_tempfacebookmessage=c_News.m_headline;
		return this;
	}
	public final c_F_MultiPOTYNews m_F_MultiPOTYNews_new2(){
		super.m_F_News_Headline_new();
		return this;
	}
	public final c_Flow p_MoveOn(){
		return (bb_seasonendflow.g_EnterFlow_OfferSeasonEndTransfer());
	}
	public final String p___GetClassName(){
		return "F_MultiPOTYNews";
	}
}
