package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The economy as a player meets it: from the main menu a career starts as F_StartCareer starts it,
 * the career core leads to the game menu, and from there the player taps the shops' buttons.
 * Frames run on a GL thread of their own, as GameLauncher draws them; checks run between frames,
 * with the update thread at rest.
 */
@RunWith(RobolectricTestRunner.class)
public class EconomyTest {
    AndroidGame activity;
    AndroidGame.GameView view;
    final ExecutorService gl = Executors.newSingleThreadExecutor(w -> {
        Thread t = new Thread(w, "GLThread");
        t.setDaemon(true);
        return t;
    });

    @Before
    public void toTheGameMenu() throws Exception {
        activity = Robolectric.buildActivity(AndroidGame.class).setup().get();
        view = BBAndroidGame.AndroidGame().GetGameView();
        gl.submit(() -> {
            view.onSurfaceCreated(null, null);
            view.onSurfaceChanged(null, 640, 1136);
        }).get(10, TimeUnit.SECONDS);
        long deadline = System.currentTimeMillis() + 30000;
        while (!(logic() instanceof c_F_MainMenu) && System.currentTimeMillis() < deadline) {
            if (logic() instanceof c_F_PrivacyMenu) on(() -> send("privacy.btn_Accept"));
            frames(1);
        }
        on(() -> {
            new c_F_StartCareer().m_F_StartCareer_new2().p_StartCareer();
            c_PumpStation.m_main.p_pipesGet("Logic").m_flow = new c_F_Career_Core().m_F_Career_Core_new(null);
            return null;
        });
        while (!(logic() instanceof c_F_GameMenu) && System.currentTimeMillis() < deadline) frames(1);
        assertTrue(logic() instanceof c_F_GameMenu);
    }

    @After
    public void stop() {
        BillingClient.setTestPurchases();
        gl.shutdownNow();
    }

    static c_Flow logic() {
        return c_PumpStation.m_main.p_PipeContents("Logic");
    }

    static Object send(String msg) {
        c_GUIInterface.m_Get().p_SendMessage(msg, "");
        return null;
    }

    /** Runs work on the GL thread while the update thread waits, as a frame's start leaves it. */
    <T> T on(Callable<T> work) throws Exception {
        return gl.submit(() -> {
            c_UpdateThread u = c_GameEngine.m_instance.m_updater;
            u.SyncOut();
            try {
                return work.call();
            } finally {
                u.NotifyOut();
            }
        }).get(10, TimeUnit.SECONDS);
    }

