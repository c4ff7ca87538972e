/*
 * Abstract result news screen that shares the headline, as a Facebook screenshot or as Twitter
 * text.
 */
package uk.seltedor.baseball;

abstract class c_F_News_Result extends c_F_News
{
	public final c_F_News_Result m_F_News_Result_new(){
		super.m_F_News_new();
		return this;
	}
	public final void p_ButtonFacebook(){
		c_SocialHub.m_Instance2().p_PostFacebookScreenshot(12.0f,239.0f,616.0f,487.0f,true,c_News.m_headline);
	}
	public final void p_ButtonTwitter(){
		c_SocialHub.m_Instance2().p_PostTwitterMessage(c_News.m_headlineTwitter);
	}
	public final int p_Done(){
		c_News.m_headline="";
		c_News.m_headlineTwitter="";
		// Unlike the headline screen's Done, this one also resets the about value to zero.
		c_News.m_about=0;
		return 0;
	}
}
