package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The career hub (J8) as a player reaches it: a new career from the main menu comes to the game
 * menu, whose buttons and header buttons lead where F_GameMenu sends them, and whose entry runs
 * the game-menu diversions. Buttons are tapped where the screens show them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    AndroidGame.GameView view;
    final ExecutorService gl = Executors.newSingleThreadExecutor(work -> {
        Thread t = new Thread(work, "GLThread");
        t.setDaemon(true);
        return t;
    });

    @Before
    public void newCareerToTheGameMenu() throws Exception {
        Robolectric.buildActivity(AndroidGame.class).setup();
        view = BBAndroidGame.AndroidGame().GetGameView();
        gl.submit(() -> {
            view.onSurfaceCreated(null, null);
            view.onSurfaceChanged(null, 640, 1136);
        }).get(10, TimeUnit.SECONDS);
        until(c_F_PrivacyMenu.class, c_F_MainMenu.class);
        if (logic() instanceof c_F_PrivacyMenu) tap("privacy.btn_Accept");
        tap("mainmenu.btn_Career");
        tap("chooseclub.inp_NameF_HIT");
        type("Ann");
        type("Lee");
        tap("chooseclub.btn_Ok");
        tap("message.btn_Ok");
        tap("webpage.btn_Ok");
        until(c_F_GameMenu.class);
    }

    @After
    public void stop() throws Exception {
        gl.submit(() -> c_GameEngine.m_instance.m_updater.SyncOut()).get(10, TimeUnit.SECONDS);
        gl.shutdownNow();
    }

    @Test
    public void theMenuAndHeaderButtonsLeadWhereTheFlowSends() throws Exception {
        assertEquals("gamemenu", c_GShell.m_GetCurrent("GameScreen").m_name);
        assertNull("dev buttons show only with Debug.Enabled", button("gamemenu.btn_TeamViewer"));
        // A new career's wage is what its club offers (or it is too soon): the boss refuses.
        tap("gamemenu.btn_Contract");
        assertEquals("messageboss", c_GShell.m_GetCurrent("GameScreen").m_name);
        assertTrue(bb_generated.g_tMenu_MessageBody.m_value.startsWith("@CMESSAGE_NOBONUS"));
        tap("message.btn_Ok");
        assertTrue(logic() instanceof c_F_GameMenu);
        tap("header.btn_Options");
        until(c_F_Header_Options.class);
        tap("options.btn_Close");
        until(c_F_GameMenu.class);
        tap("header.buxshop");
        until(c_F_BuxShop.class);
        tap("CardShop.Close");
        until(c_F_GameMenu.class);
        tap("gamemenu.btn_Life");
        until(c_F_Relationships.class);
        key(4);
        until(c_F_GameMenu.class);
        tap("cardbtn_Agent");
        until(c_F_GameMenuCardCarousel.class);
        gl.submit(() -> bb_generated.g_tDebug_Enabled.m_value = 1).get();
        frames(2);
        assertNotNull(button("gamemenu.btn_TeamViewer"));
    }

    /** Expiry is read once on entry: both together divert to one combined notice. */
    @Test
    public void anExpiredAgentAndTrainerDivertTheNextEntryOnce() throws Exception {
        gl.submit(() -> {
            bb_generated.g_tCards_Agent.p_Expired2(1);
            bb_generated.g_tCards_Trainer.p_Expired2(1);
        }).get();
        tap("gamemenu.btn_Life");
        until(c_F_Relationships.class);
        key(4);
        until(c_F_AgentTrainerExpired.class);
        assertEquals(0, bb_generated.g_tCards_Agent.p_Expired() + bb_generated.g_tCards_Trainer.p_Expired());
        tap("message.btn_Cancel");
        until(c_F_GameMenu.class);
    }

    void type(String text) throws Exception {
        view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        frames(2);
        key(66);
    }

    void key(int code) throws Exception {
        view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        frames(2);
        view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        frames(3);
    }

    /** Once no screen is sliding, taps the centre of the visible button that sends the message. */
    void tap(String message) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        float[] at;
        while ((at = button(message)) == null || c_TransitionManager.m_IsTransitioning()) {
            assertTrue("no button " + message, System.currentTimeMillis() < deadline);
            frames(1);
        }
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[4], at[5], 0));
        frames(2);
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[4], at[5], 0));
        frames(3);
    }

    static float[] button(String message) {
        for (c_Node10 n = c_GShell.m_shellList.p_FirstNode(); n != null; n = n.p_NextNode()) {
            c_Shell shell = (c_Shell) n.p_Value();
            c_GScreen top = c_GShell.m_GetCurrent(shell.m_name);
            if (shell.m_settings.m_Visible == 0 || top == null) continue;
            List<c_Gel> gels = new ArrayList<>();
            GameLauncher.visibleGels(top.m_root, gels);
            for (c_Gel gel : gels) {
                for (c_Doodad d = gel.m_doodad; d != null; d = d.m_chain) {
                    if (d instanceof c_Click && ((c_Click) d).m_exps[0].p_AsString().equals(message)) {
                        return GameLauncher.box(gel);
                    }
                }
            }
        }
        return null;
    }

    void until(Class<?>... flows) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            for (Class<?> flow : flows) if (flow.isInstance(logic())) return;
            assertTrue("still in " + logic(), System.currentTimeMillis() < deadline);
            frames(1);
        }
    }

    void frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            gl.submit(() -> view.onDrawFrame(null)).get(10, TimeUnit.SECONDS);
            Thread.sleep(10);
        }
    }

    static c_Flow logic() {
        return c_PumpStation.m_main.p_PipeContents("Logic");
    }
}
