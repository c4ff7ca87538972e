/*
 * Abstract news screen that shares the current headline, as a Facebook screenshot or as Twitter
 * text, and clears both headline strings once done.
 */
package uk.seltedor.baseball;

abstract class c_F_News_Headline extends c_F_News
{
	public final c_F_News_Headline m_F_News_Headline_new(){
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
		return 0;
	}
}
