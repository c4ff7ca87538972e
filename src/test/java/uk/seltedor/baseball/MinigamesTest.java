/*
 * Plays the practice minigames through a Player that has taken a new career to the game menu.
 * Practice opens the chance select; a button there launches catching, throwing or running, and
 * each helper touches or swipes at screen coordinates, then waits for the chance select to return.
 * Results are read from the generated globals the minigames write: the training result, the
 * catching stage, the throw win count and the running flags.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fielding and running minigames as the game menu's Practice starts them: each runs its
 * states on the player's taps and hands its result back to the flow that launched it.
 */
@RunWith(RobolectricTestRunner.class)
public class MinigamesTest {
    final Player player = new Player();

    /**
     * new Player() can throw a checked exception, so every constructor must declare it; this empty
     * one exists for that.
     */
    public MinigamesTest() throws Exception {
    }

    void practice() throws Exception {
        player.newCareerToTheGameMenu();
        player.tap("gamemenu.btn_Practice");
        player.until(c_F_ChanceSelect.class);
    }

    /**
     * Pitches a ball and touches at x, y once it flies; with x below 0, where the mitt (its
     * height above the finger) sits on the ball's end.
     */
    void pitchAndTouch(float x, float y) throws Exception {
        player.until(c_MGCatching_WaitForTap.class);
        // The first tap pitches; the touch that follows is made only once TryCatch runs.
        player.tap("mgcatching.firsttap");
        player.until(c_MGCatching_TryCatch.class);
        if (x < 0) {
            // Scale from the minigame's field units to screen pixels: FOV over the cut-off Y.
            float scale = bb_generated.g_tmgCatching_FOV.p_AsFloat() / bb_generated.g_tmgCatching_CuttOffY.p_AsFloat();
            // The hint target's x and z, scaled and offset from the point (320, 568); y also gets
            // the mitt's height and finger offset, since the mitt sits above the finger.
            x = 320 + bb_generated.g_tmgCatching_HintTargetX.m_value * scale;
            y = 568 + bb_generated.g_tmgCatching_HintTargetZ.m_value * scale
                    + c_MGCatching.m_gMitt.p_GetElementHeight(1) + bb_generated.g_tmgCatching_MittFingerOffset.p_AsFloat();
        }
        player.host.touch(MotionEvent.ACTION_DOWN, x, y);
        // Down and up with no frame between, so it is a tap, not a drag.
        player.host.touch(MotionEvent.ACTION_UP, x, y);
        player.until(c_F_ChanceSelect.class);
    }

    @Test
    public void aMittUnderTheBallCatchesItOneAtTheReadmeTouchCatchesOrClipsItAndOneFarOffMissesIt() throws Exception {
        practice();
        player.tap("mainmenu_chanceselect.btn_Fielding");
        pitchAndTouch(-1, 0);
        // The hinted spot gives training result 1.
        assertEquals(1, bb_generated.g_tTraining_Result.m_value, 0);
        // Wherever the ball comes down, a mitt put there by the README's touch is within the clip distance.
        player.tap("mainmenu_chanceselect.btn_Fielding");
        pitchAndTouch(320, 880);
        assertNotEquals(c_MGCatching.m_stageMissedBall, bb_generated.g_tmgCatching_Stage.m_value);
        player.tap("mainmenu_chanceselect.btn_Fielding");
        // (320, 480) lies beyond the clip distance wherever the ball lands, so the stage ends as a
        // missed ball.
        pitchAndTouch(320, 480);
        assertEquals(c_MGCatching.m_stageMissedBall, bb_generated.g_tmgCatching_Stage.m_value);
    }

    /** Throwing from the chance select: the README's touches, the pitch, then the aim pulled back from the fielder. */
    void pitchAndAim(float x, float y) throws Exception {
        player.tap("mainmenu_chanceselect.btn_Throwing");
        // The opening touches get past the first step; 150 frames let the pitch fly before the aim
        // is taken.
        player.host.touch(MotionEvent.ACTION_DOWN, 320, 500);
        player.host.frames(2);
        player.host.touch(MotionEvent.ACTION_UP, 320, 500);
        player.host.frames(150);
        player.host.touch(MotionEvent.ACTION_DOWN, x, y);
        player.host.frames(2);
        player.host.touch(MotionEvent.ACTION_UP, x, y);
        player.until(c_F_ChanceSelect.class);
    }

    @Test
    public void theReadmeAimFromYouThrowsToSecondBaseForTheOutAndAWideOneFails() throws Exception {
        practice();
        // Compared with its value before, so only this practice's throws count.
        float wins = bb_generated.g_tMatchStats_ThrowWinBase.m_value;
        pitchAndAim(621, 419);
        assertEquals(wins + 1, bb_generated.g_tMatchStats_ThrowWinBase.m_value, 0);
        // A wider aim adds nothing: the count stays one up.
        pitchAndAim(570, 380);
        assertEquals(wins + 1, bb_generated.g_tMatchStats_ThrowWinBase.m_value, 0);
    }

    void swipe(float x1, float y1, float x2, float y2) throws Exception {
        player.host.touch(MotionEvent.ACTION_DOWN, x1, y1);
        // Four moves a frame apart, each a further quarter of the way, so the swipe arrives as
        // movement rather than a jump.
        for (int i = 1; i <= 4; i++) {
            player.host.frames(1);
            player.host.touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
        }
        player.host.frames(1);
        player.host.touch(MotionEvent.ACTION_UP, x2, y2);
        player.host.frames(2);
    }

    @Test
    public void swipesRunTheRunnerFromFirstToTheSecondBaseTheTrainingAsksFor() throws Exception {
        practice();
        player.tap("mainmenu_chanceselect.btn_Running_Training");
        player.until(c_MGRunning_Begin.class);
        // The training's goal is the string "2".
        assertEquals("2", bb_generated.g_tTraining_Goal.m_value);
        // Two identical swipes up and left; the minigame then flags second base touched and hands
        // back result 1.
        swipe(400, 700, 300, 600);
        swipe(400, 700, 300, 600);
        player.until(c_F_ChanceSelect.class);
        assertEquals(1, bb_generated.g_tmgRunning_TouchedSecondBase.m_value);
        assertEquals(1, bb_generated.g_tTraining_Result.m_value, 0);
    }
}
