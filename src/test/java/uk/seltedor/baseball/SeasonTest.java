package uk.seltedor.baseball;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mid-season transfer (J19): the career core stops at day 95 of the season. A run reaches it
 * with the game's own skip settings in a serial.ser copy: Debug MatchesToSkip simulates the
 * player's fixtures, and the tutorial on lets the core pass the exhibition matches.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonTest {
    Player p;

    /** A new career run with the tutorial on and the player's fixtures skipped, up to its news page. */
    void newCareerSkipping() throws Exception {
        String ser = new String(Files.readAllBytes(Paths.get("src/main/assets/Serialised/serial.ser")), UTF_8);
        File dlc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "assets_service/serial.ser");
        dlc.getParentFile().mkdirs();
        Files.write(dlc.toPath(), ser.replace("\tInt:(EnabledOverride,0)", "\tInt:(EnabledOverride,1)")
                .replace("\tInt:(MatchesToSkip,0)", "\tInt:(MatchesToSkip,100)").getBytes(UTF_8));
        p = new Player();
        p.newCareerNews();
    }

    /** Lets the career core run on to the finals news, answering the trophies won on the way. */
    void toTheSeasonsEnd() throws Exception {
        for (int i = 0; i < 5 && !CloudTest.logicIs(c_F_FinalsWinnerNews.class); i++) {
            if (CloudTest.logicIs(c_F_AwardCompTrophy.class)) p.tap("awardcomptrophy.btn_Ok");
            else assertTrue(p.host.frames(200));
        }
        p.until(c_F_FinalsWinnerNews.class);
        assertTrue(c_BaseballComps.m_regularSeason.p_Complete());
    }

    @Test
    public void dayNinetyFiveOffersAMoveUpToTheNextLevelsClub() throws Exception {
        newCareerSkipping();
        int club = bb_generated.g_tPlayer_ClubId.m_value;
        assertEquals(4, c_BaseballComps.m_leagueLevel);
        // A season's form (its ratings over its appearances) above the level's threshold earns the offer.
        bb_generated.g_tPlayer_Season_Apps.m_value = 2;
        bb_generated.g_tPlayer_Season_TotalRating.m_value = 14.0f;
        assertEquals(7.0f, bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat(), 0.0f);
        p.tap("webpage.btn_Ok");
        p.until(c_F_OfferMidSeasonTransferUp.class);
        assertEquals(96, bb_generated.g_tPlayer_Date.m_value); // the flow moves the day on
        int offered = c_BaseballComps.m_FindNextTeamUp(club);
        assertEquals(club - 30, offered);
        assertEquals("Club " + offered + " (@league_Level3) offers you a transfer now.", bb_generated.g_tMenu_MessageBody.m_value);
        p.tap("message.btn_Ok");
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
        assertEquals("@CMESSAGE_NO_MS_TRANSFER_FORM", bb_generated.g_tMenu_MessageBody.m_value);
        p.tap("message.btn_Ok");
        // Every round is played, none left behind on the day the flow moved past.
        toTheSeasonsEnd();
        assertEquals(club, bb_generated.g_tPlayer_ClubId.m_value);
    }
}
