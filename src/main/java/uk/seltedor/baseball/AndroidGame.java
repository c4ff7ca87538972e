/*
 * Hosts the game on Android. The activity builds a GL view and the game object, runs the
 * translated program's start-up, and passes each lifecycle callback first to every registered
 * ActivityDelegate. Once the game has started, it also passes pause, resume and close to the game
 * delegate as suspend, resume and the close key. The nested view is both the GL surface and its
 * renderer: on the GL thread, onDrawFrame starts the game on the first frame that has a delegate,
 * then paces updates and draws every frame. Touches, keys and soft-keyboard text arrive on the UI
 * thread and become delegate events or typed characters through the game; _started, set on the GL
 * thread, gates those calls.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The launcher activity: shows the game's GL view, makes the game object and passes its lifecycle
 * on to the game's delegate and to the registered ActivityDelegates.
 */
public class AndroidGame extends Activity {
    GameView _view;
    BBMonkeyGame _game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view has to exist before the game, which is built around it. The GL thread only
        // draws once the view is attached and shown, and onDrawFrame waits for a delegate.
        _view = new GameView(this);
        setContentView(_view);
        _view.requestFocus();
        _game = new BBMonkeyGame(this, _view);
        // The program's start-up code: bbInit gives the globals their values, then bbMain creates
        // the game, which hands the game its delegate; the first frame then starts it.
        bb_baseball.bbInit();
        bb_baseball.bbMain();
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityDelegate d : _game._activityDelegates) d.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (ActivityDelegate d : _game._activityDelegates) d.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityDelegate d : _game._activityDelegates) d.onResume();
        // ResumeGame runs before the view resumes, so the game is back before the GL thread draws
        // again; before the first frame there is nothing to resume, which _started guards.
        if (_view._started) _game._delegate.ResumeGame();
        _view.onResume();
        // onViewResumed comes after the view has restarted its GL thread, for delegates that need
        // a live view.
        for (ActivityDelegate d : _game._activityDelegates) d.onViewResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityDelegate d : _game._activityDelegates) d.onPause();
        // Once the view is paused the GL thread draws no more, so the game is suspended between frames.
        _view.onPause();
        if (_view._started) _game._delegate.SuspendGame();
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ActivityDelegate d : _game._activityDelegates) d.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ActivityDelegate d : _game._activityDelegates) d.onDestroy();
        // An app that is closing gets the close event (432), which reaches the game's OnClose.
        if (isFinishing() && _view._started) _game._delegate.KeyEvent(1, 432);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (ActivityDelegate d : _game._activityDelegates) d.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityDelegate d : _game._activityDelegates) d.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ActivityDelegate d : _game._activityDelegates) d.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The GL view. Its renderer starts the game on the first frame after the delegate is set, then
     * runs an update (paced by the update rate) and the three render phases each frame. Touches
     * and keys become the delegate's events: touches 7 down, 8 up, 9 move with the pointer id;
     * keys 1 down, 2 up with the codes of KeyCode, and typed characters 3.
     */
    public static class GameView extends GLSurfaceView implements GLSurfaceView.Renderer {
        /**
         * Set by the BBAndroidGame constructor, before any GL callback can run.
         */
        BBAndroidGame _game;
        /**
         * Written on the GL thread and read on the UI thread, hence volatile.
         */
        volatile boolean _started;
        /**
         * System.nanoTime() deadline for the next update; it starts at 0, so the first frame
         * always updates.
         */
        long _nextUpdate;

        public GameView(Context context) {
            super(context);
            setEGLContextClientVersion(2);
            // An OpenGL ES 2.0 context with 8 bits for each colour channel and alpha, a 16-bit
            // depth buffer and no stencil.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            setRenderer(this);
            setFocusable(true);
            // Focusable in touch mode so the view keeps key focus and can host the soft keyboard
            // after a touch.
            setFocusableInTouchMode(true);
        }

        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // A new context after the game started means the old one was lost with all it held.
            if (_started) _game._delegate.DiscardGraphics();
        }

        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Runs on the GL thread; the device size reads 0 until the surface first gets a size.
            _game._deviceWidth = width;
            _game._deviceHeight = height;
        }

        public void onDrawFrame(GL10 gl) {
            BBGameDelegate delegate = _game._delegate;
            // Until bbMain sets a delegate, nothing is started or drawn.
            if (delegate == null) return;
            if (!_started) {
                delegate.StartGame();
                _started = true;
            }
            long now = System.nanoTime();
            int rate = _game._updateRate;
            // Example at 60 Hz: the period is 16,666,666 ns. A frame 10 ms after an update is
            // early and only renders; on-time frames add one period to the deadline; a frame 50 ms
            // late resets it to now plus one period. At most one update runs per frame, and a rate
            // of 0 or less updates every frame.
            if (rate <= 0 || now - _nextUpdate >= 0) {
                // On time the updates keep their beat; more than one update late, the beat starts again.
                long period = rate > 0 ? 1000000000L / rate : 0;
                _nextUpdate = now - _nextUpdate > period ? now + period : _nextUpdate + period;
                delegate.UpdateGame();
            }
            // The three render phases run every frame, whether or not an update ran.
            delegate.RenderGame_Early();
            delegate.RenderGame_Late();
            delegate.RenderGame_End();
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Touches before the game starts are swallowed.
            if (!_started) return true;
            BBGameDelegate delegate = _game._delegate;
            int action = e.getActionMasked();
            int index = e.getActionIndex();
            // MOVE reports every pointer, since any may have moved, and CANCEL ends every pointer
            // as an up (8). Other actions concern only the pointer at the action index: a second
            // finger down arrives as POINTER_DOWN with index 1 and gives one event 7 for that
            // pointer.
            for (int i = 0; i < e.getPointerCount(); i++) {
                int event;
                if (action == MotionEvent.ACTION_MOVE) event = 9;
                else if (action == MotionEvent.ACTION_CANCEL) event = 8;
                else if (i != index) continue;
                else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) event = 7;
                else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) event = 8;
                else continue;
                // The pointer id is passed, not the index, because ids stay with a finger while
                // indices shift as other fingers lift.
                delegate.TouchEvent(event, e.getPointerId(i), e.getX(i), e.getY(i));
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return Key(1, keyCode, event);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            return Key(2, keyCode, event);
        }

        /**
         * The back key is the game's back (416) and also escape (27), which the back-button flow
         * and the input boxes read.
         */
        boolean Key(int type, int keyCode, KeyEvent event) {
            int code = KeyCode(keyCode);
            // A key that maps to no code and types no character, a volume key say, returns false
            // so the system still handles it.
            if (code == 0 && event.getUnicodeChar() == 0) return false;
            // Before the game starts, known keys are consumed and dropped.
            if (!_started) return true;
            if (keyCode == KeyEvent.KEYCODE_BACK) _game._delegate.KeyEvent(type, 27);
            if (code != 0) _game._delegate.KeyEvent(type, code);
            if (type == 1) {
                // Only key downs type characters. Backspace, enter and escape type their own
                // codes, back types escape, and other keys type their Unicode character: shift+A
                // gives key code 65 and the character 'A'. Keys with no character, such as the
                // arrows, type nothing.
                int chr = code == 8 || code == 13 || code == 27 ? code : code == 416 ? 27 : event.getUnicodeChar();
                if (chr != 0) _game.TypeChar(chr);
            }
            return true;
        }

        static int KeyCode(int keyCode) {
            // Letters, digits and F1 to F12 map by offset, so KEYCODE_C becomes 65 + 2 = 67.
            if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) return 65 + keyCode - KeyEvent.KEYCODE_A;
            if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) return 48 + keyCode - KeyEvent.KEYCODE_0;
            if (keyCode >= KeyEvent.KEYCODE_F1 && keyCode <= KeyEvent.KEYCODE_F12) return 112 + keyCode - KeyEvent.KEYCODE_F1;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL: return 8;
                case KeyEvent.KEYCODE_TAB: return 9;
                case KeyEvent.KEYCODE_ENTER: return 13;
                case KeyEvent.KEYCODE_SHIFT_LEFT: case KeyEvent.KEYCODE_SHIFT_RIGHT: return 16;
                case KeyEvent.KEYCODE_CTRL_LEFT: case KeyEvent.KEYCODE_CTRL_RIGHT: return 17;
                case KeyEvent.KEYCODE_ESCAPE: return 27;
                case KeyEvent.KEYCODE_SPACE: return 32;
                case KeyEvent.KEYCODE_DPAD_LEFT: return 37;
                case KeyEvent.KEYCODE_DPAD_UP: return 38;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return 39;
                case KeyEvent.KEYCODE_DPAD_DOWN: return 40;
                case KeyEvent.KEYCODE_FORWARD_DEL: return 46;
                case KeyEvent.KEYCODE_SEMICOLON: return 186;
                case KeyEvent.KEYCODE_EQUALS: return 187;
                case KeyEvent.KEYCODE_MINUS: return 189;
                case KeyEvent.KEYCODE_PERIOD: return 190;
                case KeyEvent.KEYCODE_SLASH: return 191;
                case KeyEvent.KEYCODE_GRAVE: return 192;
                case KeyEvent.KEYCODE_LEFT_BRACKET: return 219;
                case KeyEvent.KEYCODE_BACKSLASH: return 220;
                case KeyEvent.KEYCODE_RIGHT_BRACKET: return 221;
                case KeyEvent.KEYCODE_APOSTROPHE: return 222;
                case KeyEvent.KEYCODE_BACK: return 416;
            }
            // Unlisted keys give 0 and raise no key event.
            return 0;
        }

        @Override
        public boolean onCheckIsTextEditor() {
            // The IME treats the view as editable only while the game has the keyboard enabled.
            return _game._keyboardEnabled;
        }

        /**
         * The soft keyboard's text and deletions arrive as typed characters.
         */
        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
            // Plain text with no suggestions, and capitals at word starts only when the game asked
            // for them.
            outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    | (_game._autoCapital ? InputType.TYPE_TEXT_FLAG_CAP_WORDS : 0);
            // The action key reads Done, and the IME never covers the screen with its own extract
            // view.
            outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
            // false makes this a connection that keeps no editable text of its own; the game keeps
            // the text.
            return new BaseInputConnection(this, false) {
                @Override
                public boolean commitText(CharSequence text, int newCursorPosition) {
                    for (int i = 0; i < text.length(); i++) _game.TypeChar(text.charAt(i));
                    return true;
                }

                @Override
                public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                    // One backspace for each character before the cursor; afterLength sends
                    // nothing.
                    for (int i = 0; i < beforeLength; i++) _game.TypeChar(8);
                    return true;
                }

                @Override
                public boolean performEditorAction(int actionCode) {
                    // Any editor action, such as Done, types Enter (13), which the input boxes
                    // treat as closing.
                    _game.TypeChar(13);
                    return true;
                }
            };
        }
    }
}
