/*
 * Takes a new career to the game menu before each test, then forces the casino invitation by
 * searching for a random seed that invites and sending that seed with the Play click. Each game
 * test taps or touches its controls, waits on frames or on the game's stage values, and checks the
 * bux against the pay rules applied to the outcome the game rolled. The last test writes gambling
 * and relationship values directly to force the caught and warned flows.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The casino: the teammates' invitation before a match leads in, each game stakes the bet
 * and pays by its rules, leaving after bets raises the team relationship, and the gambling
 * follow-ups: a young gambler caught, a heavy one warned by the boss.
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoTest {
    Player player;

    @Before
    public void newCareerInTheGameMenu() throws Exception {
        player = new Player();
        player.newCareerToTheGameMenu();
    }

    void stage(c_Serial_Int stage, int value) throws Exception {
        // Waits at most 1500 frames; if the value was not reached, the assert fails and shows both
        // numbers.
        for (int i = 0; i < 1500 && stage.m_value != value; i++) assertTrue(player.host.frames(1));
        assertEquals(value, stage.m_value);
    }

    /**
     * Sends a button's click message with the random seed that play would have reached, between
     * frames once the update thread has finished its cycle, as MatchTest clicks.
     */
    void click(String message, int seed) throws Exception {
        assertTrue(player.host.frames(30));
        assertTrue(player.host.onGlThread(() -> {
            c_GameEngine.m_instance.m_updater.SyncOut();
            c_GameEngine.m_instance.m_needSync = false;
            // The seed is set on the GL thread just before the message is sent, so the rolls the
            // click makes start from it.
            bb_random.g_Seed = seed;
            c_GUIInterface.m_Get().p_SendMessage(message, "");
        }));
    }

    /** A season's fourth appearance after a match, as play leaves it, and the rolls that invite. */
    void acceptTheTeammatesInvitation() throws Exception {
        // 500 bux makes the 5-bux stakes easy to check: a lost bet leaves 495, and an even-money
        // win leaves 505.
        bb_generated.g_tPlayer_Bux.m_value = 500;
        bb_gamemenuflow.g_straightIntoMatch = false;
        int seed = 0;
        // Replays the rolls that Play makes: a 1 to 10 roll, then two 1-in-3 rolls that must both
        // give 1. The seed is increased after the invite is found, so seed - 1 is the one that
        // invites.
        for (boolean invites = false; !invites; seed++) {
            bb_random.g_Seed = seed;
            bb_functions.g_Rand(1, 10);
            invites = bb_functions.g_Rand(1, 3) == 1 && bb_functions.g_Rand(1, 3) == 1;
        }
        click("gamemenu.btn_Play", seed - 1);
        player.until(c_F_TeamMatesCasino.class);
        player.tap("message.btn_Ok");
        player.until(c_F_Casino.class);
    }

    @Test
    public void theTeammatesTakeThePlayerToTheCasinoWhereBetsAreStakedAndPaid() throws Exception {
        acceptTheTeammatesInvitation();
        // Accepting the invitation records the player's full date as the last casino visit with
        // the team.
        assertEquals(bb_globalvalues.g_player.p_FullDate(), bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value);

        player.tap("casino.btn_Roulette");
        player.until(c_F_Casino_Roulette.class);
        player.touch(115, 965); // Even
        // The Even zone is number 39, and touching it takes the 5-bux stake at once.
        assertEquals(39, bb_generated.g_tRoulette_BetZone.m_value);
        assertEquals(495, bb_generated.g_tPlayer_Bux.m_value);
        stage(bb_generated.g_tRoulette_GameStage, 2);
        int n = bb_generated.g_tRoulette_Result.m_value;
        // Even wins only on 2 to 36; zero loses. A win gives back the stake plus 5, so 505.
        assertEquals(n > 0 && n < 37 && n % 2 == 0 ? 505 : 495, bb_generated.g_tPlayer_Bux.m_value);
        player.tap("roulette.btn_Quit");
        player.until(c_F_Casino.class);

        player.tap("casino.btn_Slots");
        player.until(c_F_Casino_Slots.class);
        int before = bb_generated.g_tPlayer_Bux.m_value;
        player.tap("slots.btn_Play");
        assertEquals(before - 5, bb_generated.g_tPlayer_Bux.m_value);
        // The stage returns to 0 once the reels have stopped and the spin has paid.
        stage(bb_generated.g_tSlots_GameStage, 0);
        int a = c_TScreen_Slots.m_slot1.m_fruit, b = c_TScreen_Slots.m_slot2.m_fruit, c = c_TScreen_Slots.m_slot3.m_fruit;
        // Three alike pay 25 and any pair pays 10; fruits 2, 2 and 5 leave before - 5 + 10.
        int prize = a == b && b == c ? 25 : a == b || a == c || b == c ? 10 : 0;
        assertEquals(before - 5 + prize, bb_generated.g_tPlayer_Bux.m_value);
        player.tap("slots.btn_Quit");
        player.until(c_F_Casino.class);

        // Two bets with the team: half of them, at least 1, is added to the team relationship.
        float team = bb_generated.g_tPlayer_RelationTeam.m_value;
        player.tap("casino.btn_Back");
        player.until(c_F_SnapFeed.class);
        // Two bets add 1, half of 2, and the relationship never goes above 100.
        assertEquals(Math.min(100, team + 1), bb_generated.g_tPlayer_RelationTeam.m_value, 0.0f);
        // Leaving also saves the cooldown into the current slot's career file.
        assertTrue(bb_app.g_LoadState2("career" + c_GameSave.m_saveslot + ".ser").contains("LastCasinoWithTeam,"));
    }
    @Test
    public void blackjackAndRacingPayByTheirRulesAndAStakeBeyondTheBuxIsRefused() throws Exception {
        acceptTheTeammatesInvitation();
        player.tap("casino.btn_BlackJack");
        player.until(c_F_Casino_BlackJack.class);
        player.tap("blackjack.btn_Play");
        assertEquals(495, bb_generated.g_tPlayer_Bux.m_value);
        // Waits while it is still turn 1 and Hold is not yet enabled; if it is still turn 1 after
        // that, Hold is tapped to end the player's turn.
        for (int i = 0; i < 600 && c_TBlackJack.m_turn == 1 && bb_generated.g_tBlackJack_HoldEnabled.m_value == 0; i++) assertTrue(player.host.frames(1));
        if (c_TBlackJack.m_turn == 1) player.tap("blackjack.btn_Hold");
        for (int i = 0; i < 1500 && c_TBlackJack.m_turn < 3; i++) assertTrue(player.host.frames(1));
        // The result picks the expected bux: 0 gives the stake back (500), 1 is a win (505), 2 is
        // a loss (495).
        assertEquals(new int[] {500, 505, 495}[c_TBlackJack.m_result], bb_generated.g_tPlayer_Bux.m_value);
        player.tap("blackjack.btn_Quit");
        player.until(c_F_Casino.class);

        player.tap("casino.btn_Racing");
        player.until(c_F_Casino_Racing.class);
        int before = bb_generated.g_tPlayer_Bux.m_value;
        player.touch(320, 755); // the second runner
        assertEquals(2, bb_generated.g_tHorseRacing_SelectedHorse.m_value);
        player.until(c_F_Casino_Racing_Result.class);
        c_THorse backed = null;
        // The runner checked is the last one with a stake.
        for (int i = 0; i < c_THorse.m_runners.p_Size(); i++) if (c_THorse.m_runners.p_Get4(i).m_betamount > 0) backed = c_THorse.m_runners.p_Get4(i);
        assertEquals(5, backed.m_betamount);
        // A winner pays 5 times its odds on top of the stake already taken; at odds of 3 that is
        // before - 5 + 15.
        assertEquals(before - 5 + (backed.m_raceposition == 1 ? 5 * backed.m_odds : 0), bb_generated.g_tPlayer_Bux.m_value);
        player.tap("racingresult.btn_Next");
        player.until(c_F_Casino_Racing.class);

        // 3 bux: the 5 stake is refused, nothing is taken, and the bux shop is offered.
        bb_generated.g_tPlayer_Bux.m_value = 3;
        player.tap("racing.btn_Race");
        player.until(c_F_BuxShop.class);
        assertEquals(3, bb_generated.g_tPlayer_Bux.m_value);
    }

    @Test
    public void aYoungGamblerIsCaughtAndAHeavyGamblerWarnedByTheBoss() throws Exception {
        acceptTheTeammatesInvitation();
        player.tap("casino.btn_Slots");
        player.until(c_F_Casino_Slots.class);
        // At 18 with gambling above 20, a bet is refused when the roll of 20 gives 1.
        bb_generated.g_tPlayer_Gambling.m_value = 25;
        bb_generated.g_tPlayer_RelationBoss.m_value = 40;
        // Searches for the seed whose first 1 to 20 roll is 1, the roll that catches the gambler.
        int seed = 0;
        for (boolean caught = false; !caught; seed++) {
            bb_random.g_Seed = seed;
            caught = bb_functions.g_Rand2(20) == 1;
        }
        click("slots.btn_Play", seed - 1);
        player.until(c_F_CaughtGambling.class);
        // The refused bet takes nothing, so bux stays at 500; gambling falls from 25 to 12 and the
        // boss relationship from 40 to 20.
        assertEquals(500, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(12, bb_generated.g_tPlayer_Gambling.m_value);
        assertEquals(20, bb_generated.g_tPlayer_RelationBoss.m_value, 0.0f);
        player.tap("message.btn_Ok");
        player.until(c_F_CaughtGamblingNews.class);
        player.tap("webpage.btn_Ok");
        player.until(c_F_GameMenu.class);

        bb_generated.g_tPlayer_Gambling.m_value = 40;
        // With gambling at 40 and the casino cooldown cleared, Play leads to the boss's warning.
        bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value = 0;
        bb_gamemenuflow.g_straightIntoMatch = false;
        float boss = bb_generated.g_tPlayer_RelationBoss.m_value;
        float fans = bb_generated.g_tPlayer_RelationFans.m_value;
        player.tap("gamemenu.btn_Play");
        player.until(c_F_GamblingAddictBoss.class);
        assertEquals(0, bb_generated.g_tPlayer_Gambling.m_value);
        // The warning clears gambling and takes 15 from the boss and fan relationships, never
        // going below 1: a relationship of 10 becomes 1.
        assertEquals(Math.max(1, boss - 15), bb_generated.g_tPlayer_RelationBoss.m_value, 0.0f);
        assertEquals(Math.max(1, fans - 15), bb_generated.g_tPlayer_RelationFans.m_value, 0.0f);
        player.tap("message.btn_Ok");
        player.until(c_F_GameMenu.class);
    }
}
