/*
 * Plays the tutorial trial from start to end through touches and frames on one Player. The bundled
 * serial file is copied into assets_service under the app's files directory with EnabledOverride
 * set to 1 before the Player starts. The tutorial steps are then advanced to SpringTraining, and
 * Play starts batting. Each minigame is played to a known outcome, and coach waits for the message
 * that follows and returns its text for the compare. Choosing Batter ends the trial, and the
 * checks read its effects on pitching, locale text and saving.
 */
package uk.seltedor.baseball;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trial: with the tutorial on, Play at its spring-training step starts F_Trial, which runs
 * the five minigames in turn; after each the coach tells the outcome bb_trialflow judged, a failed
 * one being retried while lives last. The role chosen after the trial loads its extra texts.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialTest {
    /**
     * Set inside the test once the edited serial file is in place; touch, swipe and coach all use
     * it.
     */
    Player p;

    /**
     * Holds the touch for three frames and lets two pass after the release, so the game sees both
     * edges.
     */
    void touch(float x, float y) throws Exception {
        p.host.touch(MotionEvent.ACTION_DOWN, x, y);
        assertTrue(p.host.frames(3));
        p.host.touch(MotionEvent.ACTION_UP, x, y);
        assertTrue(p.host.frames(2));
    }

    /**
     * Moves in four equal steps, one frame apart: from (400, 600) to (300, 700) the points are
     * (375, 625), (350, 650), (325, 675) and (300, 700).
     */
    void swipe(float x1, float y1, float x2, float y2) throws Exception {
        p.host.touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 4; i++) {
            assertTrue(p.host.frames(1));
            p.host.touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
        }
        assertTrue(p.host.frames(1));
        p.host.touch(MotionEvent.ACTION_UP, x2, y2);
        assertTrue(p.host.frames(2));
    }

    /** Waits for the coach's message after a trial minigame, answers OK and gives its text. */
    String coach() throws Exception {
        // Polls for at most 3000 frames until F_Trial logic shows a messagecoach screen; if none
        // appears the loop just ends and the body is read anyway, before OK dismisses it.
        for (int i = 0; i < 3000 && !(CloudTest.logicIs(c_F_Trial.class) && c_GShell.m_GetCurrent("GameScreen").m_name.startsWith("messagecoach")); i++) assertTrue(p.host.frames(1));
        String body = bb_generated.g_tMenu_MessageBody.m_value;
        p.tap("message.btn_Ok");
        return body;
    }

    @Test
    public void theTrialRunsItsFiveMinigamesAndTheRoleChosenLoadsItsTexts() throws Exception {
        String ser = new String(Files.readAllBytes(Paths.get("src/main/assets/Serialised/serial.ser")), UTF_8);
        File dlc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "assets_service/serial.ser");
        dlc.getParentFile().mkdirs();
        // The override switched to 1 turns the trial on, as the Trial_Enabled check below
        // confirms.
        Files.write(dlc.toPath(), ser.replace("\tInt:(EnabledOverride,0)", "\tInt:(EnabledOverride,1)").getBytes(UTF_8));
        p = new Player();
        p.newCareerToTheGameMenu();
        while (!bb_generated.g_tFtue_StepName.m_value.equals("SpringTraining")) p.tap("ftue.stepadvance");
        p.tap("gamemenu.btn_Play");
        p.until(c_MGBatting_Begin.class);
        assertEquals(1, bb_generated.g_tTrial_Enabled.m_value);
        // Saving stays off while the trial runs and is checked back on at the end.
        assertEquals(0, bb_generated.g_tFtue_CanSavePlayer.m_value);

        // Batting: the ball tapped as it comes within reach; a hit caught or fouled is a failure,
        // tried again while lives last.
        while (!CloudTest.logicIs(c_F_Trial.class)) {
            p.until(c_MGBatting_Begin.class);
            assertTrue(p.host.frames(30));
            touch(320, 1000);
            p.until(c_MGBatting_Pitch.class);
            while (c_BaseMinigame.m_ballPos.m_y > 420) assertTrue(p.host.frames(1));
            float[] ball = GameLauncher.box(c_MGBatting.m_gTapBall.m_graphicalElements.p_Get4(1));
            touch(ball[4], ball[5]);
            p.until(c_MGBatting_ShowTap.class);
            // Gives the swing up to 3000 frames, stopping early once batting logic is gone or has
            // returned to Begin for a retry.
            for (int i = 0; i < 3000 && c_PumpStation.m_main.p_PipeContents("Logic") instanceof c_MGBatting && !CloudTest.logicIs(c_MGBatting_Begin.class); i++) assertTrue(p.host.frames(1));
        }
        assertEquals(bb_generated.g_tTrial_Lives.m_value > 0 ? "@FTUE_BATTINGSUCCESS" : "@FTUE_BATTINGFAIL", coach());

        // Pitching: three pitches wide of the zone, each a ball; the lives run out and it fails.
        for (int life = 3; life > 0; life--) {
            p.until(c_MGPitching.class);
            assertEquals(life, bb_generated.g_tTrial_Lives.m_value);
            assertTrue(p.host.frames(30));
            touch(100, 640);
            p.until(c_MGPitching_WatchPitch.class);
            for (int i = 0; i < 600 && CloudTest.logicIs(c_MGPitching_WatchPitch.class); i++) assertTrue(p.host.frames(1));
        }
        assertEquals("@FTUE_PITCHINGFAIL", coach());

        // Catching: the mitt under the ball.
        p.until(c_MGCatching_WaitForTap.class);
        p.tap("mgcatching.firsttap");
        p.until(c_MGCatching_TryCatch.class);
        // The hint target offset from (320, 568) and pushed down by the mitt element's height and
        // the finger offset, with no scaling here.
        float x = 320 + bb_generated.g_tmgCatching_HintTargetX.m_value;
        float y = 568 + bb_generated.g_tmgCatching_HintTargetZ.m_value + c_MGCatching.m_gMitt.p_GetElementHeight(1) + bb_generated.g_tmgCatching_MittFingerOffset.p_AsFloat();
        touch(x, y);
        assertEquals("@FTUE_CATCHINGSUCCESS", coach());

        // Running: from second base, swiped on to third.
        p.until(c_MGRunning_Begin.class);
        swipe(400, 600, 300, 700);
        swipe(400, 600, 300, 700);
        assertEquals("@FTUE_RUNNINGSUCCESS", coach());

        // Throwing: the hit comes straight at the player, who throws it on to second base.
        p.until(c_MGThrowing_SingleDoubleRightFieldEmpty.class);
        touch(320, 300);
        // Waits up to 600 frames for fielder 1 to be aiming.
        for (int i = 0; i < 600 && !(c_BaseMinigame.m_fielders[1] instanceof c_Throwing_Player_WaitAim); i++) assertTrue(p.host.frames(1));
        c_Baseballer_Common me = c_BaseMinigame.m_fielders[1].m_com, to = c_BaseMinigame.m_fielders[2].m_com;
        // Unit vector from this fielder toward fielder 2; the touch lands 60 units behind the
        // fielder, against that direction, measured from (320, 900). With fielder 2 straight up
        // (dx 0, dy -100, d 100) the touch is at (320 + x, 900 + y + 60).
        float dx = to.m_x - me.m_x, dy = to.m_y - me.m_y, d = (float) Math.sqrt(dx * dx + dy * dy);
        assertTrue(p.host.frames(30));
        touch(320 + me.m_x - dx / d * 60, 900 + me.m_y - dy / d * 60);
        assertEquals("@FTUE_TRIALCOMPLETE", coach());

        // The role: Batter, a one-way player; the game menu follows with saving back on.
        p.until(c_F_ChooseTeamRole.class);
        p.tap(165, 460); // Batter (Two-way, the other button sending playtype.btn_playtype, sets 1)
        assertEquals(0, bb_generated.g_tPlayer_PitchingEnabled.m_value);
        // The one-way role's extra locale texts are loaded by now, so this key resolves to its
        // text.
        assertEquals("One-way player: you bat and field", bb_locale.g_GetLocaleText("ONEWAY_TEST"));
        p.until(c_F_GameMenu.class);
        assertEquals(0, bb_generated.g_tTrial_Enabled.m_value);
        assertEquals(1, bb_generated.g_tFtue_CanSavePlayer.m_value);
    }
}
