/*
 * Runs whole seasons by starting a Player on a modified copy of the bundled serial.ser, written
 * into the app's files dir under assets_service before the Player starts. One setup turns the
 * tutorial override on and skips up to 100 matches, so the career reaches the day-95 transfer
 * decision; the other enables FakeCareer and pushes a fakecareer.ser that puts the player at club
 * 100. Tests then tap through the flows, or set fixture results between frames, and check club,
 * league level, date, messages and save files.
 */
package uk.seltedor.baseball;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mid-season transfer: the career core stops at day 95 of the season. A run reaches it
 * with the game's own skip settings in a serial.ser copy: Debug MatchesToSkip simulates the
 * player's fixtures, and the tutorial on lets the core pass the exhibition matches. The playoffs:
 * a pushed fakecareer.ser makes the main menu's FakeCareer a level-0 club four
 * strength points above the rest, and Ctrl+P takes it into the playoffs.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonTest {
    Player p;

    /** A new career run with the tutorial on and the player's fixtures skipped, up to its news page. */
    void newCareerSkipping() throws Exception {
        // The path is relative, so the test must run with the module root as its working
        // directory.
        String ser = new String(Files.readAllBytes(Paths.get("src/main/assets/Serialised/serial.ser")), UTF_8);
        File dlc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "assets_service/serial.ser");
        dlc.getParentFile().mkdirs();
        // If either setting's text is not found, replace() leaves it as it was and the copy keeps
        // the bundled value.
        Files.write(dlc.toPath(), ser.replace("\tInt:(EnabledOverride,0)", "\tInt:(EnabledOverride,1)")
                .replace("\tInt:(MatchesToSkip,0)", "\tInt:(MatchesToSkip,100)").getBytes(UTF_8));
        p = new Player();
        p.newCareerNews();
    }

    /** Lets the career core run on to the finals news, answering the trophies won on the way. */
    void toTheSeasonsEnd() throws Exception {
        // Up to five rounds, each either answering a trophy or letting 200 frames pass, before the
        // final wait.
        for (int i = 0; i < 5 && !CloudTest.logicIs(c_F_FinalsWinnerNews.class); i++) {
            if (CloudTest.logicIs(c_F_AwardCompTrophy.class)) p.tap("awardcomptrophy.btn_Ok");
            else assertTrue(p.host.frames(200));
        }
        p.until(c_F_FinalsWinnerNews.class);
        // The finals news comes only after every regular-season fixture has a result.
        assertTrue(c_BaseballComps.m_regularSeason.p_Complete());
    }

    @Test
    public void dayNinetyFiveOffersAMoveUpToTheNextLevelsClub() throws Exception {
        newCareerSkipping();
        int club = bb_generated.g_tPlayer_ClubId.m_value;
        // A new career starts at league level 4.
        assertEquals(4, c_BaseballComps.m_leagueLevel);
        // A season's form (its ratings over its appearances) above the level's threshold earns the offer.
        bb_generated.g_tPlayer_Season_Apps.m_value = 2;
        bb_generated.g_tPlayer_Season_TotalRating.m_value = 14.0f;
        assertEquals(7.0f, bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat(), 0.0f);
        p.tap("webpage.btn_Ok");
        p.until(c_F_OfferMidSeasonTransferUp.class);
        assertEquals(96, bb_generated.g_tPlayer_Date.m_value); // the flow moves the day on
        int offered = c_BaseballComps.m_FindNextTeamUp(club);
        // The next team up is the club whose id is 30 lower.
        assertEquals(club - 30, offered);
        // The message names the offered club and the next level's text key.
        assertEquals("Club " + offered + " (@league_Level3) offers you a transfer now.", bb_generated.g_tMenu_MessageBody.m_value);
        p.tap("message.btn_Ok");
        // OK signs the player at once: the club, the league level and the transfer status all
        // change, and the save slot's file records the new club.
        assertEquals(offered, bb_generated.g_tPlayer_ClubId.m_value);
        assertEquals(3, c_BaseballComps.m_leagueLevel);
        assertEquals(-1, bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value);
        assertTrue(bb_app.g_LoadState2("career" + c_GameSave.m_saveslot + ".ser").contains("ClubId," + offered));
        // The new club's season runs on to its end.
        toTheSeasonsEnd();
    }

    @Test
    public void withoutTheFormThereIsNoOfferAndTheSeasonPlaysOnToItsEnd() throws Exception {
        newCareerSkipping();
        int club = bb_generated.g_tPlayer_ClubId.m_value;
        p.tap("webpage.btn_Ok");
        p.until(c_F_NoMidSeasonOffer.class);
        // Without the form the message body is the no-transfer text key.
        assertEquals("@CMESSAGE_NO_MS_TRANSFER_FORM", bb_generated.g_tMenu_MessageBody.m_value);
        p.tap("message.btn_Ok");
        // Every round is played, none left behind on the day the flow moved past.
        toTheSeasonsEnd();
        // The season is played through at the original club.
        assertEquals(club, bb_generated.g_tPlayer_ClubId.m_value);
    }

    /** FakeCareer from a pushed fakecareer.ser (club 100 of level 0, the strongest), loaded, Ctrl+P to the playoffs. */
    void aLevelZeroClubInThePlayoffs() throws Exception {
        File dlc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "assets_service");
        dlc.mkdirs();
        String ser = new String(Files.readAllBytes(Paths.get("src/main/assets/Serialised/serial.ser")), UTF_8);
        // Enables the FakeCareer section and sets StraightIntoMatchOnLaunch to 1 in the copied
        // settings.
        Files.write(new File(dlc, "serial.ser").toPath(), ser.replace("(Enabled,0)\n\tInt:(FakeCareer", "(Enabled,1)\n\tInt:(FakeCareer")
                .replace("\tInt:(StraightIntoMatchOnLaunch,0)", "\tInt:(StraightIntoMatchOnLaunch,1)").getBytes(UTF_8));
        // The pushed career sets club 100, a first name and a TeamStrengthMods entry.
        Files.write(new File(dlc, "fakecareer.ser").toPath(), ("Container:(Player) C\n{\n\tInt:(ClubId,100)\n\tString:(FName,\"Fake\")\n}\n"
                + "IntArray:(TeamStrengthMods,150,4) C\n").getBytes(UTF_8));
        p = new Player();
        p.until(c_F_PrivacyMenu.class);
        p.tap("privacy.btn_Accept");
        p.until(c_F_MainMenu.class);
        p.tap("mainmenu.btn_FakeCareer");
        p.tap("mainmenu.btn_Career");
        // The fake career is started from save slot 2.
        p.tap("saveslot.btn_Slot2");
        p.until(c_F_GameMenu.class);
        assertEquals(0, c_BaseballComps.m_leagueLevel);
        // Left Ctrl and P are pressed together and released in reverse order.
        p.key(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_P);
        p.until(c_F_AwardCompTrophy.class, c_F_DivisionPlayoffsNews.class, c_F_WildcardNews.class);
        // Any trophies are answered first; the loop stops at the playoffs or wildcard news.
        while (CloudTest.logicIs(c_F_AwardCompTrophy.class)) {
            p.tap("awardcomptrophy.btn_Ok");
            p.until(c_F_AwardCompTrophy.class, c_F_DivisionPlayoffsNews.class, c_F_WildcardNews.class);
        }
        p.tap("message.btn_Ok");
        p.until(c_F_GameMenu.class);
    }

    /**
     * The bracket from the playoff fixtures' League, then the finals won at level 0: the club wins
     * each of its playoff games as a quick-simulated 2-1 does, the rest is simulated.
     */
    @Test
    public void theBracketAndTheGlobalsAwardOfALevelZeroClubInThePlayoffs() throws Exception {
        aLevelZeroClubInThePlayoffs();
        p.tap("gamemenu.btn_Play");
        p.tap("leaguefixtures.btn_league");
        p.until(c_F_ViewPlayoffBracket.class);
        assertEquals("playoffbracket", c_GShell.m_GetCurrent("GameScreen").m_name);
        // Club 100 plays in the USA half: its tab, the divisions', is the first.
        assertEquals(-25, bb_generated.g_tMenu_BracketTabScroll.m_value, 0);
        assertEquals(c_BaseballComps.m_GetTeam(c_BaseballComps.m_div_USA_2.m_team1).m_index, bb_generated.g_tRO8_2.p_Team1());
        assertEquals("Series tied 0-0", bb_generated.g_tRO8_2.p_SeriesStatus());
        assertEquals("@AWAITING_QUALIFIERS", bb_generated.g_tRO2.p_SeriesStatus());
        p.tap("playoffbracket.btn_Home");
        p.until(c_F_ShowFixturesIntoMatch.class);
        p.tap("leaguefixtures.btn_Back");
        p.until(c_F_GameMenu.class);
        // The results below are set only once the game menu has settled.
        p.until(() -> !c_TransitionManager.m_IsTransitioning());
        p.betweenFrames(() -> {
            for (c_Fixture fix; (fix = bb_globalvalues.g_player.p_GetNextFixture()) != null; ) {
                // Club 100 scores 2 to 1 whether it plays at home or away, so it wins every one of
                // its games.
                if (fix.m_homeId == 100) fix.p_setResult(2, 1); else fix.p_setResult(1, 2);
                // Skipping to the day after each fixture makes p_GetNextFixture() return the
                // following one; the loop ends when no fixture is left.
                c_F_SkipToSeasonEnd.m_SkipToDay(fix.m_sdate + 1);
            }
            return null;
        });
        // With every game won, club 100 wins the finals.
        assertEquals(100, c_BaseballComps.m_finals.p_GetWinner());
        // The trophies won send the game menu on to the career core, which runs on to day 240.
        p.until(c_F_AwardCompTrophy.class, c_F_PlayerWonGlobalFinals.class);
        while (CloudTest.logicIs(c_F_AwardCompTrophy.class)) {
            p.tap("awardcomptrophy.btn_Ok");
            p.until(c_F_AwardCompTrophy.class, c_F_PlayerWonGlobalFinals.class);
        }
        // The globals award screen comes after the last trophy is answered.
        assertEquals("globalsaward", c_GShell.m_GetCurrent("GameScreen").m_name);
        p.tap("globalsaward.btn_Ok");
        p.until(c_F_FinalsWinnerNews.class);
        p.tap("webpage.btn_Ok");
        p.until(c_F_Career_SeasonEnd.class);
    }
}
