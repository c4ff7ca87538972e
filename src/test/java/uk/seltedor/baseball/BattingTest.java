/*
 * Drives the game through a Player frame by frame, from a new career into a league match, then
 * plays the batting minigame with simulated touches and compares the match statistics before and
 * after. toBatting steps frames and holds the up key when needed, pitch and touch make the taps,
 * and toTheInning waits for the minigame to hand control back. Each test must call toTheMatch
 * first, because that is where the Player is created.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The batting minigame from a league match's batting chance: a tap starts the pitch, a tap
 * on the ball hits it and the inning is handed the outcome; a pitch left alone is a strike, and
 * three of them strike the batter out. Fielding and running chances are passed with the up key, as
 * the innings allow, since their minigames are another job's.
 */
@RunWith(RobolectricTestRunner.class)
public class BattingTest {
    Player p;

    /** Draws frames, holding the up key through fielding and running chances and resuming at half-time, until the flow is batting's. */
    void toBatting(Class<?> flow) throws Exception {
        boolean held = false;
        // The loop stops after 6000 frames at most; the assert after it then names the flow that
        // was never reached.
        for (int i = 0; i < 6000 && !CloudTest.logicIs(flow); i++) {
            c_Flow f = c_PumpStation.m_main.p_PipeContents("Logic");
            // With a can owned, half-time waits for the player's Resume.
            if (f instanceof c_F_HalfTimeDrink && !c_TransitionManager.m_IsTransitioning()) {
                try {
                    p.tap("commentary.Continue");
                } catch (AssertionError notShownYet) {
                    // the Resume button is not up yet: the next frames bring it
                }
            }
            // A batting inning whose m_chancetype is 1 is handled like a fielding inning, with the
            // up key held.
            boolean fielding = f instanceof c_F_FieldingInning || f instanceof c_F_BattingInning && ((c_F_BattingInning) f).m_chancetype == 1;
            // A key event is sent only when the state changes, so the key goes down once as such a
            // chance begins and up once as it ends.
            if (fielding != held) {
                int action = fielding ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;
                KeyEvent e = new KeyEvent(action, KeyEvent.KEYCODE_DPAD_UP);
                if (fielding) p.host.view.onKeyDown(e.getKeyCode(), e); else p.host.view.onKeyUp(e.getKeyCode(), e);
                held = fielding;
            }
            assertTrue(p.host.frames(1));
        }
        assertTrue(flow.getSimpleName(), CloudTest.logicIs(flow));
    }

    void touch(float x, float y) throws Exception {
        p.host.touch(MotionEvent.ACTION_DOWN, x, y);
        // Two frames between down and up let the game see a press before the release.
        assertTrue(p.host.frames(2));
        p.host.touch(MotionEvent.ACTION_UP, x, y);
    }

    /** A tap starts the pitch; the ball is left alone or tapped as it comes within well-timed reach. */
    void pitch(boolean swing) throws Exception {
        assertTrue(p.host.frames(30));
        touch(320, 1000);
        p.until(c_MGBatting_Pitch.class);
        while (swing && c_BaseMinigame.m_ballPos.m_y > 420) assertTrue(p.host.frames(1));
        if (!swing) return;
        // The fifth and sixth values of the box for the ball's graphical element at index 1 are
        // used as the tap point.
        float[] ball = GameLauncher.box(c_MGBatting.m_gTapBall.m_graphicalElements.p_Get4(1));
        touch(ball[4], ball[5]);
    }

    void toTheInning() throws Exception {
        // The wait ends as soon as the logic is no longer a batting minigame, after 3000 frames at
        // most; either the inning or the commentary may come next.
        for (int i = 0; i < 3000 && c_PumpStation.m_main.p_PipeContents("Logic") instanceof c_MGBatting; i++) assertTrue(p.host.frames(1));
        assertTrue(CloudTest.logicIs(c_F_BattingInning.class) || CloudTest.logicIs(c_F_Commentary.class));
    }

    void toTheMatch() throws Exception {
        p = new Player();
        p.newCareerToTheGameMenu();
        p.tap("gamemenu.btn_Play");
        p.until(c_F_ShowFixturesIntoMatch.class);
        p.tap("leaguefixtures.btn_Play");
    }

    @Test
    public void aBattingChanceIsPlayedWithTapsAndItsOutcomeToldToTheInning() throws Exception {
        toTheMatch();
        toBatting(c_MGBatting_Begin.class);
        // All the outcomes a struck ball can have are summed, so the check holds whichever one the
        // match rolls.
        int chances = bb_generated.g_tMatchStats_Chances.m_value;
        int hits = bb_generated.g_tMatchStats_Hits.m_value + bb_generated.g_tMatchStats_CaughtOut.m_value + bb_generated.g_tMatchStats_GroundOut.m_value
                + bb_generated.g_tMatchStats_RunOut.m_value + bb_generated.g_tMatchStats_CaughtDropped.m_value + bb_generated.g_tMatchStats_Fouls.m_value;
        pitch(true);
        p.until(c_MGBatting_ShowTap.class);
        assertEquals("Centre", c_MGBatting.m_directionBallWent);
        toTheInning();
        assertEquals(chances + 1, bb_generated.g_tMatchStats_Chances.m_value);
        assertEquals(hits + 1, bb_generated.g_tMatchStats_Hits.m_value + bb_generated.g_tMatchStats_CaughtOut.m_value + bb_generated.g_tMatchStats_GroundOut.m_value
                + bb_generated.g_tMatchStats_RunOut.m_value + bb_generated.g_tMatchStats_CaughtDropped.m_value + bb_generated.g_tMatchStats_Fouls.m_value);
    }

    @Test
    public void threePitchesLeftAloneStrikeTheBatterOut() throws Exception {
        toTheMatch();
        toBatting(c_MGBatting_Begin.class);
        int struckOut = bb_generated.g_tMatchStats_StruckOut.m_value;
        for (int strike = 1; strike <= 3; strike++) {
            // On the first strike this returns at once, since the first call already reached
            // Begin; after that it waits for the next pitch.
            toBatting(c_MGBatting_Begin.class);
            pitch(false);
            p.until(c_MGBatting_Strike.class);
            assertEquals(strike, c_MGBatting.m_strikeCount);
            // No strike-out is counted until the third strike hands control back to the inning.
            assertEquals(struckOut, bb_generated.g_tMatchStats_StruckOut.m_value);
        }
        toTheInning();
        assertEquals(struckOut + 1, bb_generated.g_tMatchStats_StruckOut.m_value);
    }
}
