/*
 * Drives the developer tools off a new career's game menu through a GameMenuTest harness. Before
 * each test, Debug.Enabled is switched on from the GL thread. Each test then taps dev buttons by
 * their screen and button names, waits with until for the flow class it expects, and checks the
 * generated tables the tool wrote. The badge editor tests trace a badge code written into team
 * 220's row and a preset loaded back from it. The series test steps frames until a result string
 * appears, and the Ctrl key test presses chords in the menu.
 */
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
 * The game menu's developer buttons and Ctrl keys as a player reaches them: a new
 * career's game menu with Debug.Enabled set, the dev buttons tapped where the screens show them.
 */
@RunWith(RobolectricTestRunner.class)
public class DevMenuToolsTest {
    /**
     * Each test gets its own harness: menu.p taps, presses keys and waits for flows, and
     * menu.p.host runs code on the GL thread and steps frames.
     */
    final GameMenuTest menu = new GameMenuTest();

    @Before
    public void gameMenuWithDebugOn() throws Exception {
        menu.newCareerToTheGameMenu();
        // The flag is written through onGlThread, in step with the game's own frames, and the two
        // frames after it let the menu pick up the flag before any dev button is tapped.
        assertTrue(menu.p.host.onGlThread(() -> bb_generated.g_tDebug_Enabled.m_value = 1));
        assertTrue(menu.p.host.frames(2));
    }

    @After
    public void stop() throws Exception {
        menu.stop();
    }

    /**
     * Name of the screen the shell holds under its "GameScreen" slot, used to check which screen a
     * tap opened.
     */
    static String screen() {
        return c_GShell.m_GetCurrent("GameScreen").m_name;
    }

    @Test
    public void theBadgeEditorWritesTheBadgeCodeAPresetLoadsBack() throws Exception {
        menu.p.tap("gamemenu.btn_BadgeEditor");
        menu.p.until(c_F_BadgeEditor.class);
        assertEquals("badge_editor", screen());
        // Layer 0 is the background, which takes no design, so the design button is absent there;
        // layer 1 must be selected before a design can be tapped.
        menu.p.tap("badgeeditor.btn_Layer", "0");
        assertEquals(0, bb_generated.g_tBadgeEditor_SelectedLayer.m_value);
        assertNull("no design on the background", menu.p.button("badgeeditor.btn_Design", null));
        menu.p.tap("badgeeditor.btn_Layer", "1");
        menu.p.tap("badgeeditor.btn_Design", "1");
        assertEquals("1", c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(1));
        menu.p.tap("badgeeditor.btn_OutputCode");
        String code = c_TScreen_BadgeEditor.m_badge.p_GetBadgeCode();
        // OutputCode writes the code into the teams table: the row whose ID is 220 is found by a
        // sorted search, and its BadgeCode must equal the code the badge reports.
        int row = bb_generated.g_tTeams_ID.p_FindSorted2(220);
        assertEquals(code, bb_generated.g_tTeams_BadgeCode.m_values[row]);
        // The background colour is kept before Randomise, which leaves the layer-1 design as it
        // was; loading the preset from the written code must then restore both the design and this
        // colour.
        String background = c_TScreen_BadgeEditor.m_badge.p_GetBgColour();
        menu.p.tap("badgeeditor.btn_Randomise");
        assertEquals("1", c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(1));
        menu.p.tap("badgeeditor.btn_LoadPresetButton");
        assertEquals("1", c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(1));
        assertEquals(background, c_TScreen_BadgeEditor.m_badge.p_GetBgColour());
        menu.p.tap("badge_editor.btn_Back");
        menu.p.until(c_F_GameMenu.class);
    }

    @Test
    public void aGeneratedBadgeWrittenAsCodeLoadsBackWithItsLayers() throws Exception {
        menu.p.tap("gamemenu.btn_BadgeEditor");
        menu.p.until(c_F_BadgeEditor.class);
        // With no edits, the generated badge is written as code and loaded back: layer 1 holds
        // design "1" and layer 5 a "Text" layer.
        menu.p.tap("badgeeditor.btn_OutputCode");
        menu.p.tap("badgeeditor.btn_LoadPresetButton");
        assertEquals("1", c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(1));
        assertEquals("Text", c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(5));
    }

    @Test
    public void theEditorShowsTheGeneratedBadgesStyleAndColours() throws Exception {
        menu.p.tap("gamemenu.btn_BadgeEditor");
        menu.p.until(c_F_BadgeEditor.class);
        c_BadgeController badge = c_TScreen_BadgeEditor.m_badge;
        // The style setting must equal layer 0's design id parsed as an integer, and the selected
        // colour must equal the background colour.
        assertEquals(bb_numberparser.g_TryStrToInt(badge.p_GetLayerDesignId(0)),
                bb_generated.g_tBadgeEditor_BadgeStyle.m_value);
        assertEquals(badge.p_GetBgColour(), bb_generated.g_tBadgeEditor_SelectedColour.p_AsString());
        menu.p.tap("badgeeditor.btn_Layer", "1");
        menu.p.tap("badgeeditor.btn_Randomise");
        badge = c_TScreen_BadgeEditor.m_badge;
        // After Randomise with layer 1 selected, the selected colour follows layer 1's colour; the
        // badge is read again from the editor before the comparison.
        assertEquals(badge.p_GetLayerColour(1), bb_generated.g_tBadgeEditor_SelectedColour.p_AsString());
    }

