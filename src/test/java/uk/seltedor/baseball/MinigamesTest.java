package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;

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

    public MinigamesTest() throws Exception {
    }

    void practice() throws Exception {
        player.newCareerToTheGameMenu();
        player.tap("gamemenu.btn_Practice");
        player.until(c_F_ChanceSelect.class);
    }

    /** Pitches a ball and puts the mitt where the finger touches, the mitt's height above it. */
    void pitchAndCatchAt(float dx, float dy) throws Exception {
        player.until(c_MGCatching_WaitForTap.class);
        player.tap("mgcatching.firsttap");
        player.until(c_MGCatching_TryCatch.class);
        float scale = bb_generated.g_tmgCatching_FOV.p_AsFloat() / bb_generated.g_tmgCatching_CuttOffY.p_AsFloat();
        float x = 320 + bb_generated.g_tmgCatching_HintTargetX.m_value * scale + dx;
        float y = 568 + bb_generated.g_tmgCatching_HintTargetZ.m_value * scale + dy
                + c_MGCatching.m_gMitt.p_GetElementHeight(1) + bb_generated.g_tmgCatching_MittFingerOffset.p_AsFloat();
        player.host.touch(MotionEvent.ACTION_DOWN, x, y);
        player.host.touch(MotionEvent.ACTION_UP, x, y);
        player.until(c_F_ChanceSelect.class);
    }

    @Test
    public void aMittUnderTheBallCatchesItAndOneFarOffMissesIt() throws Exception {
        practice();
        player.tap("mainmenu_chanceselect.btn_Fielding");
        pitchAndCatchAt(0, 0);
        assertEquals(1, bb_generated.g_tTraining_Result.m_value, 0);
        player.tap("mainmenu_chanceselect.btn_Fielding");
        pitchAndCatchAt(0, -400);
        assertEquals(0, bb_generated.g_tTraining_Result.m_value, 0);
    }

    @Test
    public void aThrowFromTheBallBackOverThePlayerReachesSecondBaseForTheOut() throws Exception {
        practice();
        float wins = bb_generated.g_tMatchStats_ThrowWinBase.m_value;
        player.tap("mainmenu_chanceselect.btn_Throwing");
        player.host.touch(MotionEvent.ACTION_DOWN, 320, 300);
        player.host.frames(2);
        player.host.touch(MotionEvent.ACTION_UP, 320, 300);
        for (int i = 0; i < 600 && !(c_BaseMinigame.m_fielders[1] instanceof c_Throwing_Player_WaitAim); i++) player.host.frames(1);
        // The aim is pulled back from the fielder, away from the shortstop covering second base.
        c_Baseballer_Common me = c_BaseMinigame.m_fielders[1].m_com, to = c_BaseMinigame.m_fielders[2].m_com;
        float dx = to.m_x - me.m_x, dy = to.m_y - me.m_y, d = (float) Math.sqrt(dx * dx + dy * dy);
        float x = 320 + me.m_x - dx / d * 60, y = 900 + me.m_y - dy / d * 60;
        player.host.frames(30);
        player.host.touch(MotionEvent.ACTION_DOWN, x, y);
        player.host.frames(3);
        player.host.touch(MotionEvent.ACTION_UP, x, y);
        player.until(c_F_ChanceSelect.class);
        assertEquals(wins + 1, bb_generated.g_tMatchStats_ThrowWinBase.m_value, 0);
    }

    void swipe(float x1, float y1, float x2, float y2) throws Exception {
        player.host.touch(MotionEvent.ACTION_DOWN, x1, y1);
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
        assertEquals("2", bb_generated.g_tTraining_Goal.m_value);
        swipe(400, 700, 300, 600);
        swipe(400, 700, 300, 600);
        player.until(c_F_ChanceSelect.class);
        assertEquals(1, bb_generated.g_tmgRunning_TouchedSecondBase.m_value);
        assertEquals(1, bb_generated.g_tTraining_Result.m_value, 0);
    }
}
