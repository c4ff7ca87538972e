/*
 * Fills a viewer screen with randomly generated badges. m_SetUpScreen takes the badge file name
 * from a shared generated value, has the badge generator parse that file, activates the screen,
 * and then m_RefreshBadges builds badges for random non-player teams. Two large slots and ten
 * small slots on "GameScreen" each get their own controller and their own random team.
 */
package uk.seltedor.baseball;

class c_TScreen_BadgeViewer extends c_TScreen
{
	/**
	 * File name read from the editor's shared value on each setup.
	 */
	static String m_badgefile;
	static c_TScreen_BadgeViewer m__inst_pool;

	public final c_TScreen_BadgeViewer m_TScreen_BadgeViewer_new() {
		super.m_TScreen_new();
		return this;
	}

	public static c_TScreen_BadgeViewer m__Inst_CreatePool() {
		return new c_TScreen_BadgeViewer().m_TScreen_BadgeViewer_new();
	}

	@Override public final c_Instantiatable p__Inst_Pool() {
		return c_TScreen_BadgeViewer.m__inst_pool;
	}

	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_TScreen_BadgeViewer().m_TScreen_BadgeViewer_new());
	}

	public static c_Team m_GetRandomTeam() {
		return c_BaseballComps.m_GetRandomNonPlayerTeam(null);
	}

	public static int m_RefreshBadges() {
		c_BadgeController t_b1 = new c_BadgeController().m_BadgeController_new2("GameScreen", "BigBadge1", null);
		t_b1.p_GenerateBadge(c_TScreen_BadgeViewer.m_GetRandomTeam());
		c_BadgeController t_b2 = new c_BadgeController().m_BadgeController_new2("GameScreen", "BigBadge2", null);
		t_b2.p_GenerateBadge(c_TScreen_BadgeViewer.m_GetRandomTeam());
		// Inclusive loop, so the refs run from SmallBadge1 to SmallBadge10.
		for (int t_i = 1; t_i <= 10; t_i = t_i + 1) {
			c_BadgeController t_bs = new c_BadgeController().m_BadgeController_new2("GameScreen", "SmallBadge" + String.valueOf(t_i), null);
			t_bs.p_GenerateBadge(c_TScreen_BadgeViewer.m_GetRandomTeam());
		}
		return 0;
	}

	public static int m_SetUpScreen(c_Transition_Base trans_) {
		c_TScreen_BadgeViewer.m_badgefile = bb_generated.g_tBadgeEditor_FileName.m_value;
		// The file is parsed before the screen activates and before any badge is generated.
		c_BadgeGenerator.m_Get().p_ParseOnly(c_TScreen_BadgeViewer.m_badgefile);
		c_TScreen.m_SetActive("badge_viewer", false, false, trans_);
		c_TScreen_BadgeViewer.m_RefreshBadges();
		return 0;
	}

}
