/*
 * Plays one career through skill training. A Ctrl+R chord opens the reward choice, whose Fielding
 * pack supplies the cards, and then the catching carousel is opened. One card is dragged to Back
 * and must leave the card count and the catching total as they were. Another is dragged to Train,
 * the catching minigame is won by touching the mitt onto the hint target, and the total, card
 * count and energy are checked. The career is then quit and loaded again from slot 0 to show the
 * raise was saved, with tap finding drag-screen buttons by message and label.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Skill training: a skill card dragged from a skill's carousel onto the drop slot runs the
 * skill's training minigame, and a success raises the skill in the saved career.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest {
    /**
     * One Player per test, since JUnit makes a new instance for each test method; the tap helper
     * and the test body drive the same host.
     */
    final Player player = new Player();

    public SkillsTest() throws Exception {
    }

    /** Taps the visible button that sends this message and shows this word. */
    void tap(String message, String word) throws Exception {
        // Lets the drag screen run 30 frames before its visible gels are gathered; a false result
        // from frames fails the test at once.
        assertTrue(player.host.frames(30));
        List<c_Gel> gels = new ArrayList<>();
        GameLauncher.visibleGels(c_GShell.m_GetCurrent("CardsDrag").m_root, gels);
        for (c_Gel gel : gels) {
            c_Click click = GameLauncher.click(gel.m_doodad);
            // Back and Train both send cardscarousel.dropped, so a matching message alone cannot
            // pick the button; the label found inside its box decides.
            if (click == null || !click.m_exps[0].p_AsString().equals(message)) continue;
            // As the check below uses it, x runs from box[0] to box[2] and y from box[1] to
            // box[3], while box[4], box[5] give the point that is touched.
            float[] box = GameLauncher.box(gel);
            for (c_Gel text : gels) {
                float[] t = GameLauncher.box(text);
                if (text instanceof c_GelText && GameLauncher.text(text).equals(word) && t[4] >= box[0] && t[4] <= box[2] && t[5] >= box[1] && t[5] <= box[3]) {
                    // Down and up are each followed by two frames, so the game handles the press
                    // before the release.
                    player.host.touch(MotionEvent.ACTION_DOWN, box[4], box[5]);
                    assertTrue(player.host.frames(2));
                    player.host.touch(MotionEvent.ACTION_UP, box[4], box[5]);
                    assertTrue(player.host.frames(2));
                    return;
                }
            }
        }
        throw new AssertionError("no " + word + " button sends " + message);
    }

    /**
     * The sum the test compares before and after a drop: a card sent back must leave it unchanged,
     * and a trained card lowers it by one.
     */
    static int owned() {
        return bb_generated.g_tCards_Catching_1.p_Owned() + bb_generated.g_tCards_Skill.p_GetCardData(1).p_Owned();
    }

    @Test
    public void aSkillCardTrainsCatchingAndTheRaisedSkillIsLoadedBack() throws Exception {
        player.newCareerToTheGameMenu();
        // Ctrl+R: the reward choice, whose Fielding pack holds a skill card and a fielding card.
        assertTrue(player.host.frames(30));
        // Ctrl goes down before R and comes up after it, with two frames between, so R is seen
        // while Ctrl is held.
        player.host.view.onKeyDown(113, new KeyEvent(KeyEvent.ACTION_DOWN, 113));
        player.host.view.onKeyDown(46, new KeyEvent(KeyEvent.ACTION_DOWN, 46));
        assertTrue(player.host.frames(2));
        player.host.view.onKeyUp(46, new KeyEvent(KeyEvent.ACTION_UP, 46));
        player.host.view.onKeyUp(113, new KeyEvent(KeyEvent.ACTION_UP, 113));
        player.until(c_F_RewardChoice.class);
        player.tap("rewards.btn_fielding");
        player.tap("CardShop.Close");
        player.until(c_F_GameMenu.class);
        player.tap("gamemenu.btn_Skills");
        player.tap("skills.btn_catching");
        player.until(c_F_SkillCardCarousel.class);
        // Baseline taken in the carousel before any card is picked up.
        int cards = owned();
        player.tap("");
        player.until(c_F_DragSkillCard.class);
        tap("cardscarousel.dropped", "Back");
        player.until(c_F_SkillCardCarousel.class);
        assertEquals("a card dropped outside goes back", cards, owned());
        assertEquals(0, bb_generated.g_tSkills_Catching_Total.p_AsInt());

        player.tap("");
        tap("cardscarousel.dropped", "Train");
        player.until(c_MGCatching_WaitForTap.class);
        player.tap("mgcatching.firsttap");
        player.until(c_MGCatching_TryCatch.class);
        // The hint target is in minigame units: it is scaled by FOV over CuttOffY and offset from
        // (320, 568), then pushed down by the mitt element's height and the finger offset so the
        // mitt lands on the target.
        float scale = bb_generated.g_tmgCatching_FOV.p_AsFloat() / bb_generated.g_tmgCatching_CuttOffY.p_AsFloat();
        float x = 320 + bb_generated.g_tmgCatching_HintTargetX.m_value * scale;
        float y = 568 + bb_generated.g_tmgCatching_HintTargetZ.m_value * scale
                + c_MGCatching.m_gMitt.p_GetElementHeight(1) + bb_generated.g_tmgCatching_MittFingerOffset.p_AsFloat();
        player.host.touch(MotionEvent.ACTION_DOWN, x, y);
        player.host.touch(MotionEvent.ACTION_UP, x, y);
        player.until(c_F_SkillImproved.class);
        // A successful catch raises the catching total from 0 to 1, spends one card and leaves
        // energy at exactly 90.
        assertEquals(1, bb_generated.g_tSkills_Catching_Total.p_AsInt());
        assertEquals(cards - 1, owned());
        assertEquals(90, bb_generated.g_tPlayer_Energy.m_value, 0);

        // Quitting to the main menu and loading slot 0 again makes the checks below read values
        // that came back through the save.
        player.tap("message.btn_Ok");
        player.tap("cardscarousel.btn_Close");
        player.tap("skills.btn_Home");
        player.until(c_F_GameMenu.class);
        player.tap("header.btn_Options");
        player.tap("options.btn_Quit");
        player.until(c_F_MainMenu.class);
        player.tap("mainmenu.btn_Career");
        player.tap("saveslot.btn_Slot0");
        player.until(c_F_GameMenu.class);
        assertEquals(1, bb_generated.g_tSkills_Catching_Total.p_AsInt());
        // The player's skill 3, read with false, must agree with the catching total after the
        // load.
        assertEquals(1, bb_globalvalues.g_player.p_GetSkill(3, false));
    }
}