    void frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            gl.submit(() -> view.onDrawFrame(null)).get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Draws frames until the game shows what is asked, for at most ten seconds. */
    void until(BooleanSupplier shown) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < deadline) frames(1);
    }

    /** Once no screen is sliding, a tap as GameLauncher gives it: down, two frames, up, then a few frames for the flows. */
    void tap(float x, float y) throws Exception {
        until(() -> !c_TransitionManager.m_IsTransitioning());
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(2);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(4);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void buyingAPackTakesItsPriceAndGivesItsCards() throws Exception {
        tap(240, 80); // header NRG
        assertTrue(logic() instanceof c_F_NRGShop);
        int cans = bb_generated.g_tCards_NRG_1_Owned.m_value;
        tap(320, 305); // NRG pack, 60 bux
        assertTrue(logic() instanceof c_F_CardPackOpen);
        assertEquals(440, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(cans + 3, bb_generated.g_tCards_NRG_1_Owned.m_value);
        assertEquals(3, bb_generated.g_tPackOpen_NumberOfCards.m_value);
        File saved = new File(activity.getDir("state", Context.MODE_PRIVATE), "career0.ser");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").contains("Int:(Bux,440)"));
    }

    @Test
    public void withTooLittleMoneyThePackIsNotSoldAndTheBuxShopOpens() throws Exception {
        on(() -> bb_generated.g_tPlayer_Bux.m_value = 50);
        tap(240, 80);
        int cans = bb_generated.g_tCards_NRG_1_Owned.m_value;
        tap(320, 305);
        assertTrue(logic() instanceof c_F_BuxShop);
        assertEquals(50, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(cans, bb_generated.g_tCards_NRG_1_Owned.m_value);
    }

    /** From the Bat carousel the card shop sells a pack with a bat, which then shows in the carousel. */
    void buyACardPackFromTheBatCarousel() throws Exception {
        tap(115, 910); // game menu Bat slot
        assertTrue(logic() instanceof c_F_GameMenuCardCarousel);
        tap(82, 995); // carousel Cards shop
        tap(320, 305); // Card pack
        tap(320, 1025); // close the opened pack
        tap(320, 1025); // close the shop
        assertTrue(logic() instanceof c_F_GameMenuCardCarousel);
    }

    @Test
    public void aCardDraggedIntoItsSlotIsEquipped() throws Exception {
        buyACardPackFromTheBatCarousel();
        tap(125, 813); // the bat card
        assertTrue(logic() instanceof c_F_DragGameMenuCard);
        tap(440, 580); // drop it on the slot
        assertTrue(logic() instanceof c_F_GameMenuCardCarousel);
        c_CardData bat = (c_CardData) bb_generated.g_tPlayer_OwnedBat.p_PointingAt();
        assertTrue(bat.p_Quality() > 0 && bat.p_Owned() > 0);
    }

    @Test
    public void sellingACardPaysForItAndTakesIt() throws Exception {
        buyACardPackFromTheBatCarousel();
        int bux = bb_generated.g_tPlayer_Bux.m_value;
        tap(125, 923); // Sell under the bat card
        assertEquals(bux + 20, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(0, bb_generated.g_tCards_Bat.p_GetCardData(1).p_Owned() + bb_generated.g_tCards_Bat.p_GetCardData(2).p_Owned());
    }

    @Test
    public void drinkingACanRaisesEnergyAndUsesTheCan() throws Exception {
        float energy = on(() -> bb_generated.g_tPlayer_Energy.m_value = 40);
        int cans = bb_generated.g_tCards_NRG_1_Owned.m_value;
        tap(165, 615); // game menu Drink
        assertEquals(energy + 25, bb_generated.g_tPlayer_Energy.m_value, 0.0f);
        assertEquals(cans - 1, bb_generated.g_tCards_NRG_1_Owned.m_value);
        tap(165, 715); // Energy: the upsell
        assertTrue(logic() instanceof c_F_NRG_DrinkPrompt);
        tap(320, 445); // its Drink
        assertTrue(logic() instanceof c_F_GameMenu);
        assertEquals(energy + 50, bb_generated.g_tPlayer_Energy.m_value, 0.0f);
    }

    @Test
    public void aRealMoneyItemShowsTheWaitOverlayAndStaysUnpaid() throws Exception {
        tap(80, 80); // header Bux
        tap(320, 305); // 500 bux for real money
        until(() -> c_PumpStation.m_main.p_PipeContents("Purchasing") instanceof c_F_PurchaseInProgress);
        assertEquals("Wait", c_GShell.m_GetCurrent("PurchaseOverlay").m_name);
        until(() -> c_PumpStation.m_main.p_PipeContents("Purchasing") instanceof c_F_PurchasesIdle);
        assertEquals(500, bb_generated.g_tPlayer_Bux.m_value);
    }

    @Test
    public void anItemTheStoreHoldsAsBoughtGivesWhatItGives() throws Exception {
        BillingClient.setTestPurchases("uk.seltedor.baseball.currencypackone");
        tap(80, 80);
        tap(320, 305);
        until(() -> bb_generated.g_tPlayer_Bux.m_value != 500);
        assertEquals(1000, bb_generated.g_tPlayer_Bux.m_value);
    }

    @Test
    public void theWaterfallAsksTheAdStandInWhichHasNoFillAndTheGameGoesOn() throws Exception {
        c_SocialAdManager ads = c_SocialHub.m_Instance2().m_adManager;
        assertEquals("AdMob", ads.m_rewardProviders.p_Get4(0).m_adProvider.p_GetName());
        assertEquals("AdMob", ads.m_interProviders.p_Get4(0).m_adProvider.p_GetName());
        float energy = bb_generated.g_tPlayer_Energy.m_value;
        tap(165, 715); // Energy: the upsell
        tap(320, 545); // its rewarded video
        assertTrue(logic() instanceof c_F_GameMenu);
        assertEquals(energy, bb_generated.g_tPlayer_Energy.m_value, 0.0f);
        assertTrue(!c_SocialHub.m_Instance2().p_IsRewardedAdAvailable(""));
    }

    @Test
    public void aRelationshipCardWonAtPairsRaisesTheRelationship() throws Exception {
        buyACardPackFromTheBatCarousel(); // the pack holds a coach card
        tap(315, 1080); // close the carousel
        tap(475, 415); // Life
        until(() -> !c_TransitionManager.m_IsTransitioning());
        tap(220, 245); // Boss
        tap(125, 813); // the coach card
        tap(440, 580); // Use: the pairs game
        until(() -> bb_generated.g_tmgPairs_Stage.m_value.equals("WaitForUser"));
        c_MGPairs pairs = (c_MGPairs) logic();
        int a = 0, b = 1;
        while (pairs.m_gCards[b].p_Var("imageid").p_AsInt() != pairs.m_gCards[a].p_Var("imageid").p_AsInt()) b++;
        float boss = bb_generated.g_tPlayer_RelationBoss.m_value;
        float[] at = GameLauncher.box(pairs.m_gCards[a].m_root);
        tap(at[4], at[5]);
        at = GameLauncher.box(pairs.m_gCards[b].m_root);
        tap(at[4], at[5]);
        until(() -> logic() instanceof c_MGPairs_Success && bb_generated.g_tPlayer_RelationBoss.m_value != boss);
        assertEquals(boss + 5, bb_generated.g_tPlayer_RelationBoss.m_value, 0.0f);
        tap(320, 820); // OK
        until(() -> logic() instanceof c_F_RelationshipCardCarousel);
        assertTrue(((c_Serial_Pointer) c_Phrase.m_words.p_Get("_PlayerRelCoachCard_")).p_PointingAt() == bb_generated.g_tCards_Coach.p_GetCardData(1));
    }
}
