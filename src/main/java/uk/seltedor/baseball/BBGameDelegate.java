/*
 * Defines every game callback as an empty method, so the runtime can call any of them on a
 * delegate that overrides only some.
 */
package uk.seltedor.baseball;

/**
 * The callbacks the runtime drives; c_GameDelegate overrides each one. StartGame, the three render
 * phases (Early, Late, End, in that order, once a frame) and DiscardGraphics come on the GL thread;
 * input comes from the UI thread.
 */
class BBGameDelegate {
    public void StartGame() {}
    public void SuspendGame() {}
    /**
     * These come from the activity's pause and resume, and only once the game has started.
     */
    public void ResumeGame() {}
    public void UpdateGame() {}
    public void RenderGame_Early() {}
    public void RenderGame_Late() {}
    public void RenderGame_End() {}
    /**
     * Event 1 is a key down and 2 a key up, each with a key code; 3 is a typed character.
     */
    public void KeyEvent(int event, int data) {}
    public void MouseEvent(int event, int data, float x, float y) {}
    public void TouchEvent(int event, int data, float x, float y) {}
    public void MotionEvent(int event, int data, float x, float y, float z) {}
    public void DiscardGraphics() {}
}
