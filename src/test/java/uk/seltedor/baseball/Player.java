package uk.seltedor.baseball;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A player for the tests: starts the app offline as GameLauncher does and gives its input, taps
 * found by the click message the button sends.
 */
class Player {
    final GameLauncher host = new GameLauncher();
    final ActivityController<AndroidGame> controller = Robolectric.buildActivity(AndroidGame.class).setup();
    final AndroidGame activity = controller.get();

    Player() throws Exception {
        GameLauncher.activity = activity;
        host.view = BBAndroidGame.AndroidGame().GetGameView();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(host.onGlThread(() -> {
            host.view.onSurfaceCreated(null, null);
            host.view.onSurfaceChanged(null, 640, 1136);
        }));
    }

    void until(Class<?> flow) throws Exception {
        for (int i = 0; i < 1200 && !CloudTest.logicIs(flow); i++) assertTrue(host.frames(1));
        assertTrue(flow.getSimpleName(), CloudTest.logicIs(flow));
    }

    /** Taps the centre of the visible button that sends this click message, once it has settled. */
    void tap(String message) throws Exception {
        assertTrue(host.frames(30));
        for (c_Node10 n = c_GShell.m_shellList.p_FirstNode(); n != null; n = n.p_NextNode()) {
            c_GScreen top = c_GShell.m_GetCurrent(((c_Shell) n.p_Value()).m_name);
            List<c_Gel> gels = new ArrayList<>();
            if (top != null) GameLauncher.visibleGels(top.m_root, gels);
            for (c_Gel gel : gels) {
                for (c_Doodad d = gel.m_doodad; d != null; d = d.m_chain) {
                    if (d instanceof c_Click && ((c_Click) d).m_exps[0].p_AsString().equals(message)) {
                        float[] box = GameLauncher.box(gel);
                        host.touch(MotionEvent.ACTION_DOWN, box[4], box[5]);
                        assertTrue(host.frames(2));
                        host.touch(MotionEvent.ACTION_UP, box[4], box[5]);
                        assertTrue(host.frames(2));
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no button sends " + message);
    }

    void type(String text) throws Exception {
        host.view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        host.view.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(host.frames(2));
        host.view.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(host.frames(2));
    }

    /** From the start: consent, Career, a new player's name, the start message, up to its news page. */
    void newCareerNews() throws Exception {
        until(c_F_PrivacyMenu.class);
        tap("privacy.btn_Accept");
        until(c_F_MainMenu.class);
        tap("mainmenu.btn_Career");
        until(c_F_NewCareer_Step1_NameGender.class);
        tap("chooseclub.inp_NameF_HIT");
        type("Ann");
        tap("chooseclub.inp_NameL_HIT");
        type("Lee");
        tap("chooseclub.btn_Ok");
        until(c_F_StartCareer.class);
        tap("message.btn_Ok");
        until(c_F_StartCareerNews.class);
    }
}
