/*
 * Drives the practice pitching minigame through a Player and checks the count after each pitch.
 * Each pitch() call waits for the pitching flow, taps and lets go at one point, then draws frames
 * while the watch-pitch flow runs. The counts are read from the minigame's static fields, so every
 * assertion depends on the at-bat state left by the call before it.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pitching minigame from the game menu's Practice: a tap aims the pitch; wide of the
 * zone it is a ball, and the fourth ball ends the at-bat; over the plate the batter takes a strike
 * or hits it.
 */
@RunWith(RobolectricTestRunner.class)
public class PitchingTest {
    Player p;

    /** Taps at x, y to pitch and draws frames until the next pitch waits or the at-bat is over. */
    void pitch(float x, float y) throws Exception {
        // A pitch can only be aimed while the pitching flow is in the Logic pipe, so the tap waits
        // for it.
        p.until(c_MGPitching.class);
        assertTrue(p.host.frames(10));
        p.host.touch(MotionEvent.ACTION_DOWN, x, y);
        assertTrue(p.host.frames(2));
        p.host.touch(MotionEvent.ACTION_UP, x, y);
        p.until(c_MGPitching_WatchPitch.class);
        // The loop ends as soon as the Logic pipe holds another flow; the 600-frame bound keeps a
        // pitch that never settles from looping forever.
        for (int i = 0; i < 600 && CloudTest.logicIs(c_MGPitching_WatchPitch.class); i++) assertTrue(p.host.frames(1));
    }

    @Test
    public void widePitchesAreBallsAndPitchesOverThePlateStrikesOrHits() throws Exception {
        p = new Player();
        p.newCareerToTheGameMenu();
        p.tap("gamemenu.btn_Practice");
        p.tap("mainmenu_chanceselect.btn_Pitching");
        for (int ball = 1; ball <= 4; ball++) {
            // At x = 100 on the 640-wide surface the pitch is wide, so each of the four pitches
            // adds one ball and no strike.
            pitch(100, 640);
            assertEquals(ball, c_MGPitching.m_balls);
            assertEquals(0, c_MGPitching.m_strikes);
        }
        // The fourth ball ends the at-bat and hands control back to the chance menu.
        assertTrue(CloudTest.logicIs(c_F_ChanceSelect.class));

        p.tap("mainmenu_chanceselect.btn_Pitching");
        // x = 320 is the middle of the 640-wide surface, over the plate; a new at-bat starts again
        // with no balls.
        pitch(320, 640);
        assertEquals(0, c_MGPitching.m_balls);
        // a strike asks for the next pitch; a hit hands the at-bat back
        assertTrue(c_MGPitching.m_strikes == 1 ? CloudTest.logicIs(c_MGPitching.class) : CloudTest.logicIs(c_F_ChanceSelect.class));
    }
}
