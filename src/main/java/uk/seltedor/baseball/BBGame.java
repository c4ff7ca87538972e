/*
 * Holds the state every platform shares: the delegate that receives events, the update rate the
 * renderer paces by, the start time behind Millisecs, and the soft-keyboard flags and text. The
 * constructor records the instance in a static, so Game() returns the last one made; the platform
 * methods are abstract and filled in by the subclass.
 */
package uk.seltedor.baseball;

/**
 * The running game as the translated code sees it: one instance, made by the platform target
 * (BBAndroidGame), which supplies files, state, the screen and the browser.
 */
abstract class BBGame {
    static BBGame _game;

    BBGameDelegate _delegate;
    /**
     * 0 or less means the renderer updates once every frame.
     */
    int _updateRate;
    final long _startNanos = System.nanoTime();
    boolean _keyboardEnabled;
    boolean _autoCapital;
    String _autoCapitalText = "";

    BBGame() {
        _game = this;
    }

    public static BBGame Game() {
        return _game;
    }

    public void SetDelegate(BBGameDelegate delegate) {
        _delegate = delegate;
    }

    public void SetUpdateRate(int hz) {
        _updateRate = hz;
    }

    /**
     * Milliseconds since the game was made; never goes back.
     */
    public int Millisecs() {
        // nanoTime is monotonic; the int result wraps after 2^31 ms, about 24.8 days.
        return (int) ((System.nanoTime() - _startNanos) / 1000000L);
    }

    /**
     * Gamepads are off in this build (ANDROID_GAMEPAD_ENABLED=0), so no pad is ever reported.
     */
    public boolean PollJoystick(int port, float[] joyx, float[] joyy, float[] joyz, boolean[] buttons) {
        return false;
    }

    public void SetKeyboardEnabled(boolean enable, boolean autoCapital) {
        // AndroidGame's view reads these when the IME asks whether it is an editor.
        _keyboardEnabled = enable;
        _autoCapital = autoCapital;
    }

    /**
     * The text that typing edits while the keyboard is enabled; the input boxes read it back and
     * may replace it.
     */
    public synchronized void SetAutoCapitalText(String text) {
        _autoCapitalText = text;
    }

    public synchronized String GetAutoCapitalText() {
        return _autoCapitalText;
    }

    /**
     * A typed character: edits the keyboard text (8 is backspace; 13 and 27 close the box and are
     * not text), then goes to the delegate as a character event (type 3).
     */
    void TypeChar(int chr) {
        if (_keyboardEnabled) {
            // Locked because characters arrive on the UI thread while game code reads or replaces
            // the text. "Bob" with 8 becomes "Bo", 8 on "" does nothing, and codes below 32, such
            // as 13, are not added.
            synchronized (this) {
                if (chr == 8) {
                    if (_autoCapitalText.length() > 0) {
                        _autoCapitalText = _autoCapitalText.substring(0, _autoCapitalText.length() - 1);
                    }
                } else if (chr >= 32) {
                    _autoCapitalText += (char) chr;
                }
            }
        }
        // The event goes out whether or not the keyboard is enabled.
        _delegate.KeyEvent(3, chr);
    }

    public abstract String LoadString(String path);

    /** The saved state, or "" when nothing was saved. */
    public abstract String LoadState();

    public abstract String LoadState(String name);

    public abstract void SaveState(String state);

    public abstract void SaveState(String name, String state);

    public abstract void OpenUrl(String url);

    public abstract void Quit();

    public abstract int GetDeviceWidth();

    public abstract int GetDeviceHeight();

    public abstract BBDisplayMode[] GetDisplayModes();

    public abstract BBDisplayMode GetDesktopMode();
}
