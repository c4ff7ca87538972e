/*
 * Simulates the roulette ball as a point at angle m_fLineRot and radius m_fDist around the wheel
 * centre. p_Reset3 launches it near the outer rim. Each p_Update5 turns the ball and derives the
 * pocket it is over from its angle plus the wheel's rotation. Once the wheel slows below 2, the
 * ball falls inward, bounces off the pocket ring with damping and settles near the middle of a
 * pocket, after which its sprite is placed.
 */
package uk.seltedor.baseball;

class c_TRouletteBall {
    /**
     * Static, so shared by every ball. It limits the land sound to once per spin, and the hit
     * sound plays on each bounce until the ball lands.
     */
    static int m_bDropped;
    static float m_fGrav;
    float m_fDist = 0.0f;
    float m_fLineRot = 0.0f;
    float m_fPocket = 0.0f;
    float m_fSpeed = 0.0f;
    float m_fVel = 0.0f;
    int m_bStopped = 0;
    float m_fx = 0.0f;
    float m_oldfx = 0.0f;
    float m_fy = 0.0f;
    float m_oldfy = 0.0f;

    public static c_TRouletteBall m_Create() {
        return new c_TRouletteBall().m_TRouletteBall_new();
    }

    public final c_TRouletteBall m_TRouletteBall_new() {
        return this;
    }

    public final int p_Reset3(c_TRouletteWheel wheel) {
        // The ball turns at -4 degrees per update, starts at 0.49 of the rim size and already
        // drifts inward at -0.05.
        this.m_fLineRot = bb_functions.g_Rand2(360);
        this.m_fSpeed = -4.0f;
        this.m_fDist = wheel.m_iRimSize * 0.49f;
        this.m_fVel = -0.05f;
        m_bDropped = 0;
        this.m_bStopped = 0;
        c_NamedChannel.m_Play(c_Channels.m_CASINO, "RouletteSpin", 1.0f, 0);
        return 0;
    }

    public final int p_Update5(c_TRouletteWheel wheel) {
        this.m_oldfx = this.m_fx;
        this.m_oldfy = this.m_fy;
        float rotated = this.m_fLineRot + this.m_fSpeed;
        this.m_fLineRot = rotated;
        // Keeps the angle between about 1 and 360: with speed -4, an angle of 2 becomes -2 and
        // then 358.
        if (rotated > 360.0f) {
            this.m_fLineRot = rotated - 360.0f;
        }
        float lineRot = this.m_fLineRot;
        if (lineRot < 1.0f) {
            this.m_fLineRot = lineRot + 360.0f;
        }
        // Subtracting the pocket count, then adding it back when negative, folds any value below
        // twice the count into the range 0 up to the count; m_GetResult truncates this value.
        this.m_fPocket = (this.m_fLineRot + wheel.m_fRot) / c_TRoulette.m_CPOCKET_ANGLE;
        this.m_fPocket -= c_TRoulette.m_CNOOF_POCKETS;
        if (this.m_fPocket < 0.0f) {
            this.m_fPocket += c_TRoulette.m_CNOOF_POCKETS;
        }
        if (wheel.m_fSpeed < 2.0f) {
            // Gravity makes the velocity more negative on each update, pulling the ball inward; a
            // stopped ball sinks at a steady 0.25.
            this.m_fVel = this.m_bStopped != 0 ? -0.25f : this.m_fVel - m_fGrav;
            this.m_fDist += this.m_fVel;
            if (this.m_fDist <= wheel.m_iWheelSize * 0.5f) {
                if (m_bDropped == 0) {
                    c_NamedChannel.m_Play(c_Channels.m_CASINO, "RouletteHit", 1.0f, 0);
                }
                // Bounce off the pocket ring with some damping
                this.m_fVel = -(this.m_fVel * 0.7f);
                float vel = this.m_fVel;
                if (vel <= -0.5f || vel >= 0.5f) {
                    this.m_fSpeed = bb_random.g_Rnd2(-0.5f - wheel.m_fSpeed * 1.5f, 0.5f + wheel.m_fSpeed);
                } else {
                    if (m_bDropped == 0) {
                        c_NamedChannel.m_Play(c_Channels.m_CASINO, "RouletteLand", 1.0f, 0);
                        m_bDropped = 1;
                    }
                    this.m_fSpeed = wheel.m_fSpeed;
                    // Nudge the ball towards the centre of its pocket before stopping
                    boolean adjusted = false;
                    // Steps of 0.3 degrees move the pocket fraction into the 0.58 to 0.62 window,
                    // and the ball stops only once no step was needed.
                    if (this.m_fPocket > ((int) this.m_fPocket) + 0.62f) {
                        this.m_fLineRot -= 0.3f;
                        adjusted = true;
                    }
                    if (this.m_fPocket < ((int) this.m_fPocket) + 0.58f) {
                        this.m_fLineRot += 0.3f;
                        adjusted = true;
                    }
                    if (!adjusted) {
                        this.m_bStopped = 1;
                    }
                }
                // A stopped ball sinks to 0.43 of the wheel size, while one still moving is put
                // back on the 0.5 ring.
                if (this.m_bStopped != 0) {
                    if (this.m_fDist < wheel.m_iWheelSize * 0.43f) {
                        this.m_fDist = wheel.m_iWheelSize * 0.43f;
                    }
                } else {
                    this.m_fDist = wheel.m_iWheelSize * 0.5f;
                }
            }
        }
        // The radius is doubled when converting the polar position to screen coordinates around
        // the wheel centre.
        this.m_fx = c_TRouletteWheel.m_fx + (((float) Math.cos(bb_std_lang.D2R * this.m_fLineRot)) * (this.m_fDist * 2.0f));
        this.m_fy = c_TRouletteWheel.m_fy + (((float) Math.sin(bb_std_lang.D2R * this.m_fLineRot)) * (this.m_fDist * 2.0f));
        c_TScreen_Roulette.m_aBall.p_SetElementPosition(0, this.m_fx, this.m_fy);
        return 0;
    }
}
