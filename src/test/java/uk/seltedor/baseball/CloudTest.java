/*
 * Drives a freshly built game activity through its start-up frames until the Logic pipe holds the
 * main menu, then checks what the cloud update left: its state, the downloaded files, the saved
 * URL cache and the chosen cohort. framesUntil is the shared driver. It paints frames on one
 * executor thread and taps through the consent screen. logicIs is the test for which flow is
 * current, and other test classes call it too. The game view is reached through BBAndroidGame, so
 * the activity must be set up before any frame runs.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud update on the way to the main menu: against the content server of
 * stubs/contentserver served by Python's http.server on the port the start-up URL names, and
 * with no network at all.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTest {
    AndroidGame activity;

    @Before
    public void createActivity() {
        // setup() takes the activity through create, start and resume, so the game view that
        // framesUntil fetches already exists.
        activity = Robolectric.buildActivity(AndroidGame.class).setup().get();
    }

    /**
     * Draws frames on a GL thread of their own, as LaunchTest does, until done or 30 seconds. A
     * first start asks for consent: it is accepted with a tap, as a player would.
     */
    static void framesUntil(BooleanSupplier done) throws Exception {
        AndroidGame.GameView view = BBAndroidGame.AndroidGame().GetGameView();
        // A single-thread executor keeps every GL call on one thread, as a real GL surface does.
        ExecutorService gl = Executors.newSingleThreadExecutor();
        try {
            gl.submit(() -> {
                view.onSurfaceCreated(null, null);
                // The surface is created and sized once, before the first frame; taps below are in
                // this 640 by 1136 space.
                view.onSurfaceChanged(null, 640, 1136);
            }).get(10, TimeUnit.SECONDS);
            // The loop ends when done is met or 30 seconds pass, whichever comes first; it never
            // fails on timeout itself, so each test asserts afterwards.
            long deadline = System.currentTimeMillis() + 30000;
            // touch holds the last action sent; starting at UP makes the first one sent a DOWN.
            int touch = MotionEvent.ACTION_UP;
            while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
                gl.submit(() -> view.onDrawFrame(null)).get(10, TimeUnit.SECONDS);
                // A tap spans two frames: on the privacy menu, UP flips to DOWN and is sent, then
                // on the next frame touch is DOWN, so the UP goes out whatever flow is showing.
                if (touch == MotionEvent.ACTION_DOWN || logicIs(c_F_PrivacyMenu.class)) {
                    touch = touch == MotionEvent.ACTION_UP ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
                    long now = SystemClock.uptimeMillis();
                    view.onTouchEvent(MotionEvent.obtain(now, now, touch, 320, 655, 0));
                }
                // The pause gives threads that run on wall-clock time, such as the update and the
                // download, a chance to move between frames.
                Thread.sleep(10);
            }
            // The final sync runs on the GL thread, so the update thread's results are in the
            // globals before the asserts read them.
            gl.submit(() -> c_GameEngine.m_instance.m_updater.SyncOut()).get(10, TimeUnit.SECONDS);
        } finally {
            // shutdownNow runs even after a timed-out frame, so no executor thread outlives the
            // call.
            gl.shutdownNow();
        }
    }

    static boolean logicIs(Class<?> flow) {
        // isInstance is false for a null pipe content, so an empty Logic pipe reads as "not this
        // flow".
        return flow.isInstance(c_PumpStation.m_main.p_PipeContents("Logic"));
    }

    @Test
    public void theUpdateFromTheContentServerIsKeptAndTheStartGoesOnToTheMainMenu() throws Exception {
        Process server = new ProcessBuilder("python3", "-m", "http.server", "8080", "--bind", "127.0.0.1",
                "--directory", new File("stubs/contentserver").getAbsolutePath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            // This polls for the port up to 100 times at 100 ms, about 10 seconds in all. If it
            // never opens, the loop just ends and the frames run anyway.
            for (int i = 0; i < 100; i++) {
                try (Socket s = new Socket("127.0.0.1", 8080)) {
                    break;
                } catch (java.io.IOException notYet) {
                    Thread.sleep(100);
                }
            }
            framesUntil(() -> logicIs(c_F_MainMenu.class));
        } finally {
            // In finally, so the server is stopped even when the frames throw; the wait of up to 5
            // seconds lets the port close before the next test.
            server.destroy();
            server.waitFor(5, TimeUnit.SECONDS);
        }
        assertTrue(logicIs(c_F_MainMenu.class));
        assertEquals(c_Cloud.m_CLD_Ready, c_Cloud.m_state);
        // FixPath turns the game's DLC path into a path on the device file system.
        File dlc = new File(BBFileSystem.FixPath(bb_guiinterfaces.g_dlcPath));
        for (String name : new String[]{"rootConfig.uis", "cohort_A.uis", "files.txt", "online.cnfs"}) {
            assertTrue(name, new File(dlc, name).isFile());
        }
        // A new cache loads its index from disk, which shows the cache was saved and not only held
        // in memory.
        c_URLCache saved = new c_URLCache().m_URLCache_new();
        saved.m_dlcPath = c_DLCService.m_dlcPath;
        saved.p_LoadCache();
        assertTrue(saved.p_Contains("http://localhost:8080/Cohorts/A/online.cnfs"));
        assertEquals("A", c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Cohort"));
        // The cohort the root config chose outlives the re-read of serial.ser.
        assertEquals("A", bb_generated.g_tCloudCache_Cohort.m_value);
        // 0 here means the update ran to its end, unlike the third test, which seeds 1.
        assertEquals(0, bb_generated.g_tCloudCache_mustFinishUpdating.m_value);
    }

    @Test
    public void withNoNetworkAndNothingDownloadedTheStartGoesOnToTheMainMenu() throws Exception {
        // With a null active network the device reports itself offline, so the root config cannot
        // be fetched.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        framesUntil(() -> logicIs(c_F_MainMenu.class));
        assertEquals(c_Cloud.m_CLD_Disabled_FailedToGetRootConfig, c_Cloud.m_state);
        assertEquals("mainmenu", c_GShell.m_GetCurrent("GameScreen").m_name);
    }

    /** A start cut off after the root config came left the update unfinished in the saved globals. */
    @Test
    public void anUnfinishedUpdateHoldsTheOfflineStartUntilBackQuits() throws Exception {
        File state = activity.getDir("state", 0);
        // Seeds a state file and saved globals whose CloudCache.mustFinishUpdating is 1, as an
        // interrupted update leaves them.
        Files.write(new File(state, ".state").toPath(), ",,,".getBytes("UTF-8"));
        Files.write(new File(state, "Globals.ser").toPath(),
                "Container:(CloudCache)\n{\n\tInt:(mustFinishUpdating,1)\n}\n".getBytes("UTF-8"));
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AndroidGame.GameView view = BBAndroidGame.AndroidGame().GetGameView();
        // One-element arrays let the lambda below change values it captures, since captured locals
        // must be effectively final.
        String[] held = {null};
        int[] frames = {0};
        // The player reads the screen for a moment (the game ignores a back press in its first half second).
        framesUntil(() -> {
            // frames counts only frames spent in this flow. The post-increment equals 60 on the
            // 61st such frame, so back is pressed exactly once; the counter then passes 60.
            if (logicIs(c_F_CloudMustFinishUpdating.class) && frames[0]++ == 60) {
                held[0] = c_GShell.m_GetCurrent("GameScreen").m_name;
                view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
            // Back finishing the activity is what ends framesUntil here.
            return activity.isFinishing();
        });
        assertEquals("cloudmustfinishupdating", held[0]);
        assertTrue(activity.isFinishing());
    }
}
