/*
 * Plays whole careers through a Player under Robolectric. drive draws frames, answers the
 * interview and sends each flow's click from the NEXT map until a condition holds. The test
 * registers clicks before each stretch and then checks what the match left in fixtures, stats,
 * saves and cards. The first test adds a signed contract, a dilemma, a reloaded career's sponsor
 * offer and a second match with a dragged buff and a level-up pack. The second reopens a results
 * page and checks where its table starts.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed player's league match from the game menu, as the player's clicks drive it: the fixture
 * preview, the commentary innings (the up key held, so each chance takes its positive outcome as
 * the innings allow, in place of the minigames), then match stats, news, results, the league
 * table, the match review (its earnings paid) and the reward choice back to the game menu, with the
 * interview and, on a win, the star man and the rate-app prompt on the way; then the next Play's
 * diversion, and a sponsor's offer once the career is loaded again.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /**
     * A fresh Player for each test; stop releases it afterwards.
     */
    Player p;

    @Before
    public void start() throws Exception {
        p = new Player();
    }

    @After
    public void stop() throws Exception {
        p.stop();
    }

    String flow() {
        c_Flow f = c_PumpStation.m_main.p_PipeContents("Logic");
        // Empty when the Logic pipe holds no flow, so the name comparisons simply fail rather than
        // throw.
        return f == null ? "" : f.p___GetClassName();
    }

    /** The click that moves each flow of the career start and the match path on. */
    static final Map<String, String> NEXT = new HashMap<>();
    /**
     * Every flow name drive passed through, read afterwards to tell which optional screens
     * appeared.
     */
    final java.util.Set<String> seen = new java.util.HashSet<>();

    /**
     * Draws frames and gives each flow in NEXT its click once no screen is sliding, until done
     * holds. On reaching the end of the match the up key is let go.
     */
    void drive(java.util.function.BooleanSupplier done) throws Exception {
        // The flow instance last clicked, not its name: one slow to leave is not clicked twice,
        // but a new flow of the same class is clicked again.
        c_Flow clicked = null;
        // Interview answers sent so far, used as the index into m_sequence.
        int answered = 0;
        // A 90-second wall-clock bound; if done never held, the assert after the loop fails.
        long deadline = System.currentTimeMillis() + 90000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            c_Flow f = c_PumpStation.m_main.p_PipeContents("Logic");
            String name = flow();
            seen.add(name);
            // One answer per pass, only once the interview is ready and until difficulty answers
            // are sent; Math.abs takes the button number whatever its sign in m_sequence.
            if (name.equals("F_DoInterviewClassic") && c_TScreen_Interview.m_ready == 1 && answered < c_TScreen_Interview.m_difficulty) {
                // The interview's answer: the shown buttons in the order they lit up.
                p.send("interview.btn_" + Math.abs(c_TScreen_Interview.m_sequence[answered++]), "");
            } else if (f != clicked && NEXT.containsKey(name) && bb_generated.g_tMenu_TransitionActive.m_value == 0
                    && !(name.equals("F_MatchStats_PreInterview") && c_TScreen_MatchStats.m_statStage < 6)
                    && !(name.equals("F_MatchReview") && c_TScreen_MatchReview.m_statstage < 20)) {
                // The stats are read once their readout is done (held while quick messages show):
                // an earlier Continue rates the match by the readout so far (p_OnButtonContinue).
                // The review's stages run to their end too (stage 12 pays the earnings).
                if (name.equals("F_EndMatchCommentary")) p.hold(KeyEvent.KEYCODE_DPAD_UP, false);
                // Remembered before the click is sent, so the passes that follow draw frames until
                // the flow changes.
                clicked = f;
                p.send(NEXT.get(name), "");
            } else {
                // Otherwise one frame; frames returning false fails the test at once.
                assertTrue(p.host.frames(1));
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aLeagueMatchIsPlayedAndRecordedBeforeTheGameMenuReturns() throws Exception {
        p.until(c_F_PrivacyMenu.class);
        p.send("privacy.btn_Accept", "");
        p.until(c_F_MainMenu.class);
        p.send("mainmenu.btn_Career", "");
        p.until(c_F_NewCareer_Step1_NameGender.class);
        p.send("chooseclub.btn_Ok", ""); // no name typed: defaults are filled in and the screen stays
        p.send("chooseclub.btn_Ok", "");
        // Clicks for the career start and the whole match path are registered up front; drive uses
        // only those of the flows it meets.
        NEXT.put("F_StartCareer", "message.btn_Ok");
        NEXT.put("F_StartCareerNews", "webpage.btn_Ok");
        NEXT.put("F_ShowFixturesIntoMatch", "leaguefixtures.btn_Play");
        NEXT.put("F_EndMatchCommentary", "match.continue");
        NEXT.put("F_MatchStats_PreInterview", "matchstats.btn_Continue");
        NEXT.put("F_MatchStats_SucceedInterview", "matchstats.btn_Continue");
        NEXT.put("F_PostMatchResultNews", "webpage.btn_Ok");
        NEXT.put("F_PostMatchHeadline", "webpage.btn_Ok");
        NEXT.put("F_ShowResults", "results.btn_Continue");
        NEXT.put("F_ShowPositionChangeLeague", "league.btn_Continue");
        NEXT.put("F_StarMan", "starman.btn_Ok");
        NEXT.put("F_FeelGoodAppstoreMessage", "rateapp.no");
        NEXT.put("F_MatchReview", "matchreview.btn_Play");
        NEXT.put("F_RewardChoice", "rewards.btn_buffs");
        NEXT.put("F_CardPackOpen", "CardShop.Close");
        NEXT.put("F_HalfTimeDrink", "commentary.Continue");
        NEXT.put("F_OfferBribe", "message.btn_Cancel"); // the shady offer comes by chance (one Play in 20): turned down
        // Ends at the game menu once the career start is through.
        drive(() -> flow().equals("F_GameMenu"));
        p.until(c_F_GameMenu.class);
        // A signed player: the club's offer accepted, a wage to earn.
        p.tap("gamemenu.btn_Contract");
        p.tap("contract.btn_Accept");
        p.tap("message.btn_Ok");
        p.tap("webpage.btn_Ok");
        p.until(c_F_GameMenu.class);
        // Bux before the match, so the earnings can be checked as the exact difference.
        int bux = bb_generated.g_tPlayer_Bux.m_value;
        p.send("gamemenu.btn_Play", "");
        p.hold(KeyEvent.KEYCODE_DPAD_UP, true);
        // The game menu alone is not enough: Apps above 0 means the match was played, not just
        // that the menu showed before it.
        drive(() -> flow().equals("F_GameMenu") && bb_generated.g_tPlayer_Career_Apps.m_value > 0);
        p.until(c_F_GameMenu.class);
        // The match the commentary last ran, compared with the fixture the league recorded for the
        // player's club at the current date.
        c_Match match = c_F_Commentary.m_comRef.m_match;
        c_Fixture fixture = c_BaseballComps.m_GetLastFixture(bb_generated.g_tPlayer_ClubId.m_value, bb_generated.g_tPlayer_Date.m_value);
        assertTrue(fixture.p_isPlayed());
        assertEquals(match.m_homeTeam.m_runs, fixture.p_getHomeScore());
        assertEquals(match.m_visitorTeam.m_runs, fixture.p_getVisitorScore());
        // Exactly one appearance after one match.
        assertEquals(1, bb_generated.g_tPlayer_Career_Apps.m_value);
        // Every chance taken: the skills' shares add up to the top rating (each step of the
        // readout is truncated), and a won match makes the player star man, whose news leads to
        // the rate-app prompt.
        assertTrue(bb_generated.g_tMatchStatsMatchRating.m_value >= 9.6f);
        boolean won = fixture.p_didTeamWin(bb_generated.g_tPlayer_ClubId.m_value);
        assertEquals(won, seen.contains("F_StarMan") && seen.contains("F_FeelGoodAppstoreMessage"));
        // A rating of 6 or more brings the interview; answered right: a success, a better
        // interview skill.
        assertTrue(seen.contains("F_MatchStats_SucceedInterview"));
        assertEquals(1, bb_generated.g_tInterview_Outcome.m_value);
        assertEquals(4, bb_generated.g_tPlayer_InterviewSkill.m_value);
        c_TeamTableData table = bb_globalvalues.g_player.m_myclub.m_tableData;
        // One game on the club's table, win or loss.
        assertEquals(1, table.m_wins + table.m_losses);
        // The news and career saves of the current slot both record the match.
        assertTrue(bb_app.g_LoadState2("news" + c_GameSave.m_saveslot + ".txt").contains("CRESULTNEWS_"));
        assertTrue(bb_app.g_LoadState2("career" + c_GameSave.m_saveslot + ".ser").contains("Apps,1"));
        // The review's earnings, the wage among them, are paid into the bux once.
        int earnings = bb_generated.g_tMatchReview_EarningsTotal.p_AsInt();
        // A positive wage keeps the earnings check from passing with nothing paid.
        assertTrue(earnings >= bb_generated.g_tPlayer_Wage.m_value && bb_generated.g_tPlayer_Wage.m_value > 0);
        assertEquals(bux + earnings, bb_generated.g_tPlayer_Bux.m_value);
        // The reward taken, Buffs: two buff cards.
        assertEquals(2, c_F_SlotBuffs.m_CountOwnedCardsOfCategory(bb_generated.g_tCards_Buff));

        // After one appearance the next Play offers the dilemma; the side chosen gains.
        p.send("gamemenu.btn_Play", "");
        p.until(c_F_Dilemma.class);
        // The first relationship shown; the button with parameter 1 picks that side.
        c_Serial_Float top = bb_globalvalues.g_RelationshipArray[c_TScreen_Dilemma.m_relation1];
        float before = top.m_value;
        p.send("dilemma.btn_relationship", "1");
        p.until(c_F_GameMenu.class);
        // The gain is capped at 100.
        assertEquals(Math.min(100, before + bb_generated.g_tDilemma_IncreaseAmount.m_value), top.m_value, 0.0f);

        // A loaded career offers a diversion at its first Play: Shift and M held offer the first
        // sponsor slot, and OK takes it.
        p.send("header.btn_Options", "");
        // Quitting to the main menu and choosing this save slot loads the career again.
        p.send("options.btn_Quit", "");
        p.until(c_F_MainMenu.class);
        p.send("mainmenu.btn_Career", "");
        p.until(c_F_SaveSlot.class);
        p.send("saveslot.btn_Slot" + c_GameSave.m_saveslot, "");
        // F_LoadCareer is passed by its star transition click.
        NEXT.put("F_LoadCareer", "startransition.load");
        drive(() -> flow().equals("F_GameMenu"));
        p.until(c_F_GameMenu.class);
        p.hold(KeyEvent.KEYCODE_SHIFT_LEFT, true);
        p.hold(KeyEvent.KEYCODE_M, true);
        p.send("gamemenu.btn_Play", "");
        // Released once Play is sent, so the held keys act on this Play only.
        p.hold(KeyEvent.KEYCODE_SHIFT_LEFT, false);
        p.hold(KeyEvent.KEYCODE_M, false);
        p.until(c_F_OfferSponsorship.class);
        p.send("message.btn_Ok", "");
        p.until(c_F_GameMenu.class);
        assertEquals(10, bb_generated.g_tSponsors.m_values[0]);
        assertEquals(50.0f, bb_generated.g_tPlayer_RelationSponsors.m_value, 0.0f);

        // The second match: the owned buffs are offered first, one is dragged into a slot; a star
        // rating near the next level makes it a level-up, whose pack (level 2: two NRG cans)
        // opens; the reward taken after it, Relationships, gives two relationship cards.
        NEXT.put("F_RewardChoice", "rewards.btn_relationships");
        // NRG cans before the match, so the level-up pack's two are counted as a difference.
        int cans = bb_generated.g_tCards_NRG_1_Owned.m_value;
        // Set between frames, not while one is running.
        p.betweenFrames(() -> bb_generated.g_tPlayer_StarRating.m_value = 99);
        // The achievements screen that comes with the level-up, left by Home.
        NEXT.put("F_CoreLoopAchievements", "achievements.btn_Home");
        p.send("gamemenu.btn_Play", "");
        p.hold(KeyEvent.KEYCODE_DPAD_UP, true);
        // Stops at the buff offer before the match, where the drag is done by hand.
        drive(() -> flow().equals("F_NewSlotBuffs"));
        p.until(c_F_NewSlotBuffs.class);
        c_CardData buff = null;
        // Card indices start at 1; the loop has no bound, so an owned buff must exist, which the
        // first match's Buffs reward gives.
        for (int i = 1; buff == null; i++) {
            c_CardData card = bb_generated.g_tCards_Buff.p_GetCardData(i);
            if (card != null && card.p_Owned() > 0) buff = card;
        }
        final c_CardData dragged = buff;
        // The selected card and, below, the slot under the finger are set on the GL thread in
        // place of the drag's touches.
        assertTrue(p.host.onGlThread(() -> bb_generated.g_tCards_Selected.p_Set9(dragged)));
        p.send("cardscarousel.begindrag", "");
        // begindrag switches to the drag flow at once, with no frames in between.
        assertEquals("F_DragBuffCard", flow());
        assertTrue(p.host.onGlThread(() -> bb_generated.g_tMenuOverSlot.p_Set9(bb_generated.g_tMatch_BuffStaging1)));
        // dropped puts the selected card into the slot it is over.
        p.send("cardscarousel.dropped", "");
        assertEquals(dragged, bb_generated.g_tMatch_BuffStaging1.p_PointingAt());
        p.send("cardscarousel.btn_Close", "");
        // Close starts the match with the buff played.
        assertTrue(c_F_Commentary.m_comRef.m_match.m_playedBuff);
        // Apps above 1: the second match has finished.
        drive(() -> flow().equals("F_GameMenu") && bb_generated.g_tPlayer_Career_Apps.m_value > 1);
        int relationshipCards = 0;
        // The relationship reward's two cards may fall in any of these categories, so all of them
        // are summed.
        for (c_CardCat cat : new c_CardCat[]{bb_generated.g_tCards_Relationship, bb_generated.g_tCards_Coach, bb_generated.g_tCards_Team, bb_generated.g_tCards_Fans, bb_generated.g_tCards_Sponsor, bb_generated.g_tCards_Girlfriend}) {
            relationshipCards += c_F_SlotBuffs.m_CountOwnedCardsOfCategory(cat);
        }
        assertEquals(2, relationshipCards);
        // Level 2 after the level-up.
        assertEquals(2, bb_generated.g_tPlayer_StarLevel.p_AsInt());
        assertEquals(cans + 2, bb_generated.g_tCards_NRG_1_Owned.m_value);
    }

    /** The results page shown again on a later day lists its rows from the top, as the first time. */
    @Test
    public void aResultsPageShownAgainListsItsRowsFromTheTop() throws Exception {
        p.newCareerToTheGameMenu();
        // The first fixture on today's date, shown on both passes.
        c_Fixture fixture = c_BaseballComps.m_GetFixturesForDate(bb_generated.g_tPlayer_Date.m_value).p_Get4(0);
        for (int shown = 0; shown < 2; shown++) {
            // Frames, then the end of any transition, before each opening, so the page is not
            // opened mid-slide.
            assertTrue(p.host.frames(30));
            p.until(() -> !c_TransitionManager.m_IsTransitioning());
            // The results page as a match's end opens it, left by Continue for the league table.
            p.betweenFrames(() -> c_PumpStation.m_main.p_OpenPipe("Logic", new c_F_ShowResults().m_F_ShowResults_new(fixture)));
            // The table's first child read between frames; y 0 on each pass means the second
            // showing did not keep an earlier scroll.
            assertEquals(0.0f, p.betweenFrames(() -> ((c_Gel) c_TScreen_Results.m_tableHook.m_root.m_child).m_trans.m_y), 0.0f);
            p.send("results.btn_Continue", "");
            // Continue leads to the league table, which ends each pass.
            p.until(c_F_ShowPositionChangeLeague.class);
        }
    }
}