    @Test
    public void theBadgeViewerReparsesTheNamedBadgeFile() throws Exception {
        menu.p.tap("gamemenu.btn_BadgeViewer");
        menu.p.until(c_F_BadgeViewer.class);
        assertEquals("badge_viewer", screen());
        // The viewer opens Badge1.txt, and the generator then holds exactly one badge parsed from
        // it.
        assertEquals("Badge1.txt", c_TScreen_BadgeViewer.m_badgefile);
        assertEquals(1, c_BadgeGenerator.m_Get().m_badges.length);
        menu.p.tap("badge_viewer.btn_Refresh");
        menu.p.tap("badge_viewer.btn_Back");
        menu.p.until(c_F_GameMenu.class);
    }

    @Test
    public void theSeriesSimulatorSimulatesItsSeriesAndShowsTheResult() throws Exception {
        menu.p.tap("gamemenu.btn_SimSeries");
        menu.p.until(c_F_SimSeries.class);
        assertEquals("simseries", screen());
        menu.p.tap("simseries.simulate");
        // Steps one frame at a time, up to 6000 frames, until LastResults is no longer empty;
        // every frame must succeed.
        for (int i = 0; i < 6000 && bb_generated.g_tDebug_LastResults.m_value.isEmpty(); i++) assertTrue(menu.p.host.frames(1));
        // Every character except digits and spaces is dropped, and the rest is split on runs of
        // spaces, so a string such as "Home 3 - Away 4" gives ["3", "4"], whose sum must equal
        // SimCount.
        String[] won = bb_generated.g_tDebug_LastResults.m_value.replaceAll("[^0-9 ]", "").trim().split(" +");
        assertEquals(bb_generated.g_tDebug_SimCount.m_value, Integer.parseInt(won[0]) + Integer.parseInt(won[1]));
        menu.p.tap("simseries.btn_Back");
        menu.p.until(c_F_GameMenu.class);
    }

    @Test
    public void backFromTheSeriesSimulatorKeepsThePlayersClub() throws Exception {
        // The club id is read before entering the simulator so the return to the menu can be
        // checked against it.
        int club = bb_generated.g_tPlayer_ClubId.m_value;
        menu.p.tap("gamemenu.btn_SimSeries");
        menu.p.until(c_F_SimSeries.class);
        menu.p.tap("simseries.btn_Back");
        menu.p.until(c_F_GameMenu.class);
        assertEquals(club, bb_generated.g_tPlayer_ClubId.m_value);
    }

    @Test
    public void theSnapFeedAndThePreloadReturnToTheGameMenu() throws Exception {
        menu.p.tap("gamemenu.btn_SnapFeed");
        menu.p.until(c_F_SnapFeed.class);
        assertEquals("snapfeed", screen());
        menu.p.tap("snapfeed.btn_Back");
        menu.p.until(c_F_GameMenu.class);
        // Preload keeps the game menu flow but leaves the shell's current screen as
        // Stadium_Batting.
        menu.p.tap("gamemenu.btn_Preload");
        menu.p.until(c_F_GameMenu.class);
        assertEquals("Stadium_Batting", screen());
    }

    @Test
    public void ctrlKeysWipeTheCardsOfferARewardAndSkipToTheExhibition() throws Exception {
        // p_Owned2(1) is run on the GL thread so that Ctrl+N has a nonzero count to clear to 0.
        assertTrue(menu.p.host.onGlThread(() -> bb_generated.g_tCards_Agent_0.p_Owned2(1)));
        menu.p.key(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_N);
        assertEquals(0, bb_generated.g_tCards_Agent_0.p_Owned());
        // Ctrl+N changes no screen: the logic stays on the game menu.
        assertTrue(CloudTest.logicIs(c_F_GameMenu.class));
        // Ctrl+R opens the reward choice; picking buffs leads to the card shop, and closing it
        // returns to the menu.
        menu.p.key(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_R);
        menu.p.until(c_F_RewardChoice.class);
        assertEquals("rewardchoice", screen());
        menu.p.tap("rewards.btn_buffs");
        menu.p.tap("CardShop.Close");
        menu.p.until(c_F_GameMenu.class);
        menu.p.key(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_X);
        menu.p.until(c_F_ExhibitionMatchMessage.class);
        // After Ctrl+X, at least one exhibition round must start on the player's current date.
        int day = bb_generated.g_tPlayer_Date.m_value;
        boolean exhibition = false;
        for (c_PlayoffRound comp : c_BaseballComps.m_exhibitionMatches) exhibition |= comp.m_startDay == day;
        assertTrue(exhibition);
    }
}
