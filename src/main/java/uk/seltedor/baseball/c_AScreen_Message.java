/*
 * Sets up the generic message screen: logs the request, shows a content panel chosen by the bar
 * count in the shared message settings, then writes the title and body to their tweaks. With one
 * bar and a skill name set, the panel's bar is bound to that skill's player tweaks.
 */
package uk.seltedor.baseball;

class c_AScreen_Message {
	public static int m_SetUp(String t_title, String t_msg) {
		bb_std_lang.print("--------      MESSAGE: " + c_SetMessageScreen.m_GetScreen() + " title: " + t_title + " msg:" + t_msg);
		bb_std_lang.print("SCREEN: " + c_GShell.m_GetCurrent("GameScreen").m_name);
		// With zero bars no panel is shown, but the title and body are still written.
		if (c_SetMessageScreen.m_bars > 0) {
			c_GGadget t_content = null;
			if (c_SetMessageScreen.m_bars == 1) {
				t_content = c_GGadget.m_CreateDisposable3("OneBar", 0, 0);
				if (c_SetMessageScreen.m_skill.length() != 0) {
					m_SetUpSkillBar(t_content);
				}
			} else if (c_SetMessageScreen.m_bars == 2) {
				t_content = c_GGadget.m_CreateDisposable3("TwoBars", 0, 0);
			} else if (c_SetMessageScreen.m_bars > 2) {
				t_content = c_GGadget.m_CreateDisposable3("SkillsDepletion", 0, 0);
				m_SetUpSkillBars(t_content);
			}
			if (t_content != null) {
				t_content.p_Show();
			}
		}
		bb_generated.g_tMenu_MessageTitle.m_value = t_title;
		bb_generated.g_tMenu_MessageBody.m_value = t_msg;
		return 0;
	}

	/**
	 * The animator follows the skill tweak itself, while the progress bar reads the "_Displayed"
	 * copy of it. Inputs are scaled against a maximum of 60, so a value of 30 shows a half-full
	 * bar.
	 */
	public static c_GGadget m_SetUpSkillBar(c_GGadget t_bar) {
		c_GGadget t_bits = t_bar.p_CreateDisposableSubGadget("BarHook", 0, 0);
		bb_std_lang.as(c_AnimateProgress.class, t_bits.p_GetElementDoodadByRef(0, "BarAPDoodad")).p_SetTweakValue("Player", c_SetMessageScreen.m_skill);
		c_ProgressBar t_pb = bb_std_lang.as(c_ProgressBar.class, t_bits.p_GetElementDoodadByRef(0, "BarPBDoodad"));
		t_pb.p_SetSourceTweakValue("Player", c_SetMessageScreen.m_skill + "_Displayed");
		t_pb.m_maxInput = 60.0f;
		return t_bar;
	}

	public static void m_SetUpSkillBars(c_GGadget t_content) {
	}
}
