/*
 * Starts a new career up to its news page and checks the social hub and the tweet forms it opens.
 * Standard output is captured during the launch so the Flurry component's printed event can be
 * searched, and the hub's components are read back by class name. The news page's Twitter button
 * must show a Twitter_Dialog whose web view loaded the tweet intent. The second test sets
 * feel-good globals by hand before the news OK, then checks the tweet prompt's text and the
 * activity started after it, putting those static globals back afterwards.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The social hub along a new career: the components the launch sets up, the analytics
 * events Flurry is sent for the new career, and the news page's Twitter button, which opens the
 * tweet form with the headline; the feel-good setting's tweet prompt after news.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    /**
     * Depth-first search of a view tree for the first WebView, giving null if there is none; a
     * view that is not a ViewGroup ends the loop at once because the condition tests it on every
     * pass.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void theNewCareerIsReportedAndTheNewsPageTweetsItsHeadline() throws Exception {
        Player player = new Player();
        // Output is swapped only around the launch and put back in finally, so a failing launch
        // still restores System.out; the autoflush stream sends every println to the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            player.newCareerNews();
        } finally {
            System.setOut(out);
        }
        List<String> names = new ArrayList<>();
        c_IDepEnumerator4 each = c_SocialHub.m_Instance2().m_components.p_ObjectEnumerator();
        while (each.p_HasNext()) names.add(each.p_NextObject().getClass().getSimpleName());
        // The hub outlives an activity within the test JVM: this launch's components come last.
        assertEquals("[c_FlurryComponent, c_AdMobComponent, c_TwitterComponent, c_LocalNotifyComponent, "
                + "c_CloudComponent, c_GoogleIAPComponent]", names.subList(names.size() - 6, names.size()).toString());
        assertTrue(log.toString().contains("Flurry: event New Career Started PLAYER {"));

        player.tap("webpage.btn_Twitter");
        // Runs the main looper's pending tasks so the dialog the tap led to is showing before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tweet = ShadowDialog.getLatestDialog();
        assertTrue(tweet instanceof Twitter_Dialog && tweet.isShowing());
        assertTrue(shadowOf(webView(tweet.getWindow().getDecorView())).getLastLoadedUrl()
                .startsWith("https://twitter.com/intent/tweet?source=webclient&text=%40CNEWS_FIRSTCONTRACTMOBILE_TWITTER"));
    }

    @Test
    public void theReviewTypePostTWOffersTheTweetPromptAfterTheNews() throws Exception {
        Player player = new Player();
        player.newCareerNews();
        // What the star man's OK leaves for the check, with the review type a run pushes.
        bb_generated.g_tFeelGood_ReviewType.m_value = "PostTW";
        // Static globals read after the news OK; the tweet text set here must reappear URL-encoded
        // in the form's address below.
        bb_newsflow.g_feel_good_show = 2;
        bb_globalvalues.g_player.m_tempShowFreq = 1;
        bb_globalvalues.g_player.m_temptwittermessage = "Star man Ann";
        try {
            player.tap("webpage.btn_Ok");
            player.until(c_F_FeelGoodTwitterPostMessage.class);
            // The rate-app, like and Facebook-post states were passed over.
            assertEquals(3, bb_generated.g_tFeelGood.m_value);
            player.tap("rateapp.yes");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(webView(ShadowDialog.getLatestDialog().getWindow().getDecorView())).getLastLoadedUrl()
                    .contains("text=Star%20man%20Ann%20%23NBAsuperstar"));
            // Answering yes also starts an activity whose data is the studio's Facebook address.
            assertEquals("https://studio.example/Facebook", shadowOf(player.activity).getNextStartedActivity().getDataString());
        } finally {
            // These are static fields that outlast the test, so they are reset whether or not the
            // asserts pass.
            bb_generated.g_tFeelGood_ReviewType.m_value = "RateApp";
            bb_newsflow.g_feel_good_show = 0;
        }
    }
}
