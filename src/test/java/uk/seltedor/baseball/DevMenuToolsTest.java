package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game menu's developer buttons and Ctrl keys (J30, J31) as a player reaches them: a new
 * career's game menu with Debug.Enabled set, the dev buttons tapped where the screens show them.
 */
@RunWith(RobolectricTestRunner.class)
public class DevMenuToolsTest {
    final GameMenuTest menu = new GameMenuTest();

    @Before
    public void gameMenuWithDebugOn() throws Exception {
        menu.newCareerToTheGameMenu();
        menu.gl.submit(() -> bb_generated.g_tDebug_Enabled.m_value = 1).get();
        menu.frames(2);
    }

    @After
    public void stop() throws Exception {
        menu.stop();
    }

    /** Taps the visible button that sends the message with the parameter. */
    void tap(String message, String param) throws Exception {
        for (c_Node10 n = c_GShell.m_shellList.p_FirstNode(); n != null; n = n.p_NextNode()) {
            c_GScreen top = c_GShell.m_GetCurrent(((c_Shell) n.p_Value()).m_name);
            java.util.List<c_Gel> gels = new java.util.ArrayList<>();
            if (top != null) GameLauncher.visibleGels(top.m_root, gels);
            for (c_Gel gel : gels) {
                for (c_Doodad d = gel.m_doodad; d != null; d = d.m_chain) {
                    if (d instanceof c_Click && ((c_Click) d).m_exps[0].p_AsString().equals(message)
                            && ((c_Click) d).m_exps[1].p_AsString().equals(param)) {
                        float[] at = GameLauncher.box(gel);
                        long now = android.os.SystemClock.uptimeMillis();
                        menu.view.onTouchEvent(android.view.MotionEvent.obtain(now, now, 0, at[4], at[5], 0));
                        menu.frames(2);
                        menu.view.onTouchEvent(android.view.MotionEvent.obtain(now, now, 1, at[4], at[5], 0));
                        menu.frames(3);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no button " + message + " " + param);
    }

    static String screen() {
        return c_GShell.m_GetCurrent("GameScreen").m_name;
    }

    @Test
    public void theBadgeEditorWritesTheBadgeCodeAPresetLoadsBack() throws Exception {
        menu.tap("gamemenu.btn_BadgeEditor");
        menu.until(c_F_BadgeEditor.class);
        assertEquals("badge_editor", screen());
        menu.tap("badgeeditor.btn_Layer");
        assertEquals(0, bb_generated.g_tBadgeEditor_SelectedLayer.m_value);
        assertNull("no design on the background", GameMenuTest.button("badgeeditor.btn_Design"));
        tap("badgeeditor.btn_Layer", "1");
        tap("badgeeditor.btn_Design", "1");
        assertEquals("1", c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(1));
        menu.tap("badgeeditor.btn_OutputCode");
        String code = c_TScreen_BadgeEditor.m_badge.p_GetBadgeCode();
        int row = bb_generated.g_tTeams_ID.p_FindSorted2(220);
        assertEquals(code, bb_generated.g_tTeams_BadgeCode.m_values[row]);
        String background = c_TScreen_BadgeEditor.m_badge.p_GetBgColour();
        menu.tap("badgeeditor.btn_Randomise");
        assertEquals("", c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(1));
        menu.tap("badgeeditor.btn_LoadPresetButton");
        assertEquals("1", c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(1));
        assertEquals(background, c_TScreen_BadgeEditor.m_badge.p_GetBgColour());
        menu.tap("badge_editor.btn_Back");
        menu.until(c_F_GameMenu.class);
    }

    @Test
    public void theBadgeViewerReparsesTheNamedBadgeFile() throws Exception {
        menu.tap("gamemenu.btn_BadgeViewer");
        menu.until(c_F_BadgeViewer.class);
        assertEquals("badge_viewer", screen());
        assertEquals("Badge1.txt", c_TScreen_BadgeViewer.m_badgefile);
        assertEquals(1, c_BadgeGenerator.m_Get().m_badges.length);
        menu.tap("badge_viewer.btn_Refresh");
        menu.tap("badge_viewer.btn_Back");
        menu.until(c_F_GameMenu.class);
    }

    @Test
    public void theSeriesSimulatorSimulatesItsSeriesAndShowsTheResult() throws Exception {
        menu.tap("gamemenu.btn_SimSeries");
        menu.until(c_F_SimSeries.class);
        assertEquals("simseries", screen());
        menu.tap("simseries.simulate");
        long deadline = System.currentTimeMillis() + 120000;
        while (bb_generated.g_tDebug_LastResults.m_value.isEmpty()) {
            assertTrue("still in " + GameMenuTest.logic(), System.currentTimeMillis() < deadline);
            menu.frames(5);
        }
        String[] won = bb_generated.g_tDebug_LastResults.m_value.replaceAll("[^0-9 ]", "").trim().split(" +");
        assertEquals(bb_generated.g_tDebug_SimCount.m_value, Integer.parseInt(won[0]) + Integer.parseInt(won[1]));
        menu.tap("simseries.btn_Back");
        menu.until(c_F_GameMenu.class);
    }

    @Test
    public void theSnapFeedAndThePreloadReturnToTheGameMenu() throws Exception {
        menu.tap("gamemenu.btn_SnapFeed");
        menu.until(c_F_SnapFeed.class);
        assertEquals("snapfeed", screen());
        menu.tap("snapfeed.btn_Back");
        menu.until(c_F_GameMenu.class);
        menu.tap("gamemenu.btn_Preload");
        menu.until(c_F_GameMenu.class);
        assertEquals("Stadium_Batting", screen());
    }

    void ctrl(int code) throws Exception {
        while (c_TransitionManager.m_IsTransitioning()) menu.frames(1);
        menu.view.onKeyDown(KeyEvent.KEYCODE_CTRL_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CTRL_LEFT));
        menu.key(code);
        menu.view.onKeyUp(KeyEvent.KEYCODE_CTRL_LEFT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CTRL_LEFT));
    }

    @Test
    public void ctrlKeysWipeTheCardsOfferARewardAndSkipToTheExhibition() throws Exception {
        menu.gl.submit(() -> bb_generated.g_tCards_Agent_0.p_Owned2(1)).get();
        ctrl(KeyEvent.KEYCODE_N);
        assertEquals(0, bb_generated.g_tCards_Agent_0.p_Owned());
        assertTrue(GameMenuTest.logic() instanceof c_F_GameMenu);
        ctrl(KeyEvent.KEYCODE_R);
        menu.until(c_F_RewardChoice.class);
        assertEquals("rewardchoice", screen());
        menu.tap("rewards.btn_buffs");
        menu.tap("CardShop.Close");
        menu.until(c_F_GameMenu.class);
        ctrl(KeyEvent.KEYCODE_X);
        menu.until(c_F_ExhibitionMatchMessage.class);
        int day = bb_generated.g_tPlayer_Date.m_value;
        boolean exhibition = false;
        for (c_PlayoffRound comp : c_BaseballComps.m_exhibitionMatches) exhibition |= comp.m_startDay == day;
        assertTrue(exhibition);
    }
}
