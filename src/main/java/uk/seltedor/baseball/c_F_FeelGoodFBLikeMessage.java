/*
 * A feel-good prompt asking for a Facebook like: the constructor shows the rate screen and sets
 * the prompt kind to 2, and yes records the click, opens the Facebook link in the browser and
 * closes back to the parent.
 */
package uk.seltedor.baseball;

class c_F_FeelGoodFBLikeMessage extends c_F_FeelGoodMessage{
	public final c_F_FeelGoodFBLikeMessage m_F_FeelGoodFBLikeMessage_new(c_Flow t_parent) {
		super.m_F_FeelGoodMessage_new(t_parent);
		c_TScreen_Rate.m_setUpScreen();
		bb_generated.g_tFeelGood.m_value = 2;
		return this;
	}
	public final c_F_FeelGoodFBLikeMessage m_F_FeelGoodFBLikeMessage_new2() {
		super.m_F_FeelGoodMessage_new2();
		return this;
	}
	public c_F_FeelGoodFBLikeMessage() {
	}
	public final c_Flow p_OnButtonYes() {
		c_SocialHub.m_Instance2().m_Flurry.p_ReviewLinkClicked("Y");
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlFacebook, true);
		return this.p_close();
	}
	public final String p___GetClassName() {
		return "F_FeelGoodFBLikeMessage";
	}
}
