/*
 * Calls the store, ad, consent and share glue classes as the game does, in a Robolectric activity
 * with no store, ad network or sign-in answering. The store tests set the owned purchases through
 * the billing client before Setup, which reads them, and reset them afterwards. Each test checks
 * only what the game can observe: product descriptions, purchase and progress flags, triggered
 * events, consent values and the page a share dialog loads.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The store, ad, consent and share paths of the SDK glue as the game meets them with no store, ad network or
 * Facebook/Twitter sign-in behind it (the stand-ins in stubs/).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkGlueTest {
    static final String[] SKUS = {"currencypackone", "removeads"};
    /**
     * An SKU in this list as well as in SKUS is kept when consumed; the others are consumed.
     */
    static final String[] NON_CONSUMABLE = {"removeads"};

    @Before
    public void startActivity() {
        // A fresh activity is built before each test for the glue classes to use.
        Robolectric.buildActivity(AndroidGame.class).setup();
    }

    @After
    public void clearPurchases() {
        // Resets the owned purchases to none, so a later test does not start with this one's
        // purchases.
        BillingClient.setTestPurchases();
    }

    @Test
    public void storeListsTheSkusButNothingIsOwnedOrBought() {
        GooglePlayBB store = GooglePlayBB.GetInstance();
        store.Setup("key", false, SKUS, NON_CONSUMABLE);
        // Each SKU is listed as its id twice, separated by "||" and ended by ";".
        assertEquals("currencypackone||currencypackone;removeads||removeads;", store.GetProductsDescription());
        assertFalse(store.HasPurchased("currencypackone"));

        store.Purchase("currencypackone");
        // With nothing answering, a purchase neither completes nor stays in progress, and an
        // unknown SKU behaves the same.
        assertFalse(store.IsPurchaseInProgress());
        assertFalse(store.HasPurchased("currencypackone"));

        store.Purchase("notasku");
        assertFalse(store.IsPurchaseInProgress());
    }

    @Test
    public void ownedPurchaseIsConsumedOrKeptByKind() {
        // Set before Setup so that both SKUs are owned when the store reads its purchases.
        BillingClient.setTestPurchases("currencypackone", "removeads");
        GooglePlayBB store = GooglePlayBB.GetInstance();
        store.Setup("key", false, SKUS, NON_CONSUMABLE);
        assertTrue(store.HasPurchased("currencypackone"));
        assertTrue(store.HasPurchased("removeads"));

        store.Consume("currencypackone");
        store.Consume("removeads");
        assertFalse(store.HasPurchased("currencypackone"));
        // Consuming clears the consumable pack; the non-consumable stays owned.
        assertTrue(store.HasPurchased("removeads"));
    }

    @Test
    public void adsFailToLoadAndConsentFormDoesNotHang() {
        AdMob ads = AdMob.GetInstance();
        ads.StartSession("app", "inter", "rewarded", "publisher", "https://example.invalid/privacy");
        ads.PreLoadRewardedAd();
        assertFalse(ads.IsRewardedAdAvailable());
        // A failed load leaves no rewarded ad and triggers the failed-load event the game listens
        // for.
        assertTrue(EventListener.GetInstance().WasEventTriggered("admob-rewarded-advert-failed-load"));

        ads.RequestConsent();
        // The request returns instead of blocking, and the consent value is not 3 afterwards.
        assertNotEquals(3, ads.GetConsent());
    }

    @Test
    public void tweetOpensTheIntentPageWithTheMessageEncoded() {
        TwitterBB.GetInstance().PostMessage("Home run & win");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is percent-encoded into the text parameter: spaces become %20 and the
        // ampersand %26.
        assertEquals("https://twitter.com/intent/tweet?source=webclient&text=Home%20run%20%26%20win",
                shadowOf(findWebView(dialog)).getLastLoadedUrl());
    }

    static WebView findWebView(Dialog dialog) {
        // The dialog's WebView is the first child of its content view.
        android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
        return (WebView) content.getChildAt(0);
    }
}
