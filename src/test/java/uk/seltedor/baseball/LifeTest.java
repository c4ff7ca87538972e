/*
 * Drives a full career through the Life features with a Player helper that taps named GUI buttons,
 * touches screen points and advances frames. Each test starts in the game menu of a new career.
 * Tests set globals in bb_generated, such as lifestyle games left, appearances, energy,
 * relationships and cooldowns, before tapping Play, then check which flow logic() finds in the
 * Logic pipe. Play's diversions depend on rolls, so the helpers retry Play a bounded number of
 * times and leave unwanted screens back to the game menu. Every frame wait asserts that frames(1)
 * returned true, so a stalled host fails instead of looping.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Life: a partner met at Play, taken or declined and dumped, neglected, refused the cars and
 * gone, in a scandal; a group's card played at pairs, won or lost; owned lifestyle items at Play (the
 * style news, a borrowed vehicle, a worn item's warning). The free NRG can offered on the way into
 * the game menu, and the interstitial the reward choice asks for after a match.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeTest {
    /**
     * The helper for a fresh career; its host gives frames, the view and the GL thread, and its
     * activity gives system services.
     */
    Player player;

    @Before
    public void newCareerInTheGameMenu() throws Exception {
        player = new Player();
        player.newCareerToTheGameMenu();
    }

    static c_Flow logic() {
        // Every wait and branch in these tests compares the class of this flow.
        return c_PumpStation.m_main.p_PipeContents("Logic");
    }

    /**
     * Play until the cyclic news roll meets a partner: 13 lifestyle items owned (lifestyle 21), no
     * casino week, too little energy for the boss's request. Other rolls show the fixtures: Back.
     */
    void playUntilAPartnerIsMet() throws Exception {
        for (int i = 0; i < 13; i++) bb_generated.g_tLifestyle_GamesLeft.m_values[i] = 30;
        bb_generated.g_tPlayer_Season_Apps.m_value = 1;
        bb_generated.g_tPlayer_Energy.m_value = 20;
        // Up to 40 Plays. Each time, straightIntoMatch is cleared so Play may bring a diversion,
        // and the fixtures, if shown, are left with Back first. The inner loop waits up to 300
        // frames for either the partner or the fixtures.
        for (int tries = 0; tries < 40 && !(logic() instanceof c_F_MeetGirl); tries++) {
            if (logic() instanceof c_F_ShowFixturesIntoMatch) {
                player.tap("leaguefixtures.btn_Back");
                player.until(c_F_GameMenu.class);
            }
            bb_gamemenuflow.g_straightIntoMatch = false;
            player.tap("gamemenu.btn_Play");
            for (int i = 0; i < 300 && !(logic() instanceof c_F_MeetGirl || logic() instanceof c_F_ShowFixturesIntoMatch); i++) assertTrue(player.host.frames(1));
        }
        // Confirms the partner screen is showing once the tries end.
        player.until(c_F_MeetGirl.class);
    }

    @Test
    public void aPartnerMetAtPlayIsDeclinedOrTakenThenDumped() throws Exception {
        playUntilAPartnerIsMet();
        // Declining goes on to the fixtures with the partner relationship left at 0.
        player.tap("romance.btn_Decline");
        player.until(c_F_ShowFixturesIntoMatch.class);
        assertEquals(0, bb_generated.g_tPlayer_RelationPartner.m_value, 0.0f);

        playUntilAPartnerIsMet();
        // Taking the partner sets the relationship to 60 and stamps LastConjugal with today's full
        // date.
        player.tap("romance.btn_relationship");
        player.until(c_F_Relationships.class);
        assertEquals(60, bb_generated.g_tPlayer_RelationPartner.m_value, 0.0f);
        assertEquals(bb_globalvalues.g_player.p_FullDate(), bb_generated.g_tCooldowns_LastConjugal.m_value);

        player.tap("relationships.btn_girlfriend");
        player.until(c_F_RelationshipCardCarousel.class);
        // Dumping shows the partner message screen; its OK returns to Relationships with the
        // relationship back to 0.
        player.tap("relationships.btn_dump");
        player.until(c_F_DumpGirlfriend.class);
        assertEquals("messagegirlfriend", c_GShell.m_GetCurrent("GameScreen").m_name);
        player.tap("message.btn_Ok");
        player.until(c_F_Relationships.class);
        assertEquals(0, bb_generated.g_tPlayer_RelationPartner.m_value, 0.0f);
        player.tap("relationships.btn_Home");
        player.until(c_F_News_Headline_To_GameMenu.class);
    }

    /** Play with the lifestyle catalogue in use: returns the diversion Play brought, the fixtures left with Back. */
    c_Flow playADiversion() throws Exception {
        bb_gamemenuflow.g_straightIntoMatch = false;
        player.tap("gamemenu.btn_Play");
        // Waits up to 300 frames while the menu is still showing or a transition is running, so
        // the flow read next is the one Play brought.
        for (int i = 0; i < 300 && (logic() instanceof c_F_GameMenu || c_TransitionManager.m_IsTransitioning()); i++) assertTrue(player.host.frames(1));
        c_Flow diversion = logic();
        // Each known diversion is left by its own button. An item warning or a dump is returned
        // untouched, because callers go on from that screen. Every other case waits for the game
        // menu again.
        if (diversion instanceof c_F_ShowFixturesIntoMatch) player.tap("leaguefixtures.btn_Back");
        else if (diversion instanceof c_F_News_Headline_To_GameMenu) player.tap("webpage.btn_Ok");
        else if (diversion instanceof c_F_TeamBorrowVehicle || diversion instanceof c_F_PartnerBorrowVehicle) player.tap("borrow.deny");
        else if (diversion instanceof c_F_ItemWarning || diversion instanceof c_F_Dumped) return diversion;
        player.until(c_F_GameMenu.class);
        return diversion;
    }

    @Test
    public void ownedItemsBringTheStyleNewsABorrowedVehicleAndWornOutAWarning() throws Exception {
        // Items 0 to 5 and 20 are owned.
        for (int i = 0; i < 6; i++) bb_generated.g_tLifestyle_GamesLeft.m_values[i] = 30;
        bb_generated.g_tLifestyle_GamesLeft.m_values[20] = 30;
        bb_generated.g_tPlayer_Career_Apps.m_value = 11; // the cyclic news' style, club news or vehicle turn
        bb_generated.g_tPlayer_Season_Apps.m_value = 1;
        bb_generated.g_tGlobals_DoneLoseSkillMsg.m_value = 1;
        bb_generated.g_tPlayer_RelationTeam.m_value = 50;
        boolean style = false;
        int borrowed = 0;
        for (int tries = 0; tries < 40 && !(style && borrowed > 0); tries++) {
            // Reset on each try, so reading 4 afterwards shows that this Play produced the style
            // news.
            bb_newsflow.g_feel_good_show = 0;
            c_Flow diversion = playADiversion();
            style |= diversion instanceof c_F_News_Headline_To_GameMenu && bb_newsflow.g_feel_good_show == 4;
            if (diversion instanceof c_F_TeamBorrowVehicle) borrowed++;
        }
        assertTrue(style);
        assertTrue(borrowed > 0);
        // Each vehicle request that was denied costs 15 team relationship, with a floor of 1. For
        // example, one denial gives 50 to 35, two give 20, and four give max(1, -10) = 1.
        assertEquals(Math.max(1, 50 - 15 * borrowed), bb_generated.g_tPlayer_RelationTeam.m_value, 0.0f);

        // Item 3 starts with 10 games left, so one match's wear leaves 9, and the next Play shows
        // its warning.
        bb_generated.g_tLifestyle_GamesLeft.m_values[3] = 10;
        bb_globalvalues.g_player.p_MatchRecovery(); // after a match every item wears a game
        assertEquals(9, bb_generated.g_tLifestyle_GamesLeft.m_values[3]);
        assertTrue(playADiversion() instanceof c_F_ItemWarning);
        player.tap("message.btn_Ok");
        // The warning's OK opens the feed focused on the worn item, index 3.
        player.until(c_F_SnapFeed.class);
        assertEquals(3, bb_generated.g_tSnapfeed_FocusItem.m_value);
    }

    @Test
    public void aPartnerUnseenFor35DaysComplainsAndRefusedTheCarsTooOftenLeavesAtTheNextPlay() throws Exception {
        // Items 20 to 39 are owned.
        for (int i = 20; i < 40; i++) bb_generated.g_tLifestyle_GamesLeft.m_values[i] = 30;
        bb_generated.g_tPlayer_Career_Apps.m_value = 11;
        bb_generated.g_tPlayer_Season_Apps.m_value = 1;
        bb_generated.g_tGlobals_DoneLoseSkillMsg.m_value = 1;
        bb_generated.g_tPlayer_RelationPartner.m_value = 40;
        int today = bb_globalvalues.g_player.p_FullDate();
        bb_generated.g_tCooldowns_LastConjugal.m_value = today - 35; // 35 days: not yet
        // At exactly 35 days since the last contact, Play brings no complaint; one more day does.
        assertTrue(!(playADiversion() instanceof c_F_NeglectedGirlfriend));
        bb_generated.g_tCooldowns_LastConjugal.m_value = today - 36;
        // Set to 40 again so the drop to 30 below is measured from a known value, whatever the
        // previous Play changed.
        bb_generated.g_tPlayer_RelationPartner.m_value = 40;
        bb_gamemenuflow.g_straightIntoMatch = false;
        player.tap("gamemenu.btn_Play");
        player.until(c_F_NeglectedGirlfriend.class);
        // The complaint costs 10 relationship and restamps LastConjugal with today.
        assertEquals(30, bb_generated.g_tPlayer_RelationPartner.m_value, 0.0f);
        assertEquals(today, bb_generated.g_tCooldowns_LastConjugal.m_value);
        player.tap("message.btn_Ok");
        player.until(c_F_GameMenu.class);

        int refused = 0;
        // Up to 80 Plays until a dump. Each refused vehicle costs 15 with a floor of 1, checked
        // after every refusal. playADiversion returns the dump untouched, so the loop condition
        // sees it.
        for (int tries = 0; tries < 80 && !(logic() instanceof c_F_Dumped); tries++) {
            if (playADiversion() instanceof c_F_PartnerBorrowVehicle) {
                refused++;
                assertEquals(Math.max(1, 30 - 15 * refused), bb_generated.g_tPlayer_RelationPartner.m_value, 0.0f);
            }
        }
        assertEquals(2, refused); // 30, 15, then 1: under 5
        player.until(c_F_Dumped.class);
        // Being dumped clears the relationship to 0, and its OK leads to the dump news.
        assertEquals(0, bb_generated.g_tPlayer_RelationPartner.m_value, 0.0f);
        player.tap("message.btn_Ok");
        player.until(c_F_DumpedNews.class);
    }

    @Test
    public void aPartnersScandalCostsTheBoss() throws Exception {
        bb_generated.g_tPlayer_Career_Apps.m_value = 12; // the partner's turn of the cyclic news
        bb_generated.g_tPlayer_Season_Apps.m_value = 1;
        bb_generated.g_tGlobals_DoneLoseSkillMsg.m_value = 1;
        bb_generated.g_tPlayer_Energy.m_value = 20; // no boss's request
        bb_generated.g_tPlayer_RelationPartner.m_value = 60;
        bb_generated.g_tCooldowns_LastConjugal.m_value = bb_globalvalues.g_player.p_FullDate();
        bb_generated.g_tPlayer_RelationBoss.m_value = 50;
        c_Flow diversion = null;
        // Up to 300 Plays until the scandal. Every Play must bring either the fixtures or the
        // scandal, and the flow's class name is the message if it brings anything else.
        for (int tries = 0; tries < 300 && !(diversion instanceof c_F_GirlScandal); tries++) {
            diversion = playADiversion();
            assertTrue(diversion.p___GetClassName(), diversion instanceof c_F_ShowFixturesIntoMatch || diversion instanceof c_F_GirlScandal);
        }
        // The scandal costs the boss relationship either 10 or 20 from 50; the headline is the
        // failure message.
        assertTrue(c_News.m_headline, bb_generated.g_tPlayer_RelationBoss.m_value == 30 || bb_generated.g_tPlayer_RelationBoss.m_value == 40);
    }

    void key(int code, boolean down) throws Exception {
        // The key event is built and delivered on the GL thread, as the host delivers input, and
        // the call must report that it ran.
        assertTrue(player.host.onGlThread(() -> {
            KeyEvent e = new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code);
            if (down) player.host.view.onKeyDown(code, e); else player.host.view.onKeyUp(code, e);
        }));
    }

    @Test
    public void afterAMatchTheRewardChoiceAsksForAnInterstitialNoneIsThereAndTheGameMenuFollows() throws Exception {
        // A device with a network: the ad components ask the AdMob glue, whose loads the stand-ins answer.
        shadowOf(player.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // True sends Play straight to the fixtures, with no diversion.
        bb_gamemenuflow.g_straightIntoMatch = true;
        player.tap("gamemenu.btn_Play");
        player.until(c_F_ShowFixturesIntoMatch.class);
        key(KeyEvent.KEYCODE_S, true); // quick-simulated
        player.tap("leaguefixtures.btn_Play");
        // Maps each post-match flow's class name to the button that moves past it.
        Map<String, String> next = Map.of("F_MatchStats_PreInterview", "matchstats.btn_Continue", "F_PostMatchResultNews", "webpage.btn_Ok",
                "F_PostMatchHeadline", "webpage.btn_Ok", "F_ShowResults", "results.btn_Continue", "F_ShowPositionChangeLeague", "league.btn_Continue",
                "F_StarMan", "starman.btn_Ok", "F_FeelGoodAppstoreMessage", "rateapp.no", "F_MatchReview", "matchreview.btn_Play",
                "F_MatchStats_SucceedInterview", "matchstats.btn_Continue", "F_MatchStats_FailInterview", "matchstats.btn_Continue");
        int answered = 0;
        // Up to 6000 steps until the reward choice; each step either answers, taps or draws one
        // frame.
        for (int i = 0; i < 6000 && !(logic() instanceof c_F_RewardChoice); i++) {
            String at = logic().p___GetClassName();
            // While the interview is ready and fewer answers than its difficulty have been given,
            // the next answer button is named by the absolute value of the next sequence entry.
            if (at.equals("F_DoInterviewClassic") && c_TScreen_Interview.m_ready == 1 && answered < c_TScreen_Interview.m_difficulty) {
                player.tap("interview.btn_" + Math.abs(c_TScreen_Interview.m_sequence[answered++]));
            } else if (next.containsKey(at) && !c_TransitionManager.m_IsTransitioning()) {
                if (at.equals("F_MatchStats_PreInterview")) while (c_TScreen_MatchStats.m_statStage < 6) assertTrue(player.host.frames(1));
                assertTrue(player.host.frames(30));
                if (!logic().p___GetClassName().equals(at)) continue;
                player.tap(next.get(at));
                for (int j = 0; j < 300 && logic().p___GetClassName().equals(at); j++) assertTrue(player.host.frames(1));
            } else assertTrue(player.host.frames(1));
        }
        // S is released once the reward choice shows.
        key(KeyEvent.KEYCODE_S, false);
        c_F_RewardChoice choice = (c_F_RewardChoice) logic();
        assertTrue(choice.m_showAd);
        // Choosing buffs opens a card pack, and closing it returns to the game menu.
        player.tap("rewards.btn_buffs");
        player.until(c_F_CardPackOpen.class);
        player.tap("CardShop.Close");
        player.until(c_F_GameMenu.class);
        // The reward choice asked (the boot delay is over) when the pack closed: no interstitial, none shown.
        assertTrue(c_F_Social.m_Seconds() >= c_F_Social.m_nextInterTime);
        assertTrue(choice.m_showAd);
        // One match has been counted in career appearances.
        assertEquals(1, bb_generated.g_tPlayer_Career_Apps.m_value);
        // The AdMob stand-in answered each load the game asked for with no fill.
        boolean asked = false;
        // Every AdMob log line must lack the success phrases, and at least one must report a
        // failed load.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Monkey|AdMob")) {
            assertTrue(item.msg, !item.msg.contains("onAdLoaded OK") && !item.msg.contains("was loaded"));
            asked |= item.msg.contains("onAdLoaded Fail");
        }
        assertTrue(asked);
    }

    /** Drags the group's first card to Use and plays pairs: picks a pair, or misses three times. */
    void playACard(String group, boolean win) throws Exception {
        player.tap("gamemenu.btn_Life");
        player.until(c_F_Relationships.class);
        player.tap(group);
        player.until(c_F_RelationshipCardCarousel.class);
        player.touch(125, 813); // the card
        player.touch(440, 580); // Use
        // Waits until the pairs game is ready for input.
        for (int i = 0; i < 1500 && !bb_generated.g_tmgPairs_Stage.m_value.equals("WaitForUser"); i++) assertTrue(player.host.frames(1));
        c_MGPairs pairs = (c_MGPairs) logic();
        for (int miss = 0; miss < (win ? 1 : 3); miss++) {
            // a stays on card 0, and b moves up from 1 until whether its image matches card 0
            // equals win. A win therefore picks card 0's pair, and a miss picks the first card
            // with a different image.
            int a = 0, b = 1;
            while ((pairs.m_gCards[b].p_Var("imageid").p_AsInt() == pairs.m_gCards[a].p_Var("imageid").p_AsInt()) != win) b++;
            for (int card : new int[]{a, b}) {
                // Touches the point that box returns at indices 4 and 5 for the card's root.
                float[] at = GameLauncher.box(pairs.m_gCards[card].m_root);
                player.touch(at[4], at[5]);
            }
            // After a win or the third miss, the stage goes to Exit; after an earlier miss, it
            // goes back to WaitForUser for the next try.
            String next = win || miss == 2 ? "Exit" : "WaitForUser";
            // Waits for the outcome check and then for the stage expected after it, so the next
            // pick happens only once the game is waiting again.
            for (int i = 0; i < 1500 && !bb_generated.g_tmgPairs_Stage.m_value.equals("CheckOutcome"); i++) assertTrue(player.host.frames(1));
            for (int i = 0; i < 1500 && !bb_generated.g_tmgPairs_Stage.m_value.equals(next); i++) assertTrue(player.host.frames(1));
        }
        if (win) {
            // The bonus is added, then a delay holds the message two seconds before its OK answers.
            for (int i = 0; i < 1500 && !(logic() instanceof c_MGPairs_Success && !((c_MGPairs_Success) logic()).m_waitForUpdate); i++) assertTrue(player.host.frames(1));
            player.tap("message.btn_Ok");
        }
        // Both outcomes end back at the carousel, which is closed on the way home.
        player.until(c_F_RelationshipCardCarousel.class);
        player.tap("cardscarousel.btn_Close");
        player.until(c_F_Relationships.class);
        player.tap("relationships.btn_Home");
        player.until(c_F_GameMenu.class);
    }

    @Test
    public void aGroupsCardWonAtPairsRaisesItsRelationshipAndALostGameOnlyCostsEnergy() throws Exception {
        // Card 1 of the team and fans groups is made owned so each group has a card to play.
        bb_generated.g_tCards_Team.p_GetCardData(1).p_Owned2(1);
        bb_generated.g_tCards_Fans.p_GetCardData(1).p_Owned2(1);
        float team = bb_generated.g_tPlayer_RelationTeam.m_value, fans = bb_generated.g_tPlayer_RelationFans.m_value;
        float energy = bb_generated.g_tPlayer_Energy.m_value;

        playACard("relationships.btn_team", true);
        // A win adds 5, and the phrase pointer for the team card points at the card data that was
        // played.
        assertEquals(team + 5, bb_generated.g_tPlayer_RelationTeam.m_value, 0.0f);
        assertTrue(((c_Serial_Pointer) c_Phrase.m_words.p_Get("_PlayerRelTeamCard_")).p_PointingAt() == bb_generated.g_tCards_Team.p_GetCardData(1));

        playACard("relationships.btn_fans", false);
        // A loss leaves result 0 and the relationship unchanged, uses up the card and costs 20
        // energy. The improvement counter reads 2 after both plays, the lost one included.
        assertEquals(0, bb_generated.g_tmgPairs_Result.m_value);
        assertEquals(fans, bb_generated.g_tPlayer_RelationFans.m_value, 0.0f);
        assertEquals(0, bb_generated.g_tCards_Fans.p_GetCardData(1).p_Owned());
        assertEquals(energy - 20, bb_generated.g_tPlayer_Energy.m_value, 0.0f);
        assertEquals(2, bb_generated.g_tPlayer_RelsImprovedThisGame.m_value);

        // The sponsors' own card: their message, their relationship.
        bb_generated.g_tCards_Sponsor.p_GetCardData(1).p_Owned2(1);
        bb_generated.g_tPlayer_RelationSponsors.m_value = 50;
        playACard("relationships.btn_sponsors", true);
        // The sponsors' win raises their own relationship from 50 to 55.
        assertEquals(55, bb_generated.g_tPlayer_RelationSponsors.m_value, 0.0f);
    }

    @Test
    public void afterAMatchWithNoCansAndLowEnergyTheGameMenuOffersAFreeCan() throws Exception {
        bb_generated.g_tPlayer_Career_Apps.m_value = 1;
        bb_generated.g_tCards_NRG_1_Owned.m_value = 0;
        bb_generated.g_tPlayer_Energy.m_value = 60;
        // Going to Life and back Home passes the entry to the game menu, where the offer check
        // runs.
        player.tap("gamemenu.btn_Life");
        player.tap("relationships.btn_Home");
        player.until(c_F_GameMenu.class); // at 60 there is no offer

        bb_generated.g_tPlayer_Energy.m_value = 59;
        player.tap("gamemenu.btn_Life");
        player.tap("relationships.btn_Home");
        player.until(c_F_FreeNRGOffer.class);
        // The offer grants one can, and LastFreeNRG becomes 1, equal to the Career_Apps value set
        // above.
        assertEquals(1, bb_generated.g_tCards_NRG_1_Owned.m_value);
        assertEquals(1, bb_generated.g_tCooldowns_LastFreeNRG.m_value);
        player.tap("message.btn_Ok"); // drink it now
        player.until(c_F_GameMenu.class);
        // Drinking the can at once refills energy to 100 and uses up the can.
        assertEquals(100, bb_generated.g_tPlayer_Energy.m_value, 0.0f);
        assertEquals(0, bb_generated.g_tCards_NRG_1_Owned.m_value);
    }
}
