/*
 * Sets up and shows the achievements screen. Before the slide-in transition it scales the chart
 * from the season's runs per game. Afterwards it sets the post-match flag and refreshes the
 * rewards tweak. Two button handlers open Game Center views, or re-initialise Game Center when no
 * player is available.
 */
package uk.seltedor.baseball;

class c_TScreen_Achievements extends c_GScreen {
    public final c_TScreen_Achievements m_TScreen_Achievements_new() {
        super.m_GScreen_new();
        return this;
    }
    
    public static c_TScreen_Achievements m__Inst_CreatePool() {
        return new c_TScreen_Achievements().m_TScreen_Achievements_new();
    }
    
    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    
    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_TScreen_Achievements().m_TScreen_Achievements_new();
    }
    
    @Override
    public final int p_OnActive() {
        super.p_OnActive();
        return 0;
    }
    
    @Override
    public final int p_Shelve() {
        super.p_Shelve();
        return 0;
    }
    
    public static void m_SetUpGraphValues() {
        // The maximum starts at 0, so an empty or all-zero list still gives a chart limit of 5.
        int t_max = 0;
        int[] t_values = bb_generated.g_tPlayer_Season_RunsInEachGame.m_values;
        int t_count = bb_std_lang.length(t_values);
        for (int t_index = 0; t_index < t_count; t_index = t_index + 1) {
            int t_val = t_values[t_index];
            if (t_val > t_max) {
                t_max = t_val;
            }
        }
        // Adding 5 leaves headroom above the tallest bar; runs of 2, 7 and 4 give a limit of 12.
        bb_generated.g_tMenu_ChartYLimit.m_value = t_max + 5;
    }
    
    public static int m_SetUpScreen(boolean t_postMatch) {
        // Graph values are set before the screen is activated, so the transition already shows the
        // scaled chart.
        m_SetUpGraphValues();
        c_TScreen.m_SetActive("achievements", true, false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
        if (t_postMatch) {
            bb_generated.g_tAchievements_PostMatch.m_value = 1;
        } else {
            bb_generated.g_tAchievements_PostMatch.m_value = 0;
        }
        c_Achievements.m_SetRewardsAvailableTweak();
        return 0;
    }
    
    public static int m_ButtonGCLeaderboards() {
        // When no player is available, the button re-initialises Game Center instead of opening
        // anything.
        if (!bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_ReInitGameCenter();
        } else {
            bb_gamecenter.g_OpenLeaderBoard("CAREERSTARRATING_1");
        }
        return 0;
    }
    
    public static int m_ButtonGCAchievements() {
        if (!bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_ReInitGameCenter();
        } else {
            bb_gamecenter.g_OpenAchievements();
        }
        return 0;
    }
    
    static c_TScreen_Achievements m__inst_pool = null;
}
