/*
 * Starts a new career for each test and taps through game-menu screens, checking the generated
 * globals, screen names and the saved career file after each step. Some tests use key chords,
 * Ctrl+E and Ctrl+X, to skip the calendar ahead. toTheSeasonReview() is shared by the season-end
 * tests, which branch after the review. The Player is stopped after each test because the game's
 * statics carry over inside one JVM.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Career progress from the game menu of a new career, as a player taps it: the contract,
 * achievements, the league screen, the events page, practice and skills up to
 * their minigames, and, through the game menu's own skip keys, the season end and the
 * calendar's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    Player p;

    @Before
    public void startACareer() throws Exception {
        p = new Player();
        // Each test starts from the game menu of a brand-new career.
        p.newCareerToTheGameMenu();
    }

    @After
    public void stop() throws Exception {
        // Lets the running update finish so the next test's game starts alone.
        p.stop();
    }

    @Test
    public void acceptingTheOfferSignsItAndItsAchievementRewardIsCollected() throws Exception {
        // The expected offer is the star rating times 10 plus 100; for a rating of 3 that is 130.
        int offer = bb_generated.g_tPlayer_StarRating.m_value * 10 + 100;
        p.tap("gamemenu.btn_Contract");
        p.until(c_F_RenegotiateContract.class);
        assertEquals(offer, bb_generated.g_tNegotiation_WageDiff.m_value);
        p.tap("contract.btn_Accept");
        p.tap("message.btn_Ok");
        p.tap("webpage.btn_Ok");
        p.until(c_F_GameMenu.class);
        assertEquals(offer, bb_generated.g_tPlayer_Wage.m_value);
        // The negotiation cooldown starts on the current date.
        assertEquals(bb_globalvalues.g_player.p_FullDate(), bb_generated.g_tCooldowns_LastNegotiations.m_value);
        // Accepting is written to the first career save, whose text holds the wage entry.
        assertTrue(bb_app.g_LoadState2("career0.ser").contains("Int:(Wage," + offer + ")"));

        int bux = bb_generated.g_tPlayer_Bux.m_value;
        // Entry 7 reads 1 before collecting and 2 after, with one reward available to collect.
        assertEquals(1, bb_generated.g_tAchievements_Collected.m_values[7]);
        p.tap("gamemenu.btn_Achievements");
        p.until(c_F_Achievements.class);
        assertEquals(1, bb_generated.g_tAchievements_AvailableToCollect.m_value);
        p.tap("achievements.collectreward");
        // Collecting adds 100 bux.
        assertEquals(bux + 100, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(2, bb_generated.g_tAchievements_Collected.m_values[7]);
        assertEquals(0, bb_generated.g_tAchievements_AvailableToCollect.m_value);
        p.tap("achievements.btn_Home");
        p.until(c_F_GameMenu.class);
    }

    /** A boss relationship under 40 refuses a negotiation; a confirmed rejection starts the cooldown. */
    @Test
    public void theBossRefusesToNegotiateAndARejectionStartsTheCooldown() throws Exception {
        p.tap("gamemenu.btn_Contract");
        p.until(c_F_RenegotiateContract.class);
        // A precondition of this path: a new career's boss relationship is below 40.
        assertTrue(bb_generated.g_tPlayer_RelationBoss.m_value < 40);
        p.tap("contract.btn_Negotiate");
        // A refused negotiation leaves -1 as the splash outcome; the delta of 0 asks for an exact
        // match.
        assertEquals(-1, bb_generated.g_tSplashMessage_SplashOutcome.m_value, 0);
        p.tap("message.btn_Ok");
        p.tap("contract.btn_Reject");
        p.tap("message.btn_Ok");
        p.until(c_F_GameMenu.class);
        // Rejecting keeps the wage at 0 and still starts the cooldown from today.
        assertEquals(0, bb_generated.g_tPlayer_Wage.m_value);
        assertEquals(bb_globalvalues.g_player.p_FullDate(), bb_generated.g_tCooldowns_LastNegotiations.m_value);

        p.tap("gamemenu.btn_Contract");
        assertTrue(p.host.frames(5));
        // While the cooldown runs, the Contract button leaves the flow in the game menu and shows
        // the boss message screen instead.
        assertTrue(CloudTest.logicIs(c_F_GameMenu.class));
        assertEquals("messageboss", c_GShell.m_GetCurrent("GameScreen").m_name);
        p.tap("message.btn_Ok");
    }

    @Test
    public void theLeagueFromTheFixturesSwitchesBetweenTablesAndFixtures() throws Exception {
        p.tap("gamemenu.btn_Play");
        p.tap("leaguefixtures.btn_league");
        p.until(c_F_ViewLeague.class);
        // A hidden value of 0 means the standings header is shown.
        assertEquals(0, c_TScreen_League.m_leagueHeaderStandings.m_hidden);
        p.tap("league.stats");
        assertEquals(1, c_TScreen_League.m_currentTab);
        p.tap("league.division");
        assertEquals(0, c_TScreen_League.m_leagueHeaderStats.m_hidden);
        p.tap("league.teamfixtures");
        assertEquals(1, bb_generated.g_tLeague_Fixtures.m_value);
        assertEquals(0, c_TScreen_League.m_fixturesHeader.m_hidden);
        p.tap("league.btn_Home");
        // Home from the league returns to the fixtures flow it was opened from, not to the game
        // menu.
        p.until(c_F_ShowFixturesIntoMatch.class);
    }

    @Test
    public void theEventsPageLeadsBackToTheGameMenu() throws Exception {
        p.tap("gamemenu.btn_event");
        p.until(c_F_EventsFlow.class);
        assertEquals("events", c_GShell.m_GetCurrent("GameScreen").m_name);
        p.tap("events.btn_Home");
        p.until(c_F_GameMenu.class);
    }

    /** Ctrl+E skips to the season's end; the review, no award, a declined transfer and a new season. */
    @Test
    public void theSeasonEndLeadsIntoANewSeasonWithTheSameClub() throws Exception {
        // Club and year are read before the skip so the new season can be compared with them.
        int club = bb_generated.g_tPlayer_ClubId.m_value, year = bb_generated.g_tPlayer_Year.m_value;
        toTheSeasonReview();
        p.tap("seasonreview.btn_Play");
        p.until(c_F_PlayerOfTheYear.class);
        p.tap("playeroftheyear.btn_Play");
        p.until(c_F_OfferSeasonEndTransfer.class);
        p.tap("message.btn_Cancel");
        p.until(c_F_QueryNewSeasonWithSameClub.class);
        p.tap("message.btn_Ok");
        p.until(c_F_GameMenu.class);
        // The new season advances the year by one, keeps the club, resets appearances, schedules
        // fixtures and is saved.
        assertEquals(year + 1, bb_generated.g_tPlayer_Year.m_value);
        assertEquals(club, bb_generated.g_tPlayer_ClubId.m_value);
        assertEquals(0, bb_generated.g_tPlayer_Season_Apps.m_value);
        assertTrue(bb_globalvalues.g_player.p_GetNextFixture() != null);
        assertTrue(bb_app.g_LoadState2("career0.ser").contains("Int:(Year," + (year + 1) + ")"));
    }

    /** Taking the season-end transfer: the first club offered signs the player for a new season. */
    @Test
    public void aSeasonEndTransferStartsTheNewSeasonAtTheChosenClub() throws Exception {
        int club = bb_generated.g_tPlayer_ClubId.m_value;
        toTheSeasonReview();
        p.tap("seasonreview.btn_Play");
        p.tap("playeroftheyear.btn_Play");
        p.until(c_F_OfferSeasonEndTransfer.class);
        p.tap("message.btn_Ok");
        p.until(c_F_ChooseClubForTransfer.class);
        // The selection is read before the tap below, which must leave it unchanged.
        int chosen = bb_generated.g_tMenu_DesiredTransferSelected.m_value;
        // The club list is clipped to its window: between Stay and OK, where it runs on, a tap
        // chooses no club.
        p.tap(320, 965);
        assertTrue(p.host.frames(30));
        // After the tap and 30 frames the flow has not moved on, so the tap did not choose a club.
        assertTrue(CloudTest.logicIs(c_F_ChooseClubForTransfer.class));
        p.tap("desiredtransfer.btn_Ok");
        p.until(c_F_ApproachClub.class);
        p.tap("contract.btn_Accept");
        p.tap("webpage.btn_Ok");
        p.until(c_F_GameMenu.class);
        // The first club offered is never the player's own.
        assertTrue(chosen != club);
        assertEquals(chosen, bb_generated.g_tPlayer_ClubId.m_value);
        // The current league level follows the chosen club's team index.
        assertEquals(c_BaseballComps.m_GetLeagueLevelFromTeamIndex(c_BaseballComps.m_GetTeam(chosen).m_index), c_BaseballComps.m_leagueLevel);
        assertTrue(bb_globalvalues.g_player.p_GetNextFixture() != null);
    }

    @Test
    public void retiringAtTheSeasonEndEndsTheCareer() throws Exception {
        toTheSeasonReview();
        p.tap("seasonreview.btn_Play");
        p.tap("playeroftheyear.btn_Retire");
        p.until(c_F_QueryRetire.class);
        p.tap("message.btn_Ok");
        p.tap("webpage.btn_Ok");
        p.until(c_F_Retired.class);
        assertEquals("retirement", c_GShell.m_GetCurrent("GameScreen").m_name);
        p.tap("retirement.btn_Play");
        p.until(c_F_GameMenu.class);
        // The retired flag is set and saved, and the game menu still opens afterwards.
        assertEquals(1, bb_generated.g_tPlayer_Retired.m_value);
        assertTrue(bb_app.g_LoadState2("career0.ser").contains("Int:(Retired,1)"));
    }

    /** Ctrl+X skips to the next exhibition match, which the calendar announces. */
    @Test
    public void theCalendarAnnouncesTheExhibitionMatch() throws Exception {
        p.key(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_X);
        p.until(c_F_ExhibitionMatchMessage.class);
        assertEquals("messageboss", c_GShell.m_GetCurrent("GameScreen").m_name);
        // The fixture on the player's date belongs to a competition of type 512.
        assertEquals(512, c_BaseballComps.m_GetFixtureFor(bb_generated.g_tPlayer_ClubId.m_value, bb_generated.g_tPlayer_Date.m_value).m_comp.m_type);
        p.tap("message.btn_Ok");
        p.until(c_F_GameMenu.class);
    }

    /** Practice and Skills as far as the minigames: the chance menu and the skills' card carousel. */
    @Test
    public void practiceAndSkillsOpenTheirMenus() throws Exception {
        p.tap("gamemenu.btn_Practice");
        p.until(c_F_ChanceSelect.class);
        p.tap("mainmenu_chanceselect.btn_Back");
        p.until(c_F_GameMenu.class);
        p.tap("gamemenu.btn_Skills");
        p.until(c_F_ViewSkills.class);
        p.tap("skills.btn_batting");
        p.until(c_F_SkillCardCarousel.class);
    }

    /** Ctrl+E, then OK on the finals news and on any trophy the club won on the way. */
    void toTheSeasonReview() throws Exception {
        // Left Ctrl and E are pressed together and released in reverse order.
        p.key(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_E);
        p.until(c_F_Career_SeasonEnd.class, c_F_AwardCompTrophy.class, c_F_FinalsWinnerNews.class);
        // Up to 20 rounds, each answering either a trophy award or the finals news, until the
        // season-end flow arrives.
        for (int i = 0; i < 20 && !CloudTest.logicIs(c_F_Career_SeasonEnd.class); i++) {
            p.tap(CloudTest.logicIs(c_F_AwardCompTrophy.class) ? "awardcomptrophy.btn_Ok" : "webpage.btn_Ok");
            p.until(c_F_Career_SeasonEnd.class, c_F_AwardCompTrophy.class, c_F_FinalsWinnerNews.class);
        }
        assertTrue(CloudTest.logicIs(c_F_Career_SeasonEnd.class));
        // The season end falls on day 240.
        assertEquals(240, bb_generated.g_tPlayer_Date.m_value);
    }
}
