package uk.seltedor.baseball;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The host rules the jobs rest on: where Monkey paths are read from, state that outlives the
 * activity, the frame and input callbacks, lifecycle forwarding, notifications and the online test,
 * and where touches and scissors land on sheets and viewports.
 * "images/clock_font.png" is a bundled asset of the framework, which every app's assets include.
 */
@RunWith(RobolectricTestRunner.class)
public class HostLayerTest {
    /**
     * Rebuilt before every test by startActivity, so controller, activity and game always refer to
     * the same freshly set-up activity.
     */
    ActivityController<AndroidGame> controller;
    AndroidGame activity;
    BBAndroidGame game;

    /**
     * Stands in for the game's delegate and logs each call as a string: event codes and data as
     * numbers, touch coordinates cut to ints.
     */
    static class Recorder extends BBGameDelegate {
        final ArrayList<String> calls = new ArrayList<String>();
        public void StartGame() { calls.add("start"); }
        public void SuspendGame() { calls.add("suspend"); }
        public void ResumeGame() { calls.add("resume"); }
        public void UpdateGame() { calls.add("update"); }
        public void RenderGame_Early() { calls.add("early"); }
        public void RenderGame_Late() { calls.add("late"); }
        public void RenderGame_End() { calls.add("end"); }
        public void KeyEvent(int event, int data) { calls.add("key " + event + " " + data); }
        public void TouchEvent(int event, int data, float x, float y) { calls.add("touch " + event + " " + data + " " + (int) x + "," + (int) y); }
        public void DiscardGraphics() { calls.add("discard"); }
    }

    @Before
    public void startActivity() {
        controller = Robolectric.buildActivity(AndroidGame.class).setup();
        activity = controller.get();
        // Returns the game object of the activity just set up; the first test checks that it is
        // also BBGame.Game() and points back at this activity.
        game = BBAndroidGame.AndroidGame();
    }

    @Test
    public void dataPathsReadBundledAssetsAndPrivateFiles() throws Exception {
        assertTrue(BBGame.Game() == game && game.GetActivity() == activity);
        assertEquals(1, BBFileSystem.FileType("monkey://data/images/clock_font.png"));
        assertEquals(2, BBFileSystem.FileType("monkey://data/images/"));
        assertEquals(0, BBFileSystem.FileType("monkey://data/images/missing.png"));
        assertTrue(Arrays.asList(BBFileSystem.LoadDir("monkey://data/images")).contains("clock_font.png"));
        assertTrue(game.LoadData("monkey://data/images/clock_font.png").length > 0);
        assertEquals("images/clock_font.png", game.PathToAssetPath("monkey://data/images/clock_font.png"));
        // A missing file gives an empty string, a null stream or an empty array, with no
        // exception.
        assertEquals("", game.LoadString("monkey://data/missing.txt"));
        assertNull(game.OpenInputStream("monkey://data/missing.txt"));
        assertEquals(0, game.LoadData("monkey://internal/missing.bin").length);

        String dir = BBFileSystem.FixPath("monkey://internal/assets_service/");
        assertEquals(new File(activity.getFilesDir(), "assets_service").getPath(), dir);
        assertTrue(BBFileSystem.CreateDir(dir));
        assertEquals(2, BBFileSystem.FileType(dir));
        game.SaveState("x");
        java.nio.file.Files.write(new File(dir, "cat.txt").toPath(), "a\nb".getBytes("UTF-8"));
        assertEquals("a\nb", game.LoadString("monkey://internal/assets_service/cat.txt"));
        assertEquals(1, BBFileSystem.FileType(dir + "/cat.txt"));
        assertArrayEquals(new String[]{"cat.txt"}, BBFileSystem.LoadDir(dir));
        assertTrue(BBFileSystem.FileTime(dir + "/cat.txt") > 0);
        assertTrue(BBFileSystem.DeleteFile(dir + "/cat.txt"));
        assertEquals(0, BBFileSystem.FileType(dir + "/cat.txt"));
    }

    @Test
    public void stateSurvivesANewActivityAndNamesKeepSlotsApart() {
        // Before anything is saved, both the default state and a named slot read as empty.
        assertEquals("", game.LoadState());
        assertEquals("", game.LoadState("career0.ser"));
        game.SaveState("slot;1");
        // The non-ASCII character checks that text comes back unchanged.
        game.SaveState("career0.ser", "é career");
        game.SaveState("career1.ser", "other");
        // The first activity is torn down fully; the second builds a new game object, which must
        // read all three values back, each under its own name.
        controller.pause().stop().destroy();
        BBAndroidGame next = Robolectric.buildActivity(AndroidGame.class).setup().get()._game;
        assertTrue(next != game);
        assertEquals("slot;1", next.LoadState());
        assertEquals("é career", next.LoadState("career0.ser"));
        assertEquals("other", next.LoadState("career1.ser"));
    }

