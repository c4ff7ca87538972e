/*
 * Starts the game activity under Robolectric and feeds it scripted input, printing what the game
 * shows after each step. launch builds and resumes the activity, takes the game view and sizes its
 * surface on glThread, then reads one command per line. Every draw goes through frames, which runs
 * onDrawFrame on glThread, then the main looper's queued work, then a short sleep. After each
 * command, report prints the flow, new logcat lines, started activities, permission requests and
 * alarms, then lists buttons and texts per shell. It uses visibleGels, click, box and text for
 * that list, and other tests call the same static helpers. logcatSeen and permissionShown carry
 * across calls so each item prints once.
 */
package uk.seltedor.baseball;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Starts the game under Robolectric and does the host's part, no more: it creates the activity,
 * draws its frames on a GL thread of its own as GLSurfaceView would, and passes the player's
 * touches and keys in. The game's own code does the rest.
 *
 * The player's input is read line by line from the file named by -Dlaunch.input (without one,
 * it draws ten seconds of frames): "frames N" draws N frames, "touch X Y" taps the screen, "swipe X1 Y1 X2 Y2"
 * drags a finger from one point to the other over four frames, "key CODE..." presses and
 * releases Android key codes, held together (4 is back; "key 113 46" is Ctrl+R), "hold CODE" and "release CODE" press
 * and release a key on their own (what lies between runs while it is held), "type TEXT" commits TEXT through the view's input
 * connection as the soft keyboard does, "keys TEXT" presses the keys of TEXT one by one as a
 * hardware keyboard sends them (Shift held for capitals and symbols), "push FILE PATH" copies a
 * file to a monkey://internal/ path of the app's folder as adb push does (before the first frame,
 * the game starts with it), "resume" sends the app to the background and back, "close" closes
 * it as swiping it from the recent apps does, "quit" stops. A finishing app is paused, stopped and
 * destroyed as Android does, and the run ends with the alarms Android holds for it.
 * After each line it prints the flow in the Logic pipe and the top screen of the GameScreen shell,
 * then, for the top screen of each visible shell that shows any, its visible buttons (word, click
 * message, centre in device pixels) and texts.
 * Not a test: `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
    /**
     * The surface size handed to onSurfaceChanged; report and touch both work in these device
     * pixels.
     */
    static final int WIDTH = 640, HEIGHT = 1136;

    /**
     * The game's view; every draw and the surface calls go through glThread, while touches and
     * keys reach it from the calling thread.
     */
    AndroidGame.GameView view;
    /**
     * Static so that the static report and alarms can reach the activity.
     */
    static AndroidGame activity;
    /**
     * A single thread, so GL calls run one at a time and in order, as they would on
     * GLSurfaceView's render thread.
     */
    final ExecutorService glThread = Executors.newSingleThreadExecutor();

    @Test
    public void launch() throws Exception {
        // setup() takes the activity through create, start and resume before any frame is drawn.
        ActivityController<AndroidGame> controller = Robolectric.buildActivity(AndroidGame.class).setup();
        activity = controller.get();
        view = BBAndroidGame.AndroidGame().GetGameView();
        // The surface is created and sized before any frame; if that does not finish in time, the
        // run ends without reading input.
        if (!onGlThread(() -> {
            view.onSurfaceCreated(null, null);
            view.onSurfaceChanged(null, WIDTH, HEIGHT);
        })) return;
        String input = System.getProperty("launch.input");
        BufferedReader in = new BufferedReader(input != null && !input.isEmpty()
                ? new FileReader(input) : new StringReader("frames 600\n"));
        for (String line; (line = in.readLine()) != null; ) {
            // A blank line splits to a single empty word and falls to the final else, which skips
            // it.
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("quit")) break;
            if (w[0].equals("frames")) {
                if (!frames(Integer.parseInt(w[1]))) return;
            } else if (w[0].equals("touch")) {
                // Down and up are two frames apart so the game sees the finger held across a
                // frame.
                touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                if (!frames(2)) return;
                touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
            } else if (w[0].equals("swipe")) {
                // For example, "swipe 100 200 100 600" moves the finger to y 300, 400, 500 and
                // 600, one frame apart, then lifts it at 600 after a further frame.
                float x1 = Float.parseFloat(w[1]), y1 = Float.parseFloat(w[2]), x2 = Float.parseFloat(w[3]), y2 = Float.parseFloat(w[4]);
                touch(MotionEvent.ACTION_DOWN, x1, y1);
                for (int i = 1; i <= 4; i++) {
                    if (!frames(1)) return;
                    touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
                }
                if (!frames(1)) return;
                touch(MotionEvent.ACTION_UP, x2, y2);
            } else if (w[0].equals("key")) {
                // Keys go down in the order given and come up in reverse, so "key 113 46" releases
                // R before Ctrl.
                for (int i = 1; i < w.length; i++) view.onKeyDown(Integer.parseInt(w[i]), new KeyEvent(KeyEvent.ACTION_DOWN, Integer.parseInt(w[i])));
                if (!frames(2)) return;
                for (int i = w.length - 1; i > 0; i--) view.onKeyUp(Integer.parseInt(w[i]), new KeyEvent(KeyEvent.ACTION_UP, Integer.parseInt(w[i])));
            } else if (w[0].equals("hold")) {
                int code = Integer.parseInt(w[1]);
                view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
            } else if (w[0].equals("release")) {
                int code = Integer.parseInt(w[1]);
                view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
            } else if (w[0].equals("type")) {
                // substring(4) drops the word "type" and its text comes from the whole line, so
                // spaces inside TEXT are kept.
                view.onCreateInputConnection(new EditorInfo()).commitText(line.trim().substring(4).trim(), 1);
            } else if (w[0].equals("keys")) {
                if (!keys(line.trim().substring(4).trim())) return;
            } else if (w[0].equals("push")) {
                File to = new File(BBFileSystem.FixPath(w[2]));
                to.getParentFile().mkdirs();
                Files.copy(new File(w[1]).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                continue;
            } else if (w[0].equals("resume")) {
                controller.pause().resume();
            } else if (w[0].equals("close")) {
                // finish() only marks the activity; the check after the next frame does the
                // teardown.
                activity.finish();
            } else {
                continue;
            }
            // Every handled command ends with one frame and a report.
            if (!frames(1)) return;
            report();
            if (activity.isFinishing()) {
                // Android pauses, stops and destroys a finishing activity; the app is closed.
                controller.pause().stop().destroy();
                alarms();
                break;
            }
        }
        // Shuts down glThread so that its thread does not outlive the run.
        glThread.shutdownNow();
    }

    /**
     * Sends TEXT's key events from the virtual keyboard map and returns false if a frame times
     * out. When an event has Shift pressed, Shift goes down before its key down and comes up after
     * its key up. Two frames follow each down and one follows each up. For "A" that gives Shift
     * down, A down, two frames, A up, Shift up, one frame.
     */
    boolean keys(String text) throws Exception {
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            KeyEvent shift = new KeyEvent(e.getAction(), KeyEvent.KEYCODE_SHIFT_LEFT);
            boolean down = e.getAction() == KeyEvent.ACTION_DOWN;
            if (down && e.isShiftPressed()) view.onKeyDown(shift.getKeyCode(), shift);
            if (down) view.onKeyDown(e.getKeyCode(), e); else view.onKeyUp(e.getKeyCode(), e);
            if (!down && e.isShiftPressed()) view.onKeyUp(shift.getKeyCode(), shift);
            if (!frames(down ? 2 : 1)) return false;
        }
        return true;
    }

    /**
     * Draws n frames and returns false at the first frame that times out, so that callers stop at
     * once.
     */
    boolean frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            if (!onGlThread(() -> view.onDrawFrame(null))) return false;
            // The main thread runs what the game posts to it (runOnUiThread), as Android's would.
            shadowOf(Looper.getMainLooper()).idle();
            // Integer division makes this 16 ms, close to one frame at 60 a second.
            Thread.sleep(1000 / 60);
        }
        return true;
    }

    /** A frame that does not end within ten seconds means the game has stopped answering. */
    boolean onGlThread(Runnable work) throws Exception {
        // The work is queued on the single GL thread and waited for; exceptions other than the
        // timeout propagate to the caller.
        Future<?> frame = glThread.submit(work);
        try {
            frame.get(10, TimeUnit.SECONDS);
            return true;
        } catch (TimeoutException e) {
            // On a timeout, the report shows the state the game was left in.
            System.out.println("The game stopped answering; last state:");
            report();
            return false;
        }
    }

    /**
     * Down and event times are both now, with no meta keys, and the event goes to the view on the
     * calling thread.
     */
    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Index of the next ShadowLog entry to look at; it only grows, so each line is printed once
     * across reports.
     */
    static int logcatSeen;

    /**
     * The last permission request printed; the identity comparison prints a new request once and
     * not on every report.
     */
    static ShadowActivity.PermissionsRequest permissionShown;

    /** The alarms Android holds for the app: when each goes off and what it hands NotifyUser. */
    static void alarms() {
        // Each scheduled alarm's PendingIntent keeps the intent it wraps, which gives the target
        // class and the _text and _id extras (_id is 0 when missing).
        for (ShadowAlarmManager.ScheduledAlarm a : Shadows.shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent i = Shadows.shadowOf(a.operation).getSavedIntent();
            System.out.println("  Android holds an alarm at " + new java.util.Date(a.getTriggerAtMs()) + " for "
                    + i.getComponent().getShortClassName() + ": \"" + i.getStringExtra("_text") + "\" (id " + i.getIntExtra("_id", 0) + ")");
        }
    }

    static void report() {
        // What the Android glue wrote to logcat since the last step; the game's own log is on stdout already.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logcatSeen < logs.size(); logcatSeen++) {
            ShadowLog.LogItem item = logs.get(logcatSeen);
            if (item.tag.startsWith("Monkey|")) System.out.println("logcat " + item.tag + ": " + item.msg);
        }
        // The Logic pipe and the GameScreen shell may be empty, printed as "-".
        c_Flow flow = c_PumpStation.m_main.p_PipeContents("Logic");
        c_GScreen screen = c_GShell.m_GetCurrent("GameScreen");
        System.out.println("Logic: " + (flow == null ? "-" : flow.p___GetClassName())
                + "   GameScreen: " + (screen == null ? "-" : screen.m_name));
        // getNextStartedActivity takes each started intent off the queue, so each is printed once.
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("  Android starts: " + next.getAction() + " " + next.getDataString());
        }
        if (activity.isFinishing()) System.out.println("  Android: the activity is finishing");
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != permissionShown) {
            permissionShown = asked;
            System.out.println("  Android asks the player for " + String.join(", ", asked.requestedPermissions));
        }
        alarms();
        for (c_Node10 n = c_GShell.m_shellList.p_FirstNode(); n != null; n = n.p_NextNode()) {
            c_Shell shell = (c_Shell) n.p_Value();
            c_GScreen top = c_GShell.m_GetCurrent(shell.m_name);
            // Hidden shells and shells without a current screen print nothing.
            if (shell.m_settings.m_Visible == 0 || top == null) continue;
            List<c_Gel> gels = new ArrayList<>();
            visibleGels(top.m_root, gels);
            List<c_Gel> words = new ArrayList<>();
            StringBuilder out = new StringBuilder();
            for (c_Gel gel : gels) {
                // A gel counts as a button only when its doodad chain leads to a Click.
                c_Doodad d = click(gel.m_doodad);
                if (d == null) continue;
                float[] box = box(gel);
                String word = "";
                // Every text whose centre lies inside the button's box joins its word, separated
                // by spaces, and is recorded so that the text list below leaves it out.
                for (c_Gel text : gels) {
                    float[] t = box(text);
                    if (text instanceof c_GelText && t[4] >= box[0] && t[4] <= box[2] && t[5] >= box[1] && t[5] <= box[3]) {
                        word += (word.isEmpty() ? "" : " ") + text(text);
                        words.add(text);
                    }
                }
                // The Click's first expression gives the message and its second the parameter,
                // shown in parentheses only when it is not empty, followed by the rounded centre
                // to tap.
                c_Expression[] e = ((c_Click) d).m_exps;
                String param = e[1].p_AsString();
                out.append(String.format("    button \"%s\" %s%s tap %d %d%n", word, e[0].p_AsString(),
                        param.isEmpty() ? "" : "(" + param + ")", Math.round(box[4]), Math.round(box[5])));
            }
            // Texts that belong to no button are listed on their own with their centres.
            for (c_Gel gel : gels) {
                if (!(gel instanceof c_GelText) || words.contains(gel)) continue;
                float[] t = box(gel);
                out.append(String.format("    text \"%s\" at %d %d%n", text(gel), Math.round(t[4]), Math.round(t[5])));
            }
            // A shell is printed only when it shows a button or text.
            if (out.length() > 0) System.out.print("  " + shell.m_name + ": " + top.m_name + "\n" + out);
        }
    }

    /** The first Click in a doodad chain, looking into the chain each if( branch last took. */
    static c_Click click(c_Doodad d) {
        // A Branch is searched in the chain its flags select; if that chain has no Click, the
        // search continues along the outer chain after the branch, and the end of the chain yields
        // null.
        for (; d != null; d = d.m_chain) {
            if (d instanceof c_Click) return (c_Click) d;
            if (d instanceof c_Branch) {
                c_Click c = click((d.p_GetFlags() & 16) != 0 ? ((c_Branch) d).m_trueChain : ((c_Branch) d).m_falseChain);
                if (c != null) return c;
            }
        }
        return null;
    }

    /**
     * Starts with no clip, so every gel is kept until the first Clip below it.
     */
    static void visibleGels(c_Gel gel, List<c_Gel> out) {
        visibleGels(gel, out, null);
    }

    /** A gel under a Clip shows, and takes a touch, only where its centre lies inside the clip. */
    static void visibleGels(c_Gel gel, List<c_Gel> out, float[] clip) {
        // A null gel, or one whose flags have bit 1 set, is skipped together with its whole
        // subtree.
        if (gel == null || (gel.p_GetFlags() & 1) != 0) return;
        float[] b = box(gel);
        // Only the centre is tested; children are still visited even when this gel falls outside
        // the clip.
        if (clip == null || b[4] >= clip[0] && b[4] <= clip[2] && b[5] >= clip[1] && b[5] <= clip[3]) out.add(gel);
        // A Clip's own box replaces the outer clip for its descendants; the two are not
        // intersected.
        if (gel instanceof c_GelClip) clip = b;
        // Children form a ring through m_rsib, so the walk stops on coming back round to the first
        // child.
        for (c_InstantiatableNode c = gel.m_child; c != null; c = c.m_rsib == gel.m_child ? null : c.m_rsib) {
            visibleGels((c_Gel) c, out, clip);
        }
    }

    static String text(c_Gel gel) {
        c_GelText t = (c_GelText) gel;
        // The resolved text is used unless it is empty, then the raw text; any gel that is not a
        // GelText fails the cast.
        return t.m_resolvedText.isEmpty() ? t.m_rawtext : t.m_resolvedText;
    }

    /**
     * The gel's area (handle at its origin, width and height as drawn last frame) in device
     * pixels, as the touch step takes them: left, top, right, bottom, centre x, centre y.
     */
    static float[] box(c_Gel gel) {
        c_GMatrix m = gel.m_bakedTrans;
        c_VirtualDisplay vd = c_VirtualDisplay.m_Display;
        float scale = vd.m_multi * vd.m_vzoom;
        float[] b = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, 0, 0};
        // i from 0 to 3 walks the corners, with i & 1 picking the left or right edge and i >> 1
        // the top or bottom, while i = 4 is the centre; i = 3, for example, is (width, height)
        // less the handle.
        for (int i = 0; i < 5; i++) {
            float lx = (i == 4 ? 0.5f : i & 1) * gel.p_Width() - gel.m_hx;
            float ly = (i == 4 ? 0.5f : i >> 1) * gel.p_Height() - gel.m_hy;
            // The baked transform maps the local point into virtual display space, which is then
            // centred on the display's middle, scaled, and moved to the device centre, so the
            // virtual centre lands at device centre.
            float x = (lx * m.m_ix + ly * m.m_jx + m.m_x - vd.m_vwidth / 2) * scale + bb_app.g_DeviceWidth() / 2f;
            float y = (lx * m.m_iy + ly * m.m_jy + m.m_y - vd.m_vheight / 2) * scale + bb_app.g_DeviceHeight() / 2f;
            if (i == 4) {
                b[4] = x;
                b[5] = y;
            } else {
                // The corners' min and max give an axis-aligned bound even for a rotated gel; the
                // centre is kept apart from it.
                b[0] = Math.min(b[0], x);
                b[1] = Math.min(b[1], y);
                b[2] = Math.max(b[2], x);
                b[3] = Math.max(b[3], y);
            }
        }
        return b;
    }
}
