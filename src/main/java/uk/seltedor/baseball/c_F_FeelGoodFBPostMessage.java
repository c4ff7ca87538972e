/*
 * A feel-good prompt offering a Facebook post: yes records the click, posts the player's stored
 * Facebook message, opens the Facebook link and closes back to the parent.
 */
package uk.seltedor.baseball;

class c_F_FeelGoodFBPostMessage extends c_F_FeelGoodMessage{
	public final c_F_FeelGoodFBPostMessage m_F_FeelGoodFBPostMessage_new(c_Flow t_parent) {
		super.m_F_FeelGoodMessage_new(t_parent);
		c_TScreen_Rate.m_setUpScreen();
		// Switches the prompt kind from 2 to 3 only when the review type reads PostTW; any other
		// kind or type is left alone.
		if (bb_generated.g_tFeelGood_ReviewType.m_value.compareTo("PostTW") == 0 && bb_generated.g_tFeelGood.m_value == 2) {
			bb_generated.g_tFeelGood.m_value = 3;
		}
		return this;
	}
	public final c_F_FeelGoodFBPostMessage m_F_FeelGoodFBPostMessage_new2() {
		super.m_F_FeelGoodMessage_new2();
		return this;
	}
	public c_F_FeelGoodFBPostMessage() {
	}
	public final c_Flow p_OnButtonYes() {
		c_SocialHub.m_Instance2().m_Flurry.p_ReviewLinkClicked("Y");
		c_SocialHub.m_Instance2().p_PostFacebookMessage(bb_globalvalues.g_player.m_tempfacebookmessage, "");
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlFacebook, true);
		return this.p_close();
	}
	public final String p___GetClassName() {
		return "F_FeelGoodFBPostMessage";
	}
}
