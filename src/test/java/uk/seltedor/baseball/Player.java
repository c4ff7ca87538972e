/*
 * Plays the game inside Robolectric the way a user would, by drawing frames on the launcher's GL
 * thread and feeding it touches and keys. Helpers wait with until() for a flow or screen state,
 * find buttons by walking the visible shells for the click message they send, and tap their box.
 * Every wait is bounded and asserts that each frame drew, so a stuck flow fails instead of
 * hanging. Work that reads or changes game state runs through betweenFrames(), which pauses the
 * update thread around it. stop() must run after each test, because the game's statics outlive the
 * Player.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A player for the tests: starts the app offline as GameLauncher does and gives its input, taps
 * found by the click message the button sends. The game's statics live on from test to test in
 * one JVM: stop() lets the update under way end before the next test's game starts.
 */
class Player {
    final GameLauncher host = new GameLauncher();
    /**
     * setup() takes the activity through create, start and resume before the game view is fetched.
     */
    final ActivityController<AndroidGame> controller = Robolectric.buildActivity(AndroidGame.class).setup();
    final AndroidGame activity = controller.get();

    Player() throws Exception {
        // The launcher reaches the activity through this static field, so it must be set before
        // any frame is drawn.
        GameLauncher.activity = activity;
        host.view = BBAndroidGame.AndroidGame().GetGameView();
        // With no active network info, the app sees itself as offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The surface is created and sized to 640 by 1136 on the GL thread before any frame; every
        // tap coordinate in the tests is in this space.
        assertTrue(host.onGlThread(() -> {
            host.view.onSurfaceCreated(null, null);
            host.view.onSurfaceChanged(null, 640, 1136);
        }));
    }

    /** Draws frames until one of the flows is in the Logic pipe. */
    void until(Class<?>... flows) throws Exception {
        until(() -> Arrays.stream(flows).anyMatch(CloudTest::logicIs));
    }

    /** Draws frames until the game shows what is asked, for at most 1200 frames. */
    void until(BooleanSupplier shown) throws Exception {
        // At most 1200 frames; each frames(1) must report that it drew, otherwise the assertion
        // fails at once.
        for (int i = 0; i < 1200 && !shown.getAsBoolean(); i++) assertTrue(host.frames(1));
        // On timeout, the message names the flow still in the Logic pipe, which shows where the
        // game stopped.
        assertTrue("still in " + c_PumpStation.m_main.p_PipeContents("Logic"), shown.getAsBoolean());
    }

    /**
     * Taps the centre of the visible button that sends this click message, once it has settled:
     * it shows and no screen is sliding.
     */
    void tap(String message) throws Exception {
        tap(message, null);
    }

    /** Taps the button that sends this click message with this parameter (null: any), as tap(message). */
    void tap(String message, String param) throws Exception {
        assertTrue(host.frames(30));
        // A one-element array lets the lambda hand back the box it found, since a captured local
        // cannot be reassigned.
        float[][] box = new float[1][];
        // Both conditions must hold in the same frame, so a button that is still sliding in is not
        // tapped.
        until(() -> (box[0] = button(message, param)) != null && !c_TransitionManager.m_IsTransitioning());
        // Elements 4 and 5 of the box are the point tapped.
        tap(box[0][4], box[0][5]);
    }

    /** A touch at a point after 30 frames, as a player taps where the place tapped chooses (roulette, racing, cards). */
    void touch(float x, float y) throws Exception {
        assertTrue(host.frames(30));
        host.touch(MotionEvent.ACTION_DOWN, x, y);
        assertTrue(host.frames(2));
        host.touch(MotionEvent.ACTION_UP, x, y);
        assertTrue(host.frames(2));
    }

    /**
     * Once no screen is sliding, a touch as GameLauncher gives it: down, two frames, up; then the
     * update that the last frame started ends, so that what the tap does is done.
     */
    void tap(float x, float y) throws Exception {
        until(() -> !c_TransitionManager.m_IsTransitioning());
        host.touch(MotionEvent.ACTION_DOWN, x, y);
        assertTrue(host.frames(2));
        host.touch(MotionEvent.ACTION_UP, x, y);
        assertTrue(host.frames(2));
        // An empty job run between frames returns only after the update started by the last frame
        // has finished.
        betweenFrames(() -> null);
    }