    @Test
    public void framesStartTheGameOnceAndRunThePhasesInOrder() {
        // The renderer callbacks are called by hand with null GL objects.
        AndroidGame.GameView view = game.GetGameView();
        Recorder rec = new Recorder();
        // In place of the game's own delegate, handed over the way c_App hands it.
        game.SetDelegate(rec);
        // The first frame runs StartGame before its first update; each frame then runs update
        // followed by the render phases early, late and end.
        view.onSurfaceCreated(null, null);
        view.onSurfaceChanged(null, 640, 480);
        view.onDrawFrame(null);
        view.onDrawFrame(null);
        assertEquals(Arrays.asList("start", "update", "early", "late", "end", "update", "early", "late", "end"), rec.calls);
        // The size passed to onSurfaceChanged becomes the device size.
        assertEquals(640, game.GetDeviceWidth());
        assertEquals(480, game.GetDeviceHeight());

        rec.calls.clear();
        // With SetUpdateRate(1) the second frame renders without an update, so updates are no
        // longer one per frame.
        game.SetUpdateRate(1);
        view.onDrawFrame(null);
        view.onDrawFrame(null);
        assertEquals(Arrays.asList("update", "early", "late", "end", "early", "late", "end"), rec.calls);

        rec.calls.clear();
        // A second onSurfaceCreated discards graphics; pausing then suspends and resuming resumes,
        // in that order.
        view.onSurfaceCreated(null, null);
        controller.pause();
        controller.resume();
        assertEquals(Arrays.asList("discard", "suspend", "resume"), rec.calls);
    }

