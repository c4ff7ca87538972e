/*
 * Drives the menus reachable without a career through a real activity under Robolectric. start
 * builds the activity, takes its game view and creates and sizes its surface on the launcher's GL
 * thread; every later frame, tap and key goes through that host. Helpers find a button by the
 * click message in its doodad chain among the visible gels of each visible shell's top screen, tap
 * its centre and wait on the Logic pipe's flow name. The tests cover consent, language, options,
 * FAQ search, back handling and screen order after a language reset, reading saved globals where a
 * choice must persist.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The menus a player reaches without a career, driven as the launcher
 * drives them: frames on a GL thread of their own, taps on the buttons the screens show, keys and
 * typed text through the view.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * One host per test: its GL thread runs every frame, and stop shuts it down.
     */
    final GameLauncher host = new GameLauncher();

    @Before
    public void start() throws Exception {
        GameLauncher.activity = Robolectric.buildActivity(AndroidGame.class).setup().get();
        host.view = BBAndroidGame.AndroidGame().GetGameView();
        // Created and sized before any frame is drawn, so the first frames already have a surface
        // of the launcher's size.
        host.onGlThread(() -> {
            host.view.onSurfaceCreated(null, null);
            host.view.onSurfaceChanged(null, GameLauncher.WIDTH, GameLauncher.HEIGHT);
        });
    }

    @After
    public void stop() {
        host.glThread.shutdownNow();
    }

    String logic() {
        c_Flow flow = c_PumpStation.m_main.p_PipeContents("Logic");
        // "-" when the Logic pipe is empty, so comparisons with a flow name fail rather than
        // throw.
        return flow == null ? "-" : flow.p___GetClassName();
    }

    void until(BooleanSupplier done) throws Exception {
        // At most 1500 frames; the assert after the loop fails if the condition never held.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) host.frames(1);
        assertTrue(done.getAsBoolean());
    }

    void untilLogic(String flow) throws Exception {
        until(() -> logic().equals(flow));
    }

    /** The visible gels of every visible shell's top screen. */
    static List<c_Gel> shown() {
        List<c_Gel> gels = new ArrayList<>();
        // Shells are walked in list order and only visible ones count, so gels of hidden shells
        // can't be tapped or read.
        for (c_Node10 n = c_GShell.m_shellList.p_FirstNode(); n != null; n = n.p_NextNode()) {
            c_Shell shell = (c_Shell) n.p_Value();
            c_GScreen top = c_GShell.m_GetCurrent(shell.m_name);
            if (shell.m_settings.m_Visible != 0 && top != null) GameLauncher.visibleGels(top.m_root, gels);
        }
        return gels;
    }

    static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (c_Gel gel : shown()) if (gel instanceof c_GelText) out.add(GameLauncher.text(gel));
        return out;
    }

    /** Taps the centre of the shown button that sends this click message. */
    void tap(String message, String param) throws Exception {
        float[] box = null;
        for (c_Gel gel : shown()) {
            for (c_Doodad d = gel.m_doodad; d != null; d = d.m_chain) {
                // Both the message and the parameter must match; when several buttons match, the
                // last one found wins.
                if (d instanceof c_Click && ((c_Click) d).m_exps[0].p_AsString().equals(message)
                        && ((c_Click) d).m_exps[1].p_AsString().equals(param)) box = GameLauncher.box(gel);
            }
        }
        assertNotNull("no button " + message, box);
        // Frames between down and up, and after up, so the press and the release are each seen by
        // a frame.
        host.touch(MotionEvent.ACTION_DOWN, box[4], box[5]);
        host.frames(2);
        host.touch(MotionEvent.ACTION_UP, box[4], box[5]);
        host.frames(3);
    }

    void tap(String message) throws Exception {
        tap(message, "");
    }

    /** Presses a key, then waits past the back button's half-second guard. */
    void key(int code) throws Exception {
        host.view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        host.frames(2);
        host.view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        host.frames(40);
    }

    void type(String text) throws Exception {
        // Committed through the view's input connection, as a soft keyboard would commit it.
        host.view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        host.frames(2);
    }

    String savedGlobals() {
        // Reads what was saved to Globals.ser, so the asserts check persisted values, not only
        // those in memory.
        return bb_serialhelper.g_globals_FileServer.p_LoadString("Globals.ser");
    }

    Intent nextStarted() {
        // Robolectric records started activities instead of launching them; this takes the next
        // one from that record.
        return Shadows.shadowOf(GameLauncher.activity).getNextStartedActivity();
    }

    void toMainMenu() throws Exception {
        untilLogic("F_PrivacyMenu");
        tap("privacy.btn_Accept");
        untilLogic("F_MainMenu");
    }

    /**
     * Options is reached from the career's first step, whose header has the options button.
     */
    void toOptions() throws Exception {
        toMainMenu();
        tap("mainmenu.btn_Career");
        untilLogic("F_NewCareer_Step1_NameGender");
        tap("header.btn_Options");
        untilLogic("F_Header_Options");
    }

    @Test
    public void consentIsAskedOnAFirstStartAndTheAnswerIsKept() throws Exception {
        untilLogic("F_PrivacyMenu");
        assertEquals("messageconsent", c_GShell.m_GetCurrent("GameScreen").m_name);
        // More info opens the privacy page as a started activity.
        tap("privacy.btn_MoreInfo");
        assertEquals("https://studio.example/Privacy", nextStarted().getDataString());
        tap("privacy.btn_Decline");
        untilLogic("F_MainMenu");
        assertEquals(2, bb_generated.g_tConsentGlobal_NSConsentState.m_value);
        assertTrue(savedGlobals().contains("NSConsentState,2"));
        // The next start reads the saved globals over the defaults and asks no more.
        bb_generated.g_tConsentGlobal_NSConsentState.m_value = -1;
        bb_serialhelper.g_Serial_LoadGlobals("Globals");
        // A null flow from the startup check means no consent screen is opened.
        assertNull(bb_privacymenuflow.g_CheckStartupConsent(null));
    }

    @Test
    public void aPickedLanguageIsSetUpAndKeptAndPickingItAgainChangesNothing() throws Exception {
        toMainMenu();
        tap("mainmenu.langSelect");
        // Language 7 is picked by its button parameter, then checked in the globals, the locale
        // and the saved file.
        tap("lang.btn_LanguagePick", "7");
        untilLogic("F_MainMenu");
        assertEquals(7, bb_generated.g_tGlobals_Language.m_value);
        assertEquals(7, c_TLocale.m_selectedLang);
        assertTrue(savedGlobals().contains("Language,7"));
        tap("mainmenu.langSelect");
        tap("lang.btn_LanguagePick", "7");
        // Picking the current language again keeps the overlay open; only Close returns to the
        // main menu.
        assertEquals("F_Header_Language", logic());
        tap("lang.btn_Close");
        assertEquals("F_MainMenu", logic());
        assertEquals(7, bb_generated.g_tGlobals_Language.m_value);
    }

    @Test
    public void optionsCycleTheVolumesAndLeadWhereTheFlowSays() throws Exception {
        toOptions();
        // Two Volume taps end at 2 and one Music Volume tap at 1, so each tap steps its own
        // volume.
        tap("options.btn_Volume");
        tap("options.btn_Volume");
        tap("options.btn_MusicVolume");
        assertEquals(2.0f, bb_generated.g_tGlobals_Volume.m_value, 0.0f);
        assertEquals(1.0f, bb_generated.g_tGlobals_MusicVolume.m_value, 0.0f);
        tap("options.btn_About");
        untilLogic("F_AboutMenu");
        // The volume is already saved by the time About opens.
        assertTrue(savedGlobals().contains("Volume,2"));
        // Back from About returns to the options overlay, not to the career screen beneath it.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals("F_Header_Options", logic());
        tap("options.btn_Privacy");
        // Privacy from options reuses the consent screen; accepting there sets state 1 and returns
        // to options.
        assertEquals("messageconsent", c_GShell.m_GetCurrent("GameScreen").m_name);
        tap("privacy.btn_Accept");
        untilLogic("F_Header_Options");
        assertEquals(1, bb_generated.g_tConsentGlobal_NSConsentState.m_value);
        tap("options.btn_Close");
        // Close leaves the overlay and shows the career step again.
        assertEquals("F_NewCareer_Step1_NameGender", logic());
        tap("header.btn_Options");
        tap("options.btn_Quit");
        untilLogic("F_MainMenu");
    }

    @Test
    public void theFaqSearchFiltersItsEntriesAndGamesOpenTheStore() throws Exception {
        toOptions();
        tap("options.btn_FAQ");
        untilLogic("F_FaqMenu");
        // The FAQ entries are read from the visible text gels.
        assertTrue(texts().containsAll(List.of("career", "energy", "cards")));
        tap("faq.inp_SearchName_HIT");
        // "car" matches career and cards but not energy; Enter applies the search.
        type("car");
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals("F_FaqMenu", logic());
        assertTrue(texts().containsAll(List.of("career", "cards")));
        assertFalse(texts().contains("energy"));
        tap("faq.inp_SearchName_HIT");
        // Clearing the field and pressing Enter lists every entry again.
        tap("faq.inp_SearchName_CLEAR");
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(texts().containsAll(List.of("career", "energy", "cards")));
        tap("faq.btn_Back");
        tap("options.btn_Games");
        untilLogic("F_GamesWeLike");
        tap("gameswelike.retrobowl");
        // A game in the list opens its store page as a started activity.
        assertEquals("https://studio.example/StoreRB", nextStarted().getDataString());
    }

    @Test
    public void backClosesOverlaysAsksToQuitWhereTheCodeDoesAndQuits() throws Exception {
        toMainMenu();
        tap("mainmenu.langSelect");
        // Back on the language overlay closes it and leaves the main menu in the Logic pipe.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals("F_MainMenu", logic());
        // In a career with the tutorial on, back asks first.
        bb_generated.g_tSession_CareerLoaded.m_value = 1;
        bb_generated.g_tFtue_Enabled.m_value = 1;
        key(KeyEvent.KEYCODE_BACK);
        assertEquals("messageandroidback", c_GShell.m_GetCurrent("GameScreen").m_name);
        tap("messageandback.btn_Cancel");
        // Cancel closes the prompt's AndroidBackMessage pipe, and the activity keeps running.
        assertNull(c_PumpStation.m_main.p_PipeContents("AndroidBackMessage"));
        assertFalse(GameLauncher.activity.isFinishing());
        // A second back closes the prompt and its pipe, so the next one opens it once.
        key(KeyEvent.KEYCODE_BACK);
        key(KeyEvent.KEYCODE_BACK);
        assertNull(c_PumpStation.m_main.p_PipeContents("AndroidBackMessage"));
        key(KeyEvent.KEYCODE_BACK);
        // The third back opens the prompt again; OK on it finishes the activity.
        tap("messageandback.btn_Ok");
        assertTrue(GameLauncher.activity.isFinishing());
    }

    @Test
    public void aLanguageResetKeepsTheKeptScreensInTheirOrder() throws Exception {
        toMainMenu();
        // The pushes and the reset run on the GL thread, as frame code would run them; the last
        // screen pushed must still be on top afterwards.
        assertTrue(host.onGlThread(() -> {
            c_GShell.m_Push2("GameScreen", "chooseclub", false, false);
            c_GShell.m_Push2("GameScreen", "startransition", false, false);
            c_TScreen_Language.m_ResetScreens(false);
        }));
        assertEquals("startransition", c_GShell.m_GetCurrent("GameScreen").m_name);
    }
}
