package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Local notifications (J37) along a new career, driven as GameLauncher drives the game: the start
 * asks leave to post them, a resume with a career cancels the reminder still pending, and closing
 * the app sets the reminder as an alarm that hands it to NotifyUser.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    final GameLauncher host = new GameLauncher();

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

    @Test
    public void resumeCancelsThePendingReminderAndClosingSetsIt() throws Exception {
        ActivityController<AndroidGame> controller = Robolectric.buildActivity(AndroidGame.class).setup();
        AndroidGame activity = controller.get();
        GameLauncher.activity = activity;
        host.view = BBAndroidGame.AndroidGame().GetGameView();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(host.onGlThread(() -> {
            host.view.onSurfaceCreated(null, null);
            host.view.onSurfaceChanged(null, 640, 1136);
        }));
        until(c_F_PrivacyMenu.class);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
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
        tap("webpage.btn_Ok");
        until(c_F_GameMenu.class);

        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        c_GameNotifications.m_Get().p_SetDebugNotification();
        assertEquals(1, alarms.getScheduledAlarms().size());
        controller.pause().resume();
        assertTrue(host.frames(2));
        assertEquals(0, alarms.getScheduledAlarms().size());

        activity.finish();
        controller.pause().stop().destroy();
        host.glThread.shutdownNow();
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.getNextScheduledAlarm();
        assertNotNull(reminder);
        Intent toNotifyUser = shadowOf(reminder.operation).getSavedIntent();
        assertEquals(NotifyUser.class.getName(), toNotifyUser.getComponent().getClassName());
        assertEquals("Debug Local Notification", toNotifyUser.getStringExtra("_text"));
        assertEquals(1000, toNotifyUser.getIntExtra("_id", 0));
        long inSeconds = (reminder.getTriggerAtMs() - System.currentTimeMillis()) / 1000;
        assertTrue(String.valueOf(inSeconds), inSeconds > 490 && inSeconds <= 500);
    }
}
