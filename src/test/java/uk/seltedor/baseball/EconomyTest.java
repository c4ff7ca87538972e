/*
 * Plays the in-game economy through taps at screen points. Setup accepts privacy if asked, starts
 * a career from the main menu and swaps the Logic pipe to the career core, which reaches the game
 * menu. Each test then buys, sells, drinks, equips or plays, and checks bux, owned cards, energy
 * and the current flow. Purchases go through tapABuyButton, which holds the main thread so the
 * Purchasing pipe can be seen mid-purchase. After each test, stop clears the test purchases.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The economy as a player meets it: from the main menu a career starts as F_StartCareer starts it,
 * the career core leads to the game menu, and from there the player taps the shops' buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class EconomyTest {
    Player p;

    @Before
    public void toTheGameMenu() throws Exception {
        p = new Player();
        // The privacy menu shows only on a first start, so either flow is accepted.
        p.until(c_F_PrivacyMenu.class, c_F_MainMenu.class);
        if (CloudTest.logicIs(c_F_PrivacyMenu.class)) p.tap("privacy.btn_Accept");
        p.until(c_F_MainMenu.class);
        // betweenFrames runs the block between frames, so the career start and the pipe swap
        // happen with no frame running.
        p.betweenFrames(() -> {
            new c_F_StartCareer().m_F_StartCareer_new2().p_StartCareer();
            c_PumpStation.m_main.p_pipesGet("Logic").m_flow = new c_F_Career_Core().m_F_Career_Core_new(null);
            return null;
        });
        p.until(c_F_GameMenu.class);
    }

    @After
    public void stop() throws Exception {
        // Clearing the store's bought items keeps one test's purchase from carrying into the next.
        BillingClient.setTestPurchases();
        p.stop();
    }

    @Test
    public void buyingAPackTakesItsPriceAndGivesItsCards() throws Exception {
        p.tap(240, 80); // header NRG
        assertTrue(CloudTest.logicIs(c_F_NRGShop.class));
        int cans = bb_generated.g_tCards_NRG_1_Owned.m_value;
        p.tap(320, 305); // NRG pack, 60 bux
        assertTrue(CloudTest.logicIs(c_F_CardPackOpen.class));
        // The career starts with 500 bux, and the pack costs 60, so 500 - 60 = 440.
        assertEquals(440, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(cans + 3, bb_generated.g_tCards_NRG_1_Owned.m_value);
        assertEquals(3, bb_generated.g_tPackOpen_NumberOfCards.m_value);
        // The saved career already holds the new bux, so the purchase is saved at once.
        assertTrue(bb_app.g_LoadState2("career0.ser").contains("Int:(Bux,440)"));
    }

    @Test
    public void withTooLittleMoneyThePackIsNotSoldAndTheBuxShopOpens() throws Exception {
        // 50 is less than the pack's 60, so the pack cannot be bought.
        p.betweenFrames(() -> bb_generated.g_tPlayer_Bux.m_value = 50);
        p.tap(240, 80);
        int cans = bb_generated.g_tCards_NRG_1_Owned.m_value;
        p.tap(320, 305);
        p.until(c_F_BuxShop.class); // F_NotEnoughBux opens it on its first pump, in the update after the tap's
        assertEquals(50, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(cans, bb_generated.g_tCards_NRG_1_Owned.m_value);
    }

    /** From the Bat carousel the card shop sells a pack with a bat, which then shows in the carousel. */
    void buyACardPackFromTheBatCarousel() throws Exception {
        p.tap(115, 910); // game menu Bat slot
        assertTrue(CloudTest.logicIs(c_F_GameMenuCardCarousel.class));
        p.tap(82, 995); // carousel Cards shop
        p.tap(320, 305); // Card pack
        // The same point closes first the opened pack and then the shop.
        p.tap(320, 1025); // close the opened pack
        p.tap(320, 1025); // close the shop
        assertTrue(CloudTest.logicIs(c_F_GameMenuCardCarousel.class));
    }

    @Test
    public void aCardDraggedIntoItsSlotIsEquipped() throws Exception {
        buyACardPackFromTheBatCarousel();
        // Tapping the card starts a drag; the next tap is where it is dropped.
        p.tap(125, 813); // the bat card
        assertTrue(CloudTest.logicIs(c_F_DragGameMenuCard.class));
        p.tap(440, 580); // drop it on the slot
        assertTrue(CloudTest.logicIs(c_F_GameMenuCardCarousel.class));
        c_CardData bat = (c_CardData) bb_generated.g_tPlayer_OwnedBat.p_PointingAt();
        // The slot's pointer now leads to a real card the player owns.
        assertTrue(bat.p_Quality() > 0 && bat.p_Owned() > 0);
    }

    @Test
    public void sellingACardPaysForItAndTakesIt() throws Exception {
        buyACardPackFromTheBatCarousel();
        int bux = bb_generated.g_tPlayer_Bux.m_value;
        p.tap(125, 923); // Sell under the bat card
        // The bat card sells for 20 bux.
        assertEquals(bux + 20, bb_generated.g_tPlayer_Bux.m_value);
        // Both bat card entries, 1 and 2, must be gone after the sale.
        assertEquals(0, bb_generated.g_tCards_Bat.p_GetCardData(1).p_Owned() + bb_generated.g_tCards_Bat.p_GetCardData(2).p_Owned());
    }

    @Test
    public void drinkingACanRaisesEnergyAndUsesTheCan() throws Exception {
        // The block returns the value it assigns, so energy is 40.
        float energy = p.betweenFrames(() -> bb_generated.g_tPlayer_Energy.m_value = 40);
        int cans = bb_generated.g_tCards_NRG_1_Owned.m_value;
        p.tap(165, 615); // game menu Drink
        // One can gives 25 energy, so 40 becomes 65.
        assertEquals(energy + 25, bb_generated.g_tPlayer_Energy.m_value, 0.0f);
        assertEquals(cans - 1, bb_generated.g_tCards_NRG_1_Owned.m_value);
        p.tap(165, 715); // Energy: the upsell
        assertTrue(CloudTest.logicIs(c_F_NRG_DrinkPrompt.class));
        p.tap(320, 445); // its Drink
        assertTrue(CloudTest.logicIs(c_F_GameMenu.class));
        // The upsell's drink adds another 25, for 50 in all.
        assertEquals(energy + 50, bb_generated.g_tPlayer_Energy.m_value, 0.0f);
    }

    /** Frames as GameLauncher draws them, but what the game posts to the main thread waits. */
    void framesHoldingTheMainThread(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // Frames are drawn on the GL thread without running the main looper, so anything
            // posted to the main thread waits.
            assertTrue(p.host.onGlThread(() -> p.host.view.onDrawFrame(null)));
            // About 16 ms a frame, near 60 frames a second.
            Thread.sleep(1000 / 60);
        }
    }

    /**
     * The game posts the billing flow to the main thread, where the store stand-in answers at once (a real store's
     * dialog stays up), and a frame runs the main thread while the update thread may still be on its way to the
     * Purchasing pipe: the tap holds the main thread until that pipe has seen the purchase under way.
     */
    void tapABuyButton(float x, float y) throws Exception {
        // A tap during a transition could be missed, so it waits for the transition to end first.
        p.until(() -> !c_TransitionManager.m_IsTransitioning());
        p.host.touch(MotionEvent.ACTION_DOWN, x, y);
        framesHoldingTheMainThread(2);
        p.host.touch(MotionEvent.ACTION_UP, x, y);
        // This allows up to 1200 frames, about 20 seconds, for the Purchasing pipe to show the
        // purchase under way.
        for (int i = 0; i < 1200 && !(c_PumpStation.m_main.p_PipeContents("Purchasing") instanceof c_F_PurchaseInProgress); i++) {
            framesHoldingTheMainThread(1);
        }
        assertTrue("still in " + c_PumpStation.m_main.p_PipeContents("Purchasing"),
                c_PumpStation.m_main.p_PipeContents("Purchasing") instanceof c_F_PurchaseInProgress);
    }

    @Test
    public void aRealMoneyItemShowsTheWaitOverlayAndStaysUnpaid() throws Exception {
        p.tap(80, 80); // header Bux
        tapABuyButton(320, 305); // 500 bux for real money
        assertEquals("Wait", c_GShell.m_GetCurrent("PurchaseOverlay").m_name);
        // Nothing is held as bought, so the purchase ends idle and bux stay at 500.
        p.until(() -> c_PumpStation.m_main.p_PipeContents("Purchasing") instanceof c_F_PurchasesIdle);
        assertEquals(500, bb_generated.g_tPlayer_Bux.m_value);
    }

    @Test
    public void anItemTheStoreHoldsAsBoughtGivesWhatItGives() throws Exception {
        // The store now treats this product as bought, so the flow pays out.
        BillingClient.setTestPurchases("uk.seltedor.baseball.currencypackone");
        p.tap(80, 80);
        tapABuyButton(320, 305);
        p.until(() -> bb_generated.g_tPlayer_Bux.m_value != 500);
        // The pack adds 500 bux: 500 + 500 = 1000.
        assertEquals(1000, bb_generated.g_tPlayer_Bux.m_value);
    }

    @Test
    public void theWaterfallAsksTheAdStandInWhichHasNoFillAndTheGameGoesOn() throws Exception {
        c_SocialAdManager ads = c_SocialHub.m_Instance2().m_adManager;
        // AdMob comes first in both the rewarded and the interstitial waterfalls.
        assertEquals("AdMob", ads.m_rewardProviders.p_Get4(0).m_adProvider.p_GetName());
        assertEquals("AdMob", ads.m_interProviders.p_Get4(0).m_adProvider.p_GetName());
        float energy = bb_generated.g_tPlayer_Energy.m_value;
        p.tap(165, 715); // Energy: the upsell
        p.tap(320, 545); // its rewarded video
        assertTrue(CloudTest.logicIs(c_F_GameMenu.class));
        // No ad fill means no reward: energy is unchanged, and no rewarded ad is reported as
        // available.
        assertEquals(energy, bb_generated.g_tPlayer_Energy.m_value, 0.0f);
        assertTrue(!c_SocialHub.m_Instance2().p_IsRewardedAdAvailable(""));
    }

    @Test
    public void aRelationshipCardWonAtPairsRaisesTheRelationship() throws Exception {
        buyACardPackFromTheBatCarousel(); // the pack holds a coach card
        p.tap(315, 1080); // close the carousel
        p.tap(475, 415); // Life
        p.until(() -> !c_TransitionManager.m_IsTransitioning());
        p.tap(220, 245); // Boss
        p.tap(125, 813); // the coach card
        p.tap(440, 580); // Use: the pairs game
        p.until(() -> bb_generated.g_tmgPairs_Stage.m_value.equals("WaitForUser"));
        c_MGPairs pairs = (c_MGPairs) c_PumpStation.m_main.p_PipeContents("Logic");
        int a = 0, b = 1;
        while (pairs.m_gCards[b].p_Var("imageid").p_AsInt() != pairs.m_gCards[a].p_Var("imageid").p_AsInt()) b++;
        float boss = bb_generated.g_tPlayer_RelationBoss.m_value;
        // Entries 4 and 5 of the box are used as the point to tap on each card.
        float[] at = GameLauncher.box(pairs.m_gCards[a].m_root);
        p.tap(at[4], at[5]);
        at = GameLauncher.box(pairs.m_gCards[b].m_root);
        p.tap(at[4], at[5]);
        // It waits for both the success flow and the changed relationship, since they can show on
        // different updates.
        p.until(() -> CloudTest.logicIs(c_MGPairs_Success.class) && bb_generated.g_tPlayer_RelationBoss.m_value != boss);
        // A won pairs game raises the boss relationship by 5.
        assertEquals(boss + 5, bb_generated.g_tPlayer_RelationBoss.m_value, 0.0f);
        p.tap(165, 820); // OK
        p.until(c_F_RelationshipCardCarousel.class);
        // The phrase word points at the same coach card object the pack gave, entry 1.
        assertTrue(((c_Serial_Pointer) c_Phrase.m_words.p_Get("_PlayerRelCoachCard_")).p_PointingAt() == bb_generated.g_tCards_Coach.p_GetCardData(1));
    }
}