    /**
     * The box (GameLauncher.box) of the visible button that sends this click message with this
     * parameter (null: any), the last in drawing order, which a tap reaches; the screen sliding out
     * is passed over. Null if none.
     */
    float[] button(String message, String param) {
        // Each match overwrites found, so the last button in drawing order wins, which is the one
        // on top.
        float[] found = null;
        for (c_Node10 n = c_GShell.m_shellList.p_FirstNode(); n != null; n = n.p_NextNode()) {
            c_Shell shell = (c_Shell) n.p_Value();
            c_GScreen top = c_GShell.m_GetCurrent(shell.m_name);
            // Skips hidden shells, shells with no current screen, and the screen that is sliding
            // out.
            if (shell.m_settings.m_Visible == 0 || top == null || shell.m_name.equals("PrevGameScreen")) continue;
            List<c_Gel> gels = new ArrayList<>();
            GameLauncher.visibleGels(top.m_root, gels);
            for (c_Gel gel : gels) {
                for (c_Doodad d = gel.m_doodad; d != null; d = d.m_chain) {
                    // The click's first expression is its message and the second its parameter.
                    if (d instanceof c_Click && ((c_Click) d).m_exps[0].p_AsString().equals(message)
                            && (param == null || ((c_Click) d).m_exps[1].p_AsString().equals(param))) {
                        found = GameLauncher.box(gel);
                    }
                }
            }
        }
        return found;
    }

    /** Presses (down) or lets go of an Android key; a key pressed stays held over what comes between. */
    void hold(int code, boolean down) {
        KeyEvent event = new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code);
        if (down) host.view.onKeyDown(code, event); else host.view.onKeyUp(code, event);
    }

    /** Once no screen is sliding, presses the keys together, as the launcher's "key CODE...". */
    void key(int... codes) throws Exception {
        until(() -> !c_TransitionManager.m_IsTransitioning());
        for (int code : codes) hold(code, true);
        assertTrue(host.frames(2));
        // Keys are released in reverse order, so a modifier pressed first, such as Ctrl, is held
        // until the others are up.
        for (int i = codes.length - 1; i >= 0; i--) hold(codes[i], false);
        assertTrue(host.frames(2));
    }

    /** Types the text as the soft keyboard commits it, then presses enter. */
    void type(String text) throws Exception {
        // The text goes in through the view's input connection, as the soft keyboard would commit
        // it; enter then confirms the field.
        host.view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        key(KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Runs work on the GL thread while the update thread waits, as between two frames, so that
     * what it reads or sets does not race the game's update.
     */
    <T> T betweenFrames(Callable<T> work) throws Exception {
        // Runs on the GL thread's executor and waits at most ten seconds; a longer wait throws
        // instead of hanging the test.
        return host.glThread.submit(() -> {
            c_UpdateThread updater = c_GameEngine.m_instance.m_updater;
            // The update thread is paused only when the engine flags that it needs syncing;
            // otherwise the work runs with nothing to pause.
            boolean updating = c_GameEngine.m_needSync;
            if (updating) updater.SyncOut();
            try {
                return work.call();
            } finally {
                // Released in finally, so the update thread resumes even when the work throws.
                if (updating) updater.NotifyOut();
            }
        }).get(10, TimeUnit.SECONDS);
    }

    /** Sends a click message, as a button does, once no screen is sliding; then draws a frame. */
    void send(String message, String param) throws Exception {
        until(() -> !c_TransitionManager.m_IsTransitioning());
        betweenFrames(() -> {
            c_GUIInterface.m_Get().p_SendMessage(message, param);
            return null;
        });
        assertTrue(host.frames(1));
    }

    /** Waits for the update under way and stops drawing, so that the next test's game starts alone. */
    void stop() throws Exception {
        // No engine exists if no game got as far as starting one; then there is no update to wait
        // for.
        if (c_GameEngine.m_instance != null) {
            assertTrue(host.onGlThread(() -> {
                if (c_GameEngine.m_needSync) c_GameEngine.m_instance.m_updater.SyncOut();
            }));
        }
        // The GL executor is shut down, so this Player cannot draw again afterwards.
        host.glThread.shutdownNow();
    }

    /** From the start: consent, Career, a new player's name, the start message, up to its news page. */
    void newCareerNews() throws Exception {
        until(c_F_PrivacyMenu.class);
        tap("privacy.btn_Accept");
        until(c_F_MainMenu.class);
        tap("mainmenu.btn_Career");
        until(c_F_NewCareer_Step1_NameGender.class);
        // Each name field is tapped before typing so that it has the focus when the text is
        // committed.
        tap("chooseclub.inp_NameF_HIT");
        type("Ann");
        tap("chooseclub.inp_NameL_HIT");
        type("Lee");
        tap("chooseclub.btn_Ok");
        until(c_F_StartCareer.class);
        tap("message.btn_Ok");
        until(c_F_StartCareerNews.class);
    }

    /** A new career from the start, its news page read, up to the game menu. */
    void newCareerToTheGameMenu() throws Exception {
        newCareerNews();
        tap("webpage.btn_Ok");
        until(c_F_GameMenu.class);
    }
}
