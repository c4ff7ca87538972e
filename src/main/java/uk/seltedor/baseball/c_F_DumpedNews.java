/*
 * Posts one of two randomly chosen breakup news items, opens the news web page, then moves on to a
 * new relationships flow that slides in from the right.
 */
package uk.seltedor.baseball;

class c_F_DumpedNews extends c_F_News_Headline{
	public final c_F_DumpedNews m_F_DumpedNews_new(){
		super.m_F_News_Headline_new();
		int t_variant=bb_functions.g_Rand2(2);
		// Only rolls of 1 and 2 post an item; any other value still opens the news screen.
		if(t_variant==1){
			c_News.m_DoNews("CNEWS_GIRLFRIENDDUMPSYOU",null,null,null,0,0,0,bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPSYOU"));
		}else if(t_variant==2){
			c_News.m_DoNews("CNEWS_GIRLFRIENDDUMPED",null,null,null,0,0,0,bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPED"));
		}
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_Flow p_MoveOn(){
		return (new c_F_Relationships().m_F_Relationships_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
	}
	public final String p___GetClassName(){
		return "F_DumpedNews";
	}
}
