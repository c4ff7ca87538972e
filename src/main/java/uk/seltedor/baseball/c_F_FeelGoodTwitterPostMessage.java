/*
 * A feel-good prompt offering a Twitter post. Unlike the other prompts it records a yes click as
 * soon as it is built, and yes posts the stored Twitter message, opens the Facebook link and
 * closes.
 */
package uk.seltedor.baseball;

class c_F_FeelGoodTwitterPostMessage extends c_F_FeelGoodMessage{
	public final c_F_FeelGoodTwitterPostMessage m_F_FeelGoodTwitterPostMessage_new(c_Flow t_parent) {
		super.m_F_FeelGoodMessage_new(t_parent);
		c_SocialHub.m_Instance2().m_Flurry.p_ReviewLinkClicked("Y");
		c_TScreen_Rate.m_setUpScreen();
		// Moves the prompt kind from 3 back to 2 only when the review type reads PostFB.
		if (bb_generated.g_tFeelGood_ReviewType.m_value.compareTo("PostFB") == 0 && bb_generated.g_tFeelGood.m_value == 3) {
			bb_generated.g_tFeelGood.m_value = 2;
		}
		return this;
	}
	public final c_F_FeelGoodTwitterPostMessage m_F_FeelGoodTwitterPostMessage_new2() {
		super.m_F_FeelGoodMessage_new2();
		return this;
	}
	public c_F_FeelGoodTwitterPostMessage() {
	}
	public final c_Flow p_OnButtonYes() {
		c_SocialHub.m_Instance2().p_PostTwitterMessage(bb_globalvalues.g_player.m_temptwittermessage);
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlFacebook, true);
		return this.p_close();
	}
	public final String p___GetClassName() {
		return "F_FeelGoodTwitterPostMessage";
	}
}
