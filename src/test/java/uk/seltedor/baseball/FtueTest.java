package uk.seltedor.baseball;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-time hints (J38) of a new career with the tutorial turned on as a run turns it on: a
 * copy of serial.ser with Ftue EnabledOverride 1 in the app's DLC folder before the first frame.
 * The hints show on the FTUE shell, its Next moves the step on, and the first game's commentary
 * waits while the step gates it.
 */
@RunWith(RobolectricTestRunner.class)
public class FtueTest {
    static String hint() {
        List<c_Gel> gels = new ArrayList<>();
        GameLauncher.visibleGels(c_GShell.m_GetCurrent("FTUE").m_root, gels);
        for (c_Gel gel : gels) if (gel instanceof c_GelText && !GameLauncher.text(gel).equals("Next")) return GameLauncher.text(gel);
        return null;
    }

    /** A new career's game menu with the tutorial on, as the run pushes it. */
    static Player tutorialCareer() throws Exception {
        String ser = new String(Files.readAllBytes(Paths.get("src/main/assets/Serialised/serial.ser")), UTF_8);
        File dlc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "assets_service/serial.ser");
        dlc.getParentFile().mkdirs();
        Files.write(dlc.toPath(), ser.replace("\tInt:(EnabledOverride,0)", "\tInt:(EnabledOverride,1)").getBytes(UTF_8));
        Player p = new Player();
        p.newCareerNews();
        p.tap("webpage.btn_Ok");
        p.until(c_F_GameMenu.class);
        return p;
    }

    @Test
    public void nextCarriesTheHintsToTheEndAndDoneEndsTheTutorial() throws Exception {
        Player p = tutorialCareer();
        while (bb_generated.g_tFtue_Step.m_value < 40) p.tap("ftue.stepadvance");
        assertEquals("FTUEEnd", bb_generated.g_tFtue_StepName.m_value);
        assertEquals(39, bb_generated.g_tFtue_LastAnalyticsEventStep.m_value);
        p.tap("ftue.finished");
        assertEquals(0, bb_generated.g_tFtue_Enabled.m_value);
        // The finish reports the step before the current one, unless that was reported already.
        assertEquals(40, bb_generated.g_tFtue_Step.m_value);
        assertEquals(null, hint());
    }

    @Test
    public void aNewCareerShowsTheHintsAndNextMovesThemOnPastTheCommentaryGate() throws Exception {
        Player p = tutorialCareer();
        assertEquals(1, bb_generated.g_tFtue_Enabled.m_value);
        assertEquals(1, bb_generated.g_tFtue_Step.m_value);
        assertEquals("Welcome to your career", hint());
        p.tap("ftue.stepadvance");
        p.tap("ftue.stepadvance");
        assertEquals(3, bb_generated.g_tFtue_Step.m_value);
        assertEquals("FirstGameGameMenu", bb_generated.g_tFtue_StepName.m_value);
        assertTrue(p.host.frames(2));
        assertEquals("Your first game, press Play", hint());
        // The step keeps the play diversions away: Play leads to the fixture.
        p.tap("gamemenu.btn_Play");
        p.until(c_F_ShowFixturesIntoMatch.class);
        p.tap("ftue.stepadvance");
        p.tap("leaguefixtures.btn_Play");
        p.until(c_F_PreMatchCommentary.class);
        assertTrue(p.host.frames(60));
        c_F_PreMatchCommentary match = (c_F_PreMatchCommentary) c_PumpStation.m_main.p_PipeContents("Logic");
        assertTrue("FirstGameLeagueFixtures holds the commentary", match.m_startComentsPending);
        p.tap("ftue.stepadvance");
        assertTrue("so does FirstGameCommentary", match.m_startComentsPending);
        p.tap("ftue.stepadvance");
        assertEquals("WaitForStatsG1", bb_generated.g_tFtue_StepName.m_value);
        assertTrue(p.host.frames(5));
        assertFalse(match.m_startComentsPending);
    }
}
