/*
 * Checks the game's launch under Robolectric. Before each test, createActivity builds a resumed
 * AndroidGame. start() then calls the delegate's StartGame on the test thread, without a frame.
 * The first two tests read global state right after that call: the session counter, the Logic and
 * Music pipes of c_PumpStation.m_main, and a tweak loaded from a serial file. The third test calls
 * the GameView callbacks on a dedicated thread until the Logic pipe holds the main menu.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start as the activity runs it: the first frame's StartGame runs c_F_Launch, whose
 * tweaks then answer through the bb_generated accessors. Where no frame follows, the update thread
 * waits for its first go and the test has the game to itself. Driven frames carry the launch
 * chain through setup, the constant screens and the offline cloud check to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void createActivity() {
        Robolectric.buildActivity(AndroidGame.class).setup();
    }

    static void start() {
        // Calls StartGame on the installed delegate directly, so the launch runs on the test
        // thread rather than from a frame.
        BBAndroidGame.AndroidGame()._delegate.StartGame();
    }

    @Test
    public void theLaunchLoadsTheSaveAndOpensTheServicePipes() {
        start();
        // After one launch on this run's storage, the session counter reads 1.
        assertEquals(1, bb_generated.g_tGlobals_SessionNumber.m_value);
        assertTrue(c_PumpStation.m_main.p_PipeContents("Logic") instanceof c_F_LaunchDoSetup);
        assertNotNull(c_PumpStation.m_main.p_PipeContents("Music"));
    }

    @Test
    public void aValueLoadedFromASerialFileReachesItsAccessor() throws Exception {
        start();
        // The DLC path is resolved through FixPath, and the directory is made first because the
        // serial file is written into it.
        File dir = new File(BBFileSystem.FixPath(bb_guiinterfaces.g_dlcPath));
        dir.mkdirs();
        // The serial text declares a container EditedBadge holding Float Curve 2.5. Loading it
        // returns true and writes 2.5 into g_tEditedBadge_Curve; a delta of 0 works because 2.5 is
        // exact in a float.
        Files.write(new File(dir, "tiny.ser").toPath(), "Container:(EditedBadge)\n{\n\tFloat:(Curve,2.5)\n}\n".getBytes("UTF-8"));
        assertTrue(bb_serialhelper.g_Serial_LoadTweaks("tiny.ser"));
        assertEquals(2.5f, bb_generated.g_tEditedBadge_Curve.m_value, 0.0f);
    }

    /**
     * Frames are drawn on a thread of their own, as GLSurfaceView draws them, so that a game that
     * stops answering fails the test instead of hanging it. With no server the cloud check gives
     * up after its timeout in real time, so the frames keep a real pace. At the end the update
     * thread is let finish its cycle and left waiting, so the checks read a game at rest.
     */
    @Test
    public void framesBringTheGameToTheMainMenu() throws Exception {
        AndroidGame.GameView view = BBAndroidGame.AndroidGame().GetGameView();
        // The thread is a daemon, so a frame stuck inside the game cannot keep the JVM alive after
        // shutdownNow.
        ExecutorService glThread = Executors.newSingleThreadExecutor(work -> {
            Thread t = new Thread(work, "GLThread");
            t.setDaemon(true);
            return t;
        });
        try {
            // Every submitted task is awaited with a 10-second timeout, so a callback that never
            // returns raises TimeoutException and the test fails.
            glThread.submit(() -> {
                view.onSurfaceCreated(null, null);
                view.onSurfaceChanged(null, 640, 1136);
            }).get(10, TimeUnit.SECONDS);
            // The loop ends at the main menu or after 30 seconds; the assert after the loop
            // decides which happened.
            long deadline = System.currentTimeMillis() + 30000;
            while (!(c_PumpStation.m_main.p_PipeContents("Logic") instanceof c_F_MainMenu)
                    && System.currentTimeMillis() < deadline) {
                glThread.submit(() -> view.onDrawFrame(null)).get(10, TimeUnit.SECONDS);
                // A first start asks for consent (MenusTest taps its buttons); accepting moves on.
                if (c_PumpStation.m_main.p_PipeContents("Logic") instanceof c_F_PrivacyMenu) {
                    glThread.submit(() -> c_GUIInterface.m_Get().p_SendMessage("privacy.btn_Accept", "")).get(10, TimeUnit.SECONDS);
                }
                // Sleeping between frames lets real time pass, so the game's timers move on.
                Thread.sleep(10);
            }
            // Runs on the same thread that drew the frames.
            glThread.submit(() -> c_GameEngine.m_instance.m_updater.SyncOut()).get(10, TimeUnit.SECONDS);
        } finally {
            // In finally, so the thread is interrupted even when a wait timed out or threw.
            glThread.shutdownNow();
        }
        assertTrue(c_PumpStation.m_main.p_PipeContents("Logic") instanceof c_F_MainMenu);
        // The GUI shell's current GameScreen must agree with the Logic pipe.
        assertEquals("mainmenu", c_GShell.m_GetCurrent("GameScreen").m_name);
    }
}
