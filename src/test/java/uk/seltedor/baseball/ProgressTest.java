package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Career progress from the game menu of a new career, as a player taps it: the contract (J20),
 * achievements (J28), the league screen (J18), the events page (J29), practice and skills up to
 * their minigames (J15), and, through the game menu's own skip keys, the season end (J19) and the
 * calendar's messages (J21). Frames are drawn on a GL thread of their own as in CareerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    AndroidGame activity;
    AndroidGame.GameView view;
    final ExecutorService gl = Executors.newSingleThreadExecutor(work -> {
        Thread t = new Thread(work, "GLThread");
        t.setDaemon(true);
        return t;
    });

    @Before
    public void startACareer() throws Exception {
        activity = Robolectric.buildActivity(AndroidGame.class).setup().get();
        view = BBAndroidGame.AndroidGame().GetGameView();
        gl.submit(() -> {
            view.onSurfaceCreated(null, null);
            view.onSurfaceChanged(null, 640, 1136);
        }).get(10, TimeUnit.SECONDS);
        until(c_F_PrivacyMenu.class, c_F_MainMenu.class);
        if (logic() instanceof c_F_PrivacyMenu) tap("privacy.btn_Accept");
        tap("mainmenu.btn_Career");
        tap("chooseclub.inp_NameF_HIT");
        type("Ann");
        type("Lee");
        tap("chooseclub.btn_Ok");
        tap("message.btn_Ok");
        tap("webpage.btn_Ok");
        until(c_F_GameMenu.class);
    }

    @After
    public void stop() throws Exception {
        if (c_GameEngine.m_instance != null) {
            gl.submit(() -> c_GameEngine.m_instance.m_updater.SyncOut()).get(10, TimeUnit.SECONDS);
        }
        gl.shutdownNow();
    }

    @Test
    public void acceptingTheOfferSignsItAndItsAchievementRewardIsCollected() throws Exception {
        int offer = bb_generated.g_tPlayer_StarRating.m_value * 10 + 100;
        tap("gamemenu.btn_Contract");
        until(c_F_RenegotiateContract.class);
        assertEquals(offer, bb_generated.g_tNegotiation_WageDiff.m_value);
        tap("contract.btn_Accept");
        tap("message.btn_Ok");
        tap("webpage.btn_Ok");
        until(c_F_GameMenu.class);
        assertEquals(offer, bb_generated.g_tPlayer_Wage.m_value);
        assertEquals(bb_globalvalues.g_player.p_FullDate(), bb_generated.g_tCooldowns_LastNegotiations.m_value);
        assertTrue(state("career0.ser").contains("Int:(Wage," + offer + ")"));

        int bux = bb_generated.g_tPlayer_Bux.m_value;
        assertEquals(1, bb_generated.g_tAchievements_Collected.m_values[7]);
        tap("gamemenu.btn_Achievements");
        until(c_F_Achievements.class);
        assertEquals(1, bb_generated.g_tAchievements_AvailableToCollect.m_value);
        tap("achievements.collectreward");
        assertEquals(bux + 100, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(2, bb_generated.g_tAchievements_Collected.m_values[7]);
        assertEquals(0, bb_generated.g_tAchievements_AvailableToCollect.m_value);
        tap("achievements.btn_Home");
        until(c_F_GameMenu.class);
    }

    /** A boss relationship under 40 refuses a negotiation; a confirmed rejection starts the cooldown. */
    @Test
    public void theBossRefusesToNegotiateAndARejectionStartsTheCooldown() throws Exception {
        tap("gamemenu.btn_Contract");
        until(c_F_RenegotiateContract.class);
        assertTrue(bb_generated.g_tPlayer_RelationBoss.m_value < 40);
        tap("contract.btn_Negotiate");
        assertEquals(-1, bb_generated.g_tSplashMessage_SplashOutcome.m_value, 0);
        tap("message.btn_Ok");
        tap("contract.btn_Reject");
        tap("message.btn_Ok");
        until(c_F_GameMenu.class);
        assertEquals(0, bb_generated.g_tPlayer_Wage.m_value);
        assertEquals(bb_globalvalues.g_player.p_FullDate(), bb_generated.g_tCooldowns_LastNegotiations.m_value);

        tap("gamemenu.btn_Contract");
        frames(5);
        assertTrue(logic() instanceof c_F_GameMenu);
        assertEquals("messageboss", c_GShell.m_GetCurrent("GameScreen").m_name);
        tap("message.btn_Ok");
    }

    @Test
    public void theLeagueFromTheFixturesSwitchesBetweenTablesAndFixtures() throws Exception {
        tap("gamemenu.btn_Play");
        tap("leaguefixtures.btn_league");
        until(c_F_ViewLeague.class);
        assertEquals(0, c_TScreen_League.m_leagueHeaderStandings.m_hidden);
        tap("league.stats");
        assertEquals(1, c_TScreen_League.m_currentTab);
        tap("league.division");
        assertEquals(0, c_TScreen_League.m_leagueHeaderStats.m_hidden);
        tap("league.teamfixtures");
        assertEquals(1, bb_generated.g_tLeague_Fixtures.m_value);
        assertEquals(0, c_TScreen_League.m_fixturesHeader.m_hidden);
        tap("league.btn_Home");
        until(c_F_ShowFixturesIntoMatch.class);
    }

    @Test
    public void theEventsPageLeadsBackToTheGameMenu() throws Exception {
        tap("gamemenu.btn_event");
        until(c_F_EventsFlow.class);
        assertEquals("events", c_GShell.m_GetCurrent("GameScreen").m_name);
        tap("events.btn_Home");
        until(c_F_GameMenu.class);
    }

    /** Ctrl+E skips to the season's end; the review, no award, a declined transfer and a new season. */
    @Test
    public void theSeasonEndLeadsIntoANewSeasonWithTheSameClub() throws Exception {
        int club = bb_generated.g_tPlayer_ClubId.m_value, year = bb_generated.g_tPlayer_Year.m_value;
        toTheSeasonReview();
        tap("seasonreview.btn_Play");
        until(c_F_PlayerOfTheYear.class);
        tap("playeroftheyear.btn_Play");
        until(c_F_OfferSeasonEndTransfer.class);
        tap("message.btn_Cancel");
        until(c_F_QueryNewSeasonWithSameClub.class);
        tap("message.btn_Ok");
        until(c_F_GameMenu.class);
        assertEquals(year + 1, bb_generated.g_tPlayer_Year.m_value);
        assertEquals(club, bb_generated.g_tPlayer_ClubId.m_value);
        assertEquals(0, bb_generated.g_tPlayer_Season_Apps.m_value);
        assertTrue(bb_globalvalues.g_player.p_GetNextFixture() != null);
        assertTrue(state("career0.ser").contains("Int:(Year," + (year + 1) + ")"));
    }

    /** Taking the season-end transfer: the first club offered signs the player for a new season. */
    @Test
    public void aSeasonEndTransferStartsTheNewSeasonAtTheChosenClub() throws Exception {
        int club = bb_generated.g_tPlayer_ClubId.m_value;
        toTheSeasonReview();
        tap("seasonreview.btn_Play");
        tap("playeroftheyear.btn_Play");
        until(c_F_OfferSeasonEndTransfer.class);
        tap("message.btn_Ok");
        until(c_F_ChooseClubForTransfer.class);
        int chosen = bb_generated.g_tMenu_DesiredTransferSelected.m_value;
        tap("desiredtransfer.btn_Ok");
        until(c_F_ApproachClub.class);
        tap("contract.btn_Accept");
        tap("webpage.btn_Ok");
        until(c_F_GameMenu.class);
        assertTrue(chosen != club);
        assertEquals(chosen, bb_generated.g_tPlayer_ClubId.m_value);
        assertEquals(c_BaseballComps.m_GetLeagueLevelFromTeamIndex(c_BaseballComps.m_GetTeam(chosen).m_index), c_BaseballComps.m_leagueLevel);
        assertTrue(bb_globalvalues.g_player.p_GetNextFixture() != null);
    }

    @Test
    public void retiringAtTheSeasonEndEndsTheCareer() throws Exception {
        toTheSeasonReview();
        tap("seasonreview.btn_Play");
        tap("playeroftheyear.btn_Retire");
        until(c_F_QueryRetire.class);
        tap("message.btn_Ok");
        tap("webpage.btn_Ok");
        until(c_F_Retired.class);
        assertEquals("retirement", c_GShell.m_GetCurrent("GameScreen").m_name);
        tap("retirement.btn_Play");
        until(c_F_GameMenu.class);
        assertEquals(1, bb_generated.g_tPlayer_Retired.m_value);
        assertTrue(state("career0.ser").contains("Int:(Retired,1)"));
    }

    /** Ctrl+X skips to the next exhibition match, which the calendar announces. */
    @Test
    public void theCalendarAnnouncesTheExhibitionMatch() throws Exception {
        ctrl(KeyEvent.KEYCODE_X);
        until(c_F_ExhibitionMatchMessage.class);
        assertEquals("messageboss", c_GShell.m_GetCurrent("GameScreen").m_name);
        assertEquals(512, c_BaseballComps.m_GetFixtureFor(bb_generated.g_tPlayer_ClubId.m_value, bb_generated.g_tPlayer_Date.m_value).m_comp.m_type);
        tap("message.btn_Ok");
        until(c_F_GameMenu.class);
    }

    /** Practice and Skills as far as the minigames: the chance menu and the skills' card carousel. */
    @Test
    public void practiceAndSkillsOpenTheirMenus() throws Exception {
        tap("gamemenu.btn_Practice");
        until(c_F_ChanceSelect.class);
        tap("mainmenu_chanceselect.btn_Back");
        until(c_F_GameMenu.class);
        tap("gamemenu.btn_Skills");
        until(c_F_ViewSkills.class);
        tap("skills.btn_batting");
        until(c_F_SkillCardCarousel.class);
    }

    /** Ctrl+E, then OK on the finals news and on any trophy the club won on the way. */
    void toTheSeasonReview() throws Exception {
        ctrl(KeyEvent.KEYCODE_E);
        long deadline = System.currentTimeMillis() + 30000;
        while (!(logic() instanceof c_F_Career_SeasonEnd)) {
            assertTrue("still in " + logic(), System.currentTimeMillis() < deadline);
            if (logic() instanceof c_F_AwardCompTrophy) tap("awardcomptrophy.btn_Ok");
            else if (logic() instanceof c_F_FinalsWinnerNews) tap("webpage.btn_Ok");
            else frames(1);
        }
        assertEquals(240, bb_generated.g_tPlayer_Date.m_value);
    }

    /** Once no screen is sliding, presses the key with Ctrl held. */
    void ctrl(int key) throws Exception {
        while (c_TransitionManager.m_IsTransitioning()) frames(1);
        view.onKeyDown(KeyEvent.KEYCODE_CTRL_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CTRL_LEFT));
        view.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        frames(2);
        view.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
        view.onKeyUp(KeyEvent.KEYCODE_CTRL_LEFT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CTRL_LEFT));
        frames(2);
    }

    /** Types the text as the soft keyboard commits it, then presses enter. */
    void type(String text) throws Exception {
        view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        frames(2);
        view.onKeyDown(66, new KeyEvent(KeyEvent.ACTION_DOWN, 66));
        view.onKeyUp(66, new KeyEvent(KeyEvent.ACTION_UP, 66));
        frames(3);
    }

    /** Once no screen is sliding, taps the centre of the visible button that sends the message. */
    void tap(String message) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        float[] at;
        while ((at = button(message)) == null || c_TransitionManager.m_IsTransitioning()) {
            assertTrue("no button " + message, System.currentTimeMillis() < deadline);
            frames(1);
        }
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[4], at[5], 0));
        frames(2);
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[4], at[5], 0));
        frames(3);
    }

    /** The top screen's button last in drawing order, the one a tap reaches. */
    float[] button(String message) {
        float[] found = null;
        for (c_Node10 n = c_GShell.m_shellList.p_FirstNode(); n != null; n = n.p_NextNode()) {
            c_Shell shell = (c_Shell) n.p_Value();
            c_GScreen top = c_GShell.m_GetCurrent(shell.m_name);
            if (shell.m_settings.m_Visible == 0 || top == null || shell.m_name.equals("PrevGameScreen")) continue;
            List<c_Gel> gels = new ArrayList<>();
            GameLauncher.visibleGels(top.m_root, gels);
            for (c_Gel gel : gels) {
                for (c_Doodad d = gel.m_doodad; d != null; d = d.m_chain) {
                    if (d instanceof c_Click && ((c_Click) d).m_exps[0].p_AsString().equals(message)) {
                        found = GameLauncher.box(gel);
                    }
                }
            }
        }
        return found;
    }

    void until(Class<?>... flows) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            for (Class<?> flow : flows) if (flow.isInstance(logic())) return;
            assertTrue("still in " + logic(), System.currentTimeMillis() < deadline);
            frames(1);
        }
    }

    void frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            gl.submit(() -> view.onDrawFrame(null)).get(10, TimeUnit.SECONDS);
            Thread.sleep(10);
        }
    }

    static c_Flow logic() {
        return c_PumpStation.m_main.p_PipeContents("Logic");
    }

    String state(String name) throws Exception {
        File f = new File(activity.getDir("state", Context.MODE_PRIVATE), name);
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), "UTF-8") : "";
    }
}
