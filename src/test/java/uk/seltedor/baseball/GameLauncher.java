package uk.seltedor.baseball;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game under Robolectric and does the host's part, no more: it creates the activity,
 * draws its frames on a GL thread of its own as GLSurfaceView would, and passes the player's
 * touches and keys in. The game's own code does the rest.
 *
 * The player's input is read line by line from the file named by -Dlaunch.input (without one,
 * it draws ten seconds of frames): "frames N" draws N frames, "touch X Y" taps the screen, "key CODE" presses and
 * releases an Android key code (4 is back), "keys TEXT" presses the keys of TEXT one by one as a
 * hardware keyboard sends them (Shift held for capitals and symbols), "push FILE PATH" copies a
 * file to a monkey://internal/ path of the app's folder as adb push does (before the first frame,
 * the game starts with it), "resume" sends the app to the background and back, "quit" stops. After each line it prints the flow in
 * the Logic pipe and the top screen of the GameScreen shell. Not a test: `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
    static final int WIDTH = 640, HEIGHT = 1136;

    AndroidGame.GameView view;
    final ExecutorService glThread = Executors.newSingleThreadExecutor();

    @Test
    public void launch() throws Exception {
        ActivityController<AndroidGame> activity = Robolectric.buildActivity(AndroidGame.class).setup();
        view = BBAndroidGame.AndroidGame().GetGameView();
        if (!onGlThread(() -> {
            view.onSurfaceCreated(null, null);
            view.onSurfaceChanged(null, WIDTH, HEIGHT);
        })) return;
        String input = System.getProperty("launch.input");
        BufferedReader in = new BufferedReader(input != null && !input.isEmpty()
                ? new FileReader(input) : new StringReader("frames 600\n"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("quit")) break;
            if (w[0].equals("frames")) {
                if (!frames(Integer.parseInt(w[1]))) return;
            } else if (w[0].equals("touch")) {
                touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                if (!frames(2)) return;
                touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
            } else if (w[0].equals("key")) {
                int code = Integer.parseInt(w[1]);
                view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
                if (!frames(2)) return;
                view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
            } else if (w[0].equals("keys")) {
                if (!keys(line.trim().substring(4).trim())) return;
            } else if (w[0].equals("push")) {
                File to = new File(BBFileSystem.FixPath(w[2]));
                to.getParentFile().mkdirs();
                Files.copy(new File(w[1]).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                continue;
            } else if (w[0].equals("resume")) {
                activity.pause().resume();
            } else {
                continue;
            }
            if (!frames(1)) return;
            report();
        }
        glThread.shutdownNow();
    }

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

    boolean frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            if (!onGlThread(() -> view.onDrawFrame(null))) return false;
            Thread.sleep(1000 / 60);
        }
        return true;
    }

    /** A frame that does not end within ten seconds means the game has stopped answering. */
    boolean onGlThread(Runnable work) throws Exception {
        Future<?> frame = glThread.submit(work);
        try {
            frame.get(10, TimeUnit.SECONDS);
            return true;
        } catch (TimeoutException e) {
            System.out.println("The game stopped answering; last state:");
            report();
            return false;
        }
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void report() {
        c_Flow flow = c_PumpStation.m_main.p_PipeContents("Logic");
        c_GScreen screen = c_GShell.m_GetCurrent("GameScreen");
        System.out.println("Logic: " + (flow == null ? "-" : flow.p___GetClassName())
                + "   GameScreen: " + (screen == null ? "-" : screen.m_name));
    }
}
