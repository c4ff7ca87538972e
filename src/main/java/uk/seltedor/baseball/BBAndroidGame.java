/*
 * Supplies the Android side of the game. Files come from the bundled assets or the file system by
 * path prefix, state is stored as UTF-8 files, and screen size, URLs, quitting and the soft
 * keyboard go through the activity. The constructor records the instance in a static that
 * BBDataBuffer, BBFileSystem and BBFlurry read, and ties the view to the game so the renderer can
 * reach it. Activity delegates added here receive the activity's lifecycle calls from AndroidGame.
 */
package uk.seltedor.baseball;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The game on Android. Paths: "monkey://data/X" is the bundled asset X, "monkey://internal/X" the
 * file X in the app's private files; other paths are plain files. The state (named or not) lives
 * in the app's private "state" folder.
 */
class BBAndroidGame extends BBGame {
    static final String DATA = "monkey://data/";
    static final String INTERNAL = "monkey://internal/";
    static final String DEFAULT_STATE = ".state";

    /**
     * The most recently constructed game; null until one is made.
     */
    static BBAndroidGame _androidGame;

    AndroidGame _activity;
    AndroidGame.GameView _view;
    final ArrayList<ActivityDelegate> _activityDelegates = new ArrayList<ActivityDelegate>();
    int _deviceWidth;
    int _deviceHeight;

    BBAndroidGame(AndroidGame activity, AndroidGame.GameView view) {
        _androidGame = this;
        _activity = activity;
        _view = view;
        view._game = this;
    }

    public static BBAndroidGame AndroidGame() {
        return _androidGame;
    }

    public AndroidGame GetActivity() {
        return _activity;
    }

    public AndroidGame.GameView GetGameView() {
        return _view;
    }

    public void AddActivityDelegate(ActivityDelegate delegate) {
        _activityDelegates.add(delegate);
    }

    /**
     * The asset name of a "monkey://data/" path; any other path is already relative to the assets.
     */
    public String PathToAssetPath(String path) {
        return path.startsWith(DATA) ? path.substring(DATA.length()) : path;
    }

    /**
     * Opens a bundled asset or a file; null when there is none.
     */
    public InputStream OpenInputStream(String path) {
        try {
            if (path.startsWith(DATA)) {
                return _activity.getAssets().open(PathToAssetPath(path));
            }
            return new FileInputStream(BBFileSystem.FixPath(path));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The whole file; an empty array when it can't be read.
     */
    public byte[] LoadData(String path) {
        InputStream in = OpenInputStream(path);
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    @Override
    public String LoadString(String path) {
        // A missing file gives an empty array and so "", the nothing-saved result LoadState
        // promises.
        return new String(LoadData(path), StandardCharsets.UTF_8);
    }

    @Override
    public String LoadState() {
        return LoadState(DEFAULT_STATE);
    }

    @Override
    public String LoadState(String name) {
        // getDir creates the "state" folder when it is missing; LoadState() reads the file
        // ".state" inside it.
        return LoadString(new File(_activity.getDir("state", Context.MODE_PRIVATE), name).getPath());
    }

    @Override
    public void SaveState(String state) {
        SaveState(DEFAULT_STATE, state);
    }

    @Override
    public void SaveState(String name, String state) {
        try {
            // The file is replaced as a whole; a failure is only logged, so the game is not told.
            FileOutputStream out = new FileOutputStream(new File(_activity.getDir("state", Context.MODE_PRIVATE), name));
            out.write(state.getBytes(StandardCharsets.UTF_8));
            out.close();
        } catch (IOException e) {
            Log.e("Monkey", "SaveState failed: " + name, e);
        }
    }

    @Override
    public void OpenUrl(String url) {
        // With no app to view the URL, startActivity throws ActivityNotFoundException.
        _activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void Quit() {
        _activity.finish();
    }

    @Override
    public int GetDeviceWidth() {
        return _deviceWidth;
    }

    @Override
    public int GetDeviceHeight() {
        return _deviceHeight;
    }

    @Override
    public BBDisplayMode[] GetDisplayModes() {
        // Only the current display size is offered.
        return new BBDisplayMode[]{GetDesktopMode()};
    }

    @Override
    public BBDisplayMode GetDesktopMode() {
        DisplayMetrics metrics = _activity.getResources().getDisplayMetrics();
        return new BBDisplayMode(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public void SetKeyboardEnabled(final boolean enable, boolean autoCapital) {
        // The flags are set first so that when restartInput makes the IME ask again,
        // onCheckIsTextEditor and onCreateInputConnection see the new values. The IME calls must
        // run on the UI thread, while game code calls this from its own thread.
        super.SetKeyboardEnabled(enable, autoCapital);
        _activity.runOnUiThread(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) _activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (enable) {
                    _view.requestFocus();
                    imm.restartInput(_view);
                    imm.showSoftInput(_view, 0);
                } else {
                    imm.hideSoftInputFromWindow(_view.getWindowToken(), 0);
                }
            }
        });
    }
}