    @Test
    public void touchesKeysAndTypingBecomeDelegateEvents() {
        AndroidGame.GameView view = game.GetGameView();
        Recorder rec = new Recorder();
        game.SetDelegate(rec);
        // One frame runs first so that StartGame is logged, then the log is cleared, leaving only
        // input events.
        view.onDrawFrame(null);
        rec.calls.clear();

        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 20, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 15, 25, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 15, 25, 0));
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        view.onKeyDown(KeyEvent.KEYCODE_Q, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q));
        // Down, move and up arrive as touch events 7, 9 and 8 for finger 0 at truncated
        // coordinates. Back down sends key event 1 with 27 and 416 plus event 3 with 27, and Back
        // up sends 2 with both codes. Q down sends 1 with 81 and char event 3 with 113, the
        // lowercase code.
        assertEquals(Arrays.asList("touch 7 0 10,20", "touch 9 0 15,25", "touch 8 0 15,25",
                "key 1 27", "key 1 416", "key 3 27", "key 2 27", "key 2 416", "key 1 81", "key 3 113"), rec.calls);

        // With the keyboard on and auto-capital text "Jo", committing "hnx" and then deleting one
        // character before the cursor leaves "John".
        game.SetKeyboardEnabled(true, true);
        game.SetAutoCapitalText("Jo");
        InputConnection ic = view.onCreateInputConnection(new EditorInfo());
        ic.commitText("hnx", 1);
        ic.deleteSurroundingText(1, 0);
        assertEquals("John", game.GetAutoCapitalText());
        rec.calls.clear();
        // The Done action reaches the delegate as key event 3 with 13 and leaves the text as it
        // was.
        ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(Arrays.asList("key 3 13"), rec.calls);
        assertEquals("John", game.GetAutoCapitalText());
    }

    @Test
    public void activityResultsAndLifecycleReachActivityDelegates() {
        final ArrayList<String> calls = new ArrayList<String>();
        // Pause and resume reach each added delegate as pause, then resume, then viewResumed.
        game.AddActivityDelegate(new ActivityDelegate() {
            public void onPause() { calls.add("pause"); }
            public void onResume() { calls.add("resume"); }
            public void onViewResumed() { calls.add("viewResumed"); }
            public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("result " + requestCode + " " + resultCode); }
        });
        controller.pause().resume();
        Intent request = new Intent("uk.seltedor.baseball.LOGIN");
        activity.startActivityForResult(request, 64206);
        // -1 is Activity.RESULT_OK; the request code 64206 reaches the delegate unchanged.
        shadowOf(activity).receiveResult(request, -1, new Intent());
        assertEquals(Arrays.asList("pause", "resume", "viewResumed", "result 64206 -1"), calls);
    }

    @Test
    public void aScheduledNotificationIsPostedWhenItsAlarmReachesNotifyUser() {
        // A body, an id and one extra are set, then the notification is scheduled 3600 seconds
        // ahead.
        c_LocalNotification n = new c_LocalNotification().m_LocalNotification_new();
        n.p_SetBody("Your match starts soon");
        n.p_SetID(3);
        n.NativeAddExtra("value", "key");
        long before = System.currentTimeMillis();
        n.p_ScheduleAfter(3600);

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The delay is in seconds: the trigger time must lie between before + 3600000 ms and now +
        // 3600000 ms.
        assertTrue(alarm.triggerAtTime >= before + 3600000L && alarm.triggerAtTime <= System.currentTimeMillis() + 3600000L);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's saved intent is handed to NotifyUser by hand, which posts id 3;
        // NativeAddExtra takes the value first and the key second, so "key" reads back as "value".
        new NotifyUser().onReceive(activity, fired);

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(3);
        assertEquals("Your match starts soon", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("value", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("key"));
    }

    @Test
    public void onlineOnlyWhenANetworkIsConnected() {
        // Robolectric's default active network counts as online; with no active network info,
        // IsOnline is false.
        assertTrue(Skn3CheckOnline.IsOnline());
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Skn3CheckOnline.IsOnline());
    }

    @Test
    public void aTouchOnATiltedFlatSheetLandsWhereItsPointIsDrawn() {
        // A 640×480 viewport is set as current so the sheet maths has a screen to map onto.
        c_RenderState.m_current_viewport = screenViewport(640, 480);
        c_GelSheet sheet = c_GelSheet.m__Inst_Allocate();
        // FOV 0 is the flat case. The sheet sits 100 units out, tilted 60 degrees, and local (30,
        // 40) is carried to screen by its matrix and rounded to a pixel. TransformScreenPoint must
        // bring that pixel back to (30, 40) within 0.01.
        sheet.p_SetFOV(0);
        sheet.p_SetPos2(0, 0, 100);
        sheet.p_SetEuler2(60, 0, 0);
        c_Vec3 drawn = sheet.p_LocalMatrix().p_Times3(new c_Vec3().m_Vec3_new2(30, 40, 0));
        float[] local = new float[2];
        c_Point touch = new c_Point().m_Point_new(Math.round(drawn.m_x), Math.round(drawn.m_y));
        sheet.p_TransformScreenPoint(touch, local);
        assertArrayEquals(new float[]{30, 40}, local, 0.01f);
    }

    @Test
    public void shelvingASheetsCopyKeepsTheSheetsVanishingPoint() {
        c_RenderState.m_current_viewport = screenViewport(640, 480);
        c_GelSheet sheet = c_GelSheet.m__Inst_Allocate();
        sheet.p_SetFOV(60);
        sheet.p_SetPos2(0, 0, 10);
        sheet.p_PinVanishingPoint(500, 0);
        // The matrix is built before the first transform, so both transforms below start from the
        // same computed sheet.
        sheet.p_LocalMatrix();
        float[] before = new float[2];
        sheet.p_TransformScreenPoint(new c_Point().m_Point_new(400, 300), before);
        // Shelving a clone must not change what the original maps (400, 300) to.
        sheet.p_Clone4().p_Shelve();
        float[] after = new float[2];
        sheet.p_TransformScreenPoint(new c_Point().m_Point_new(400, 300), after);
        assertArrayEquals(before, after, 0.001f);
    }

    @Test
    public void aScissorOnAShorterScreenViewportKeepsItsPlace() {
        // The device window is set to 640×480 and validated before the viewport is built.
        game.GetGameView().onSurfaceChanged(null, 640, 480);
        bb_app.g_ValidateDeviceWindow(false);
        // The top half of the screen; GL counts rows from the bottom, so it starts at row 240.
        c_GelViewport vp = screenViewport(640, 480);
        vp.m_vpw = 640;
        vp.m_vph = 240;
        vp.m_surfaceHeight = 480;
        c_Camera camera = new c_Camera().m_Camera_new();
        camera.m_fov = 60;
        c_ScissorRect all = new c_ScissorRect().m_ScissorRect_new();
        all.m_w = 640;
        all.m_h = 480;
        // A full 640×480 rect is passed to a snapshot of this viewport, and the result lands in
        // the static m_vscissor.
        new c_CameraSnapshot().m_CameraSnapshot_new(camera, vp).p_SetVScissor(all);
        // g_Rend_SetScissor hands GL the bottom row 480 - y - h, with h = [3] - [1].
        float[] s = c_CameraSnapshot.m_vscissor;
        // For example, s[1] = 0 and s[3] = 240 meet both checks: 480 - 240 gives bottom row 240,
        // and 240 - 0 gives height 240.
        assertEquals(240, 480 - s[3], 0.001f);
        assertEquals(240, s[3] - s[1], 0.001f);
    }

    /**
     * Builds a viewport whose virtual and device-virtual sizes both equal w×h; every other field
     * keeps the constructor's value.
     */
    static c_GelViewport screenViewport(int w, int h) {
        c_GelViewport vp = new c_GelViewport().m_GelViewport_new();
        vp.m_vwidth = vp.m_dvwidth = w;
        vp.m_vheight = vp.m_dvheight = h;
        return vp;
    }
}
