/*
 * Flow step for a player-of-the-year win. On creation it sets the feel-good flag, copies the award
 * frequency settings into the player, posts the award headline and slides in the news screen.
 * Moving on enters the season-end transfer offer flow.
 */
package uk.seltedor.baseball;

class c_F_POTYNews extends c_F_News_Headline{
	public final c_F_POTYNews m_F_POTYNews_new(){
		super.m_F_News_Headline_new();
		bb_newsflow.g_feel_good_show=1;
		bb_globalvalues.g_player.m_tempShowFreq=(int)bb_generated.g_tFeelGood_AwardFrequency.m_value;
		bb_globalvalues.g_player.m_tempShowCumulative=(int)bb_generated.g_tFeelGood_AwardCumulative.m_value;
		c_News.m_DoNews("CNEWS_POTYWINNER",new c_TextInjectionMap().m_TextInjectionMap_new2(new String[]{"$awardname",c_TScreen_PlayerOfTheYear.m_awardname}),bb_globalvalues.g_player.m_myclub,null,0,0,0,bb_various.g_TwitterTag("CNEWS_POTYWINNER"));
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		// These are read after m_DoNews so that the saved sharing messages hold this award's
		// headline rather than an older one.
		bb_globalvalues.g_player.m_temptwittermessage=c_News.m_headlineTwitter;
		bb_globalvalues.g_player.m_tempfacebookmessage=c_News.m_headline;
		return this;
	}
	@Override public final c_Flow p_MoveOn(){
		return bb_seasonendflow.g_EnterFlow_OfferSeasonEndTransfer();
	}
	@Override public final String p___GetClassName(){
		return "F_POTYNews";
	}
}
