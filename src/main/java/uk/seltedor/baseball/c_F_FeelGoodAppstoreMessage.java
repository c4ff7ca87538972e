/*
 * A feel-good prompt asking for an app store rating: the constructor shows the rate screen and
 * sets the prompt kind to 1, and yes sends the player to rate before closing.
 */
package uk.seltedor.baseball;

class c_F_FeelGoodAppstoreMessage extends c_F_FeelGoodMessage{
	public final c_F_FeelGoodAppstoreMessage m_F_FeelGoodAppstoreMessage_new(c_Flow t_parent) {
		super.m_F_FeelGoodMessage_new(t_parent);
		c_TScreen_Rate.m_setUpScreen();
		bb_generated.g_tFeelGood.m_value = 1;
		return this;
	}
	public final c_F_FeelGoodAppstoreMessage m_F_FeelGoodAppstoreMessage_new2() {
		super.m_F_FeelGoodMessage_new2();
		return this;
	}
	public c_F_FeelGoodAppstoreMessage() {
	}
	public final c_Flow p_OnButtonYes() {
		c_SocialHub.m_Instance2().m_Flurry.p_ReviewLinkClicked("Y");
		float t_r = bb_random.g_Rnd2(0.0f, 1.0f);
		bb_std_lang.print("F_FeelGoodAppstoreMessage r:" + String.valueOf(t_r));
		// A uniform draw from 0 to 1 that falls below the setting opens the browser. With a ratio
		// of 0.3, draws under 0.3 pick the browser and the rest the in-app dialog, which falls
		// back to the browser when the dialog call returns false.
		if (t_r < bb_generated.g_tSettings_RateAppToBrowserRatio.m_value) {
			bb_std_lang.print("Present browser");
			bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlRateApp, true);
		} else {
			bb_std_lang.print("Present dialog");
			if (!CoreUtils.GetInstance().RateAppDialog()) {
				bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlRateApp, true);
			}
		}
		return this.p_close();
	}
	public final String p___GetClassName() {
		return "F_FeelGoodAppstoreMessage";
	}
}
