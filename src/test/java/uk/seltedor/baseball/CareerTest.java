package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import java.io.File;
import java.nio.file.Files;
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
 * The career as a player reaches it from the main menu: the save slots (J5), a new career (J6) and
 * loading it back (J7). Buttons are tapped where the screens show them, names are typed through
 * the view's input connection, and frames are drawn on a GL thread of their own as in LaunchTest.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerTest {
    AndroidGame activity;
    AndroidGame.GameView view;
    final ExecutorService gl = Executors.newSingleThreadExecutor(work -> {
        Thread t = new Thread(work, "GLThread");
        t.setDaemon(true);
        return t;
    });

    @Before
    public void startToTheMainMenu() throws Exception {
        activity = Robolectric.buildActivity(AndroidGame.class).setup().get();
        view = BBAndroidGame.AndroidGame().GetGameView();
        gl.submit(() -> {
            view.onSurfaceCreated(null, null);
            view.onSurfaceChanged(null, 640, 1136);
        }).get(10, TimeUnit.SECONDS);
        until(c_F_PrivacyMenu.class, c_F_MainMenu.class);
        if (logic() instanceof c_F_PrivacyMenu) tap("privacy.btn_Accept");
        until(c_F_MainMenu.class);
    }

    @After
    public void stop() throws Exception {
        if (c_GameEngine.m_instance != null) {
            gl.submit(() -> c_GameEngine.m_instance.m_updater.SyncOut()).get(10, TimeUnit.SECONDS);
        }
        gl.shutdownNow();
    }

    @Test
    public void aNewCareerWithTypedNamesReachesTheGameMenuAndIsSaved() throws Exception {
        newCareer("Ann", "Lee");
        assertEquals("Ann Lee", bb_generated.g_tPlayer_FullName.m_value);
        int club = bb_generated.g_tPlayer_ClubId.m_value;
        assertTrue(club >= 220 && club < 250);
        assertEquals(club, bb_globalvalues.g_player.m_myclub.p_getId());
        String career = state("career0.ser");
        assertTrue(career.contains("String:(FName,\"Ann\")"));
        assertTrue(!career.contains("CareerCount"));
        assertTrue(state("Globals.ser").contains("Int:(CareerCount,1)"));
    }

    @Test
    public void anEmptyNameIsFilledInAndTheSecondOkGoesOn() throws Exception {
        tap("mainmenu.btn_Career");
        tap("chooseclub.btn_Ok");
        frames(5);
        assertTrue(logic() instanceof c_F_NewCareer_Step1_NameGender);
        assertEquals("The", bb_generated.g_tNewCareer_FName.m_value);
        tap("chooseclub.btn_Ok");
        until(c_F_StartCareer.class);
        assertEquals("The Kid", bb_generated.g_tPlayer_FullName.m_value);
    }

    @Test
    public void theSlotsShowTheCareerAndDeleteEmptiesIt() throws Exception {
        newCareer("Ann", "Lee");
        quitToTheSaveSlots();
        assertEquals(1, bb_generated.g_tSaveSlot0_Exist.m_value);
        assertEquals("Ann Lee", bb_generated.g_tSaveSlot0_Name.m_value);
        assertEquals(bb_globalvalues.g_player, null);
        assertEquals(0, bb_generated.g_tSaveSlot1_Exist.m_value);
        tap("saveslot.btn_DeleteSlot0");
        until(c_F_DeleteSlot.class);
        tap("message.btn_Ok");
        until(c_F_SaveSlot.class);
        assertEquals(0, bb_generated.g_tSaveSlot0_Exist.m_value);
        assertEquals("", state("career0.ser"));
        tap("saveslot.btn_Slot0");
        until(c_F_NewCareer_Step1_NameGender.class);
    }

    @Test
    public void aFilledSlotLoadsTheSamePlayerBack() throws Exception {
        newCareer("Ann", "Lee");
        int club = bb_generated.g_tPlayer_ClubId.m_value, date = bb_generated.g_tPlayer_Date.m_value;
        int bux = bb_generated.g_tPlayer_Bux.m_value, batting = bb_globalvalues.g_player.p_GetSkill(0, false);
        quitToTheSaveSlots();
        tap("saveslot.btn_Slot0");
        until(c_F_GameMenu.class);
        assertEquals("Ann Lee", bb_generated.g_tPlayer_FullName.m_value);
        assertEquals(club, bb_globalvalues.g_player.m_myclub.p_getId());
        assertEquals(date, bb_generated.g_tPlayer_Date.m_value);
        assertEquals(bux, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(batting, bb_globalvalues.g_player.p_GetSkill(0, false));
    }

    void newCareer(String first, String last) throws Exception {
        tap("mainmenu.btn_Career");
        tap("chooseclub.inp_NameF_HIT");
        type(first);
        type(last);
        tap("chooseclub.btn_Ok");
        tap("message.btn_Ok");
        tap("webpage.btn_Ok");
        until(c_F_GameMenu.class);
    }

    void quitToTheSaveSlots() throws Exception {
        tap("header.btn_Options");
        tap("options.btn_Quit");
        until(c_F_MainMenu.class);
        tap("mainmenu.btn_Career");
        until(c_F_SaveSlot.class);
    }

    /** Types the text as the soft keyboard commits it, then presses enter. */
    void type(String text) throws Exception {
        view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        frames(2);
        view.onKeyDown(66, new KeyEvent(KeyEvent.ACTION_DOWN, 66));
        view.onKeyUp(66, new KeyEvent(KeyEvent.ACTION_UP, 66));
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

    float[] button(String message) {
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

    String state(String name) throws Exception {
        File f = new File(activity.getDir("state", Context.MODE_PRIVATE), name);
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), "UTF-8") : "";
    }
}
