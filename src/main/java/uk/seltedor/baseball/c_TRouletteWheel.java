/*
 * Models a spinning roulette wheel. m_Create sizes the wheel and rim from the width of the
 * roulette screen's wheel image, and p_Reset gives the wheel a random starting speed. Each
 * p_Update call then slows the wheel by a fixed step, turns it and passes the new angle to that
 * image until the speed reaches zero. m_GetColour sorts pocket numbers into three groups.
 */
package uk.seltedor.baseball;

class c_TRouletteWheel {
    static int[] m_PocketNum = null;
    int m_iWheelSize = 0;
    int m_iRimSize = 0;
    float m_fSpeed = 0.0f;
    static float m_fx;
    static float m_fy;
    float m_fRot = 0.0f;
    float m_oldfRot = 0.0f;

    public static c_TRouletteWheel m_Create() {
        c_TRouletteWheel t_wheel = new c_TRouletteWheel().m_TRouletteWheel_new();
        m_fx = 320.0f;
        m_fy = (float)0;
        // Both sizes are fractions of the image width; a 500-pixel image gives a wheel size of 140
        // and a rim size of 215.
        t_wheel.m_iWheelSize = (int)((float)(c_TScreen_Roulette.m_aWheel.p_W()) * 0.28f);
        t_wheel.m_iRimSize = (int)((float)(c_TScreen_Roulette.m_aWheel.p_W()) * 0.43f);
        return t_wheel;
    }

    // -1 for pockets 0 and 37, 1 for the pockets listed below, 0 for all others
    public static int m_GetColour(int t_n) {
        bb_globalvalues.g_Applog("GetColour:" + String.valueOf(t_n));
        if (t_n == 0) {
            return -1;
        }
        if (t_n == 1) {
            return 1;
        }
        if (t_n == 3) {
            return 1;
        }
        if (t_n == 5) {
            return 1;
        }
        if (t_n == 7) {
            return 1;
        }
        if (t_n == 9) {
            return 1;
        }
        if (t_n == 12) {
            return 1;
        }
        if (t_n == 14) {
            return 1;
        }
        if (t_n == 16) {
            return 1;
        }
        if (t_n == 18) {
            return 1;
        }
        if (t_n == 19) {
            return 1;
        }
        if (t_n == 21) {
            return 1;
        }
        if (t_n == 23) {
            return 1;
        }
        if (t_n == 25) {
            return 1;
        }
        if (t_n == 27) {
            return 1;
        }
        if (t_n == 30) {
            return 1;
        }
        if (t_n == 32) {
            return 1;
        }
        if (t_n == 34) {
            return 1;
        }
        if (t_n == 36) {
            return 1;
        }
        if (t_n == 37) {
            return -1;
        }
        return 0;
    }

    public final c_TRouletteWheel m_TRouletteWheel_new() {
        return this;
    }

    public final int p_Reset() {
        // The speed is 3 plus g_Rnd2(0.1, 1.1), so the spin always starts above 3 degrees per
        // update.
        m_fSpeed = bb_random.g_Rnd2(0.1f, 1.1f) + 3.0f;
        return 0;
    }

    public final int p_Update() {
        // The previous angle is kept so that callers can compare it with the new one after this
        // step.
        m_oldfRot = m_fRot;
        // With a loss of 0.015 per update, a starting speed of 3.6 reaches zero after 240 updates
        // and then stays at zero.
        m_fSpeed -= 0.015f;
        if (m_fSpeed <= 0.0f) {
            m_fSpeed = 0.0f;
        }
        m_fRot -= m_fSpeed;
        // Wrapping keeps the angle at or above 0. Shifting the old angle by the same 360 keeps
        // their gap intact: 1 turned by 3 gives 358, and the old angle becomes 361.
        if (m_fRot < 0.0f) {
            m_fRot += 360.0f;
            m_oldfRot += 360.0f;
        }
        // Element 0 is drawn at the rotation plus a fixed offset of 83.
        c_TScreen_Roulette.m_aWheel.p_SetElementAngle(0, m_fRot + 83.0f);
        return 0;
    }
}
