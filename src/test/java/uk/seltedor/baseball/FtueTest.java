/*
 * Drives a new career, run under Robolectric through Player, into the tutorial and checks the
 * tutorial state left in the g_tFtue_* globals along with the hint the FTUE shell shows.
 * tutorialCareer is the shared start: it turns the override on at the name screen and returns at
 * the game menu. Each test then taps Next (ftue.stepadvance) or screen buttons and reads the step
 * number, step name and hint. hint() reads the FTUE shell's current screen through GameLauncher's
 * static gel helpers, so it sees only the gels those helpers count as visible.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-time hints of a new career with the tutorial turned on by the name screen's
 * Tutorial button (ftue.toggleenable). The hints show on the FTUE shell, its Next moves the step
 * on, and the first game's commentary waits while the step gates it.
 */
@RunWith(RobolectricTestRunner.class)
public class FtueTest {
    /**
     * Walks the visible gels depth first from the FTUE screen's root and returns the first text
     * that is not the Next label, or null when Next is the only text left.
     */
    static String hint() {
        List<c_Gel> gels = new ArrayList<>();
        GameLauncher.visibleGels(c_GShell.m_GetCurrent("FTUE").m_root, gels);
        for (c_Gel gel : gels) if (gel instanceof c_GelText && !GameLauncher.text(gel).equals("Next")) return GameLauncher.text(gel);
        return null;
    }

    /** A new career's game menu with the tutorial on, as the name screen's Tutorial turns it on. */
    static Player tutorialCareer() throws Exception {
        Player p = new Player();
        p.until(c_F_PrivacyMenu.class);
        p.tap("privacy.btn_Accept");
        p.until(c_F_MainMenu.class);
        p.tap("mainmenu.btn_Career");
        p.until(c_F_NewCareer_Step1_NameGender.class);
        // The new career read the shipped override, off; each tap flips it and the override follows.
        assertEquals(0, bb_generated.g_tFtue_Enabled.m_value);
        // The override goes 0, 1, 0, 1 over these three taps, so an odd number of taps leaves the
        // tutorial on.
        p.tap("ftue.toggleenable");
        p.tap("ftue.toggleenable");
        assertEquals(0, bb_generated.g_tFtue_EnabledOverride.m_value);
        p.tap("ftue.toggleenable");
        assertEquals(1, bb_generated.g_tFtue_EnabledOverride.m_value);
        // OK with no names fills in The Kid; the second OK starts the career.
        p.tap("chooseclub.btn_Ok");
        p.tap("chooseclub.btn_Ok");
        // Dismisses the message and then the web page that come between the career start and the
        // game menu.
        p.tap("message.btn_Ok");
        p.tap("webpage.btn_Ok");
        p.until(c_F_GameMenu.class);
        return p;
    }

    @Test
    public void nextCarriesTheHintsToTheEndAndDoneEndsTheTutorial() throws Exception {
        Player p = tutorialCareer();
        while (bb_generated.g_tFtue_Step.m_value < 40) p.tap("ftue.stepadvance");
        assertEquals("FTUEEnd", bb_generated.g_tFtue_StepName.m_value);
        // Step 39 is the last step reported to analytics while step 40 is current.
        assertEquals(39, bb_generated.g_tFtue_LastAnalyticsEventStep.m_value);
        p.tap("ftue.finished");
        assertEquals(0, bb_generated.g_tFtue_Enabled.m_value);
        // The finish reports the step before the current one, unless that was reported already.
        assertEquals(40, bb_generated.g_tFtue_Step.m_value);
        // With the tutorial ended, the FTUE screen holds no text besides a Next.
        assertEquals(null, hint());
    }

    @Test
    public void aNewCareerShowsTheHintsAndNextMovesThemOnPastTheCommentaryGate() throws Exception {
        Player p = tutorialCareer();
        assertEquals(1, bb_generated.g_tFtue_Enabled.m_value);
        // A new tutorial career starts at step 1, whose hint is the welcome.
        assertEquals(1, bb_generated.g_tFtue_Step.m_value);
        assertEquals("Welcome to your career", hint());
        p.tap("ftue.stepadvance");
        p.tap("ftue.stepadvance");
        assertEquals(3, bb_generated.g_tFtue_Step.m_value);
        assertEquals("FirstGameGameMenu", bb_generated.g_tFtue_StepName.m_value);
        // The hint is read after two frames so that the screen has redrawn for step 3.
        assertTrue(p.host.frames(2));
        assertEquals("Your first game, press Play", hint());
        // The step keeps the play diversions away: Play leads to the fixture.
        p.tap("gamemenu.btn_Play");
        p.until(c_F_ShowFixturesIntoMatch.class);
        // The step moves on while the fixtures screen is up, before its Play is tapped.
        p.tap("ftue.stepadvance");
        p.tap("leaguefixtures.btn_Play");
        p.until(c_F_PreMatchCommentary.class);
        // Sixty frames give the commentary time to start if the step were not holding it back.
        assertTrue(p.host.frames(60));
        // The Logic pipe now holds the pre-match commentary flow, whose pending flag the next
        // asserts watch.
        c_F_PreMatchCommentary match = (c_F_PreMatchCommentary) c_PumpStation.m_main.p_PipeContents("Logic");
        assertTrue("FirstGameLeagueFixtures holds the commentary", match.m_startComentsPending);
        p.tap("ftue.stepadvance");
        assertTrue("so does FirstGameCommentary", match.m_startComentsPending);
        p.tap("ftue.stepadvance");
        assertEquals("WaitForStatsG1", bb_generated.g_tFtue_StepName.m_value);
        assertTrue(p.host.frames(5));
        // Once the step reaches WaitForStatsG1, five frames are enough for the held commentary to
        // start.
        assertFalse(match.m_startComentsPending);
    }

    @Test
    public void theNextNewCareerStartsWithoutTheTutorialAndALoadedCareerKeepsItsOwn() throws Exception {
        Player p = tutorialCareer();
        // Quitting from the options screen returns to the main menu while the tutorial career
        // stays saved.
        p.tap("header.btn_Options");
        p.tap("options.btn_Quit");
        p.until(c_F_MainMenu.class);
        p.tap("mainmenu.btn_Career");
        // Because a career exists now, Career opens the save slots instead of the name screen.
        p.until(c_F_SaveSlot.class);
        // A new career reads the career defaults back, the override 0 among them.
        p.tap("saveslot.btn_Slot1");
        p.until(c_F_NewCareer_Step1_NameGender.class);
        assertEquals(0, bb_generated.g_tFtue_Enabled.m_value);
        // Backing out of the name screen leaves slot 1 without a career.
        p.tap("chooseclub.btn_Back");
        p.until(c_F_SaveSlot.class);
        // The override is saved with the career (Ftue is tagged C), and loading applies it.
        p.tap("saveslot.btn_Slot0");
        p.until(c_F_GameMenu.class);
        assertEquals(1, bb_generated.g_tFtue_Enabled.m_value);
        assertTrue(p.host.frames(2));
        // The loaded career shows the step 1 welcome hint again.
        assertEquals("Welcome to your career", hint());
    }
}
