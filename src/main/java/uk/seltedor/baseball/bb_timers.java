/*
 * Runs a fixed-step game clock from wall-clock milliseconds. Each pump turns real elapsed time
 * into whole 16 ms frames and stores the frame delta, the millisecond delta, the counters, a
 * smoothed average and a matching interpolator. The first pump only records the start time.
 */
package uk.seltedor.baseball;

class bb_timers {
    static c_GLerp g_frameLerp;
    static int g_framesElapsed;
    static float g_gameFrameCounter;
    static float g_gameFrameDelta;
    static int g_gameFrameDeltaI;
    static int g_gameMS;
    static int g_gameMSDelta;
    static c_GLerp[] g_glerps;
    static int g_millisecsCount;
    static float g_rollingAverageFrameDelta;
    static int g_totalElapsed;

    public static int g_PumpGameTime() {
        if (g_millisecsCount > 0) {
            int now = bb_app.g_Millisecs();
            int elapsed = now - g_millisecsCount;
            g_totalElapsed += elapsed;
            // Game time runs in fixed 16ms frames; always advance by at least one frame
            if (g_totalElapsed - (g_framesElapsed * 16) < 19) {
                g_totalElapsed = (g_framesElapsed + 1) * 16;
            }
            int _frames = g_totalElapsed / 16;
            // The step is held to 1..5 frames, so one pump adds at most 80 ms. For example, 10
            // frames done and 210 ms total gives 13 frames and a delta of 3.
            int _delta = bb_math2.g_Clamp(_frames - g_framesElapsed, 1, 5);
            g_gameFrameDeltaI = _delta;
            g_framesElapsed = _frames;
            g_gameFrameDelta = (float) _delta;
            int msDelta = _delta * 16;
            g_gameMSDelta = msDelta;
            g_gameMS += msDelta;
            g_gameFrameCounter += g_gameFrameDelta;
            g_millisecsCount = now;
            g_rollingAverageFrameDelta = (g_rollingAverageFrameDelta * 0.99f) + (g_gameFrameDelta * 0.01f);
            // g_glerps is indexed by the delta, so it needs entries up to index 5.
            g_frameLerp = g_glerps[_delta];
            return 0;
        } else if (g_millisecsCount < 0) {
            g_gameFrameCounter = 0.0f;
        }
        g_millisecsCount = bb_app.g_Millisecs();
        g_gameFrameDelta = 1.0f;
        return 0;
    }
}
