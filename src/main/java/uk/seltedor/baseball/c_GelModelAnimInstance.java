/*
 * Plays one channel of a model animation into a model buffer at a given weight, and keeps the
 * instance's frame clock and playback state. Draw writes its settings into statics on
 * c_GelAnimInstance and c_GelModelAnimInstance: target cfg, weight, frame, frame duration,
 * reference time and root angle. It then calls m_anim.p_Draw, which reads them. Before returning,
 * Draw restores the previous frame, duration and anim interface. Instances are pooled through
 * m__inst_pool; p_Shelve and p_ImprintInstance keep reused and copied instances consistent.
 */
package uk.seltedor.baseball;

class c_GelModelAnimInstance extends c_GelAnimInstance {
    c_ModelBuffer m_buffer = null;
    int m_channel = 0;
    float m_weight = 0.0f;
    /**
     * -1 means no reference time. Draw publishes it as m_referenceTime, then replaces it with the
     * frame just played; ImprintInstance and ResetReferenceTime put it back to -1.
     */
    float m_reftime = -1.0f;
    float m_rootAngleRef = 0.0f;

    c_GelModelAnimInstance() {
    }

    static float m_referenceTime;
    static float m_rootAngleReference;
    /**
     * Pool head: its m_nxt chain holds shelved instances ready for reuse.
     */
    static c_GelModelAnimInstance m__inst_pool;

    /**
     * Reuses the first pooled instance after clearing its flags, or builds a new one through the
     * factory when the pool holds none.
     */
    public static c_GelModelAnimInstance m__Inst_Allocate() {
        c_GelModelAnimInstance t_pool = c_GelModelAnimInstance.m__inst_pool;
        c_Instantiatable t_inst;
        if (t_pool.p_Alone()) {
            t_inst = t_pool.p__Inst_Fact();
        } else {
            t_pool.m_nxt.m__flags = 0;
            t_inst = t_pool.m_nxt.p_Remove2();
        }
        return (c_GelModelAnimInstance) t_inst;
    }

    public static c_GelModelAnimInstance m__Inst_CreatePool() {
        return new c_GelModelAnimInstance().m_GelModelAnimInstance_new();
    }

    public final c_GelModelAnimInstance m_GelModelAnimInstance_new() {
        super.m_GelAnimInstance_new();
        return this;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_GelModelAnimInstance().m_GelModelAnimInstance_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override public final int p_Draw() {
        // The previous interface is saved here so that every return path below can put it back.
        c_AnimInterface t_oldinterface = bb_animinterface.g_currentAnimInterface;
        bb_animinterface.g_currentAnimInterface = this;
        c_GStrata.m_current.p_PushLayerDepth(this.m_layer, this.m_depth);
        c_Doodad.m_PreDrawUpdate(this);
        c_GelAnimInstance.m_targetCfg = this.m_buffer.m_cfgIn;
        c_GelAnimInstance.m_targetCfg.p_SetActiveChannel(this.m_channel);
        c_GelAnimInstance.m_animweight = this.m_weight;
        // With flag bit 1 set, neither PreDraw nor PostDraw runs and the clock doesn't advance,
        // but the cfg, channel and weight statics have already been set.
        if ((this.p_GetFlags() & 1) != 0) {
            c_GStrata.m_current.p_PopLayerDepth();
            bb_animinterface.g_currentAnimInterface = t_oldinterface;
            return 0;
        }
        this.p_PreDraw();
        if (this.m_anim == null) {
            this.p_PostDraw();
            c_GStrata.m_current.p_PopLayerDepth();
            bb_animinterface.g_currentAnimInterface = t_oldinterface;
            return 0;
        }
        // Weights within 0.01 of zero count as no contribution, so the frame clock doesn't advance
        // either.
        if (this.m_weight < 0.01f && this.m_weight > -0.01f) {
            this.p_PostDraw();
            c_GStrata.m_current.p_PopLayerDepth();
            bb_animinterface.g_currentAnimInterface = t_oldinterface;
            return 0;
        }
        float t_old_frame = c_GelAnimInstance.m_animFrame;
        float t_old_dur = c_GelAnimInstance.m_frameDuration;
        // Publishes how far the previous draw advanced; this draw's step is computed further down.
        c_GelAnimInstance.m_frameDuration = this.m_lastFrameDuration;
        int t_type = this.m_anim.m_type;
        do {
            // Type 0 loops between m_loopstart and m_length. With loopstart 10, length 30 and
            // frame 45, the played frame is (45-10)%20+10 = 25. With m_loopcount 2, playback stops
            // once int(frame/length) exceeds 2; for example, frame 95 gives 3.
            if (t_type == 0) {
                if (this.m_frame < this.m_anim.m_loopstart) {
                    c_GelAnimInstance.m_animFrame = this.m_frame;
                } else {
                    c_GelAnimInstance.m_animFrame = (float) ((((m_frame - this.m_anim.m_loopstart)) % ((this.m_anim.m_length - this.m_anim.m_loopstart)))) + this.m_anim.m_loopstart;
                    if (this.m_loopcount > 0) {
                        if ((((int) ((this.m_frame / this.m_anim.m_length))) > this.m_loopcount)) {
                            this.m_state = 0;
                            this.m_loopcount = 0;
                        }
                    }
                }
                break;
            }
            // Type 1 plays once and holds at the last frame, length-1.
            if (t_type == 1) {
                c_GelAnimInstance.m_animFrame = bb_math2.g_Clamp2(this.m_frame, 0.0f, this.m_anim.m_length - 1.0f);
                break;
            }
            // Type 2 sets no frame here, so m_animFrame keeps whatever it already held; the type
            // only stops playback once p_HasFinished reports true.
            if (t_type == 2) {
                if (this.p_HasFinished()) {
                    this.m_state = 0;
                }
            }
        } while(false);
        c_GelModelAnimInstance.m_referenceTime = this.m_reftime;
        c_GelModelAnimInstance.m_rootAngleReference = this.m_rootAngleRef;
        if (this.m_state == 0) {
            this.m_lastFrameDuration = 0.0f;
        } else if (this.m_state == 1) {
            // State 1 advances by the script delta times speed; states 2 and 3 draw without
            // advancing, and state 0 doesn't draw at all.
            this.m_lastFrameDuration = bb_geltimewarp.g_scriptFrameDelta * this.m_speed;
            this.m_frame += this.m_lastFrameDuration;
            if (this.m_frameamount > 0) {
                // A frame budget is truncated to int, and any overshoot is taken back. Budget 3
                // with a step of 5 gives -2, so the frame moves a net 3, the duration becomes 3,
                // and the state switches to 3.
                this.m_frameamount = (int) (this.m_frameamount - bb_geltimewarp.g_scriptFrameDelta * this.m_speed);
                if (this.m_frameamount <= 0) {
                    this.m_frame += (float) this.m_frameamount;
                    this.m_lastFrameDuration += (float) this.m_frameamount;
                    this.m_frameamount = 0;
                    this.m_state = 3;
                }
            } else {
                // Without a budget, a type 2 animation stops once the frame passes its length; it
                // is still drawn this frame.
                if ((m_frame >= m_anim.m_length) && (m_anim.m_type == 2)) {
                    this.m_state = 0;
                }
            }
            this.m_anim.p_Draw();
        } else if (this.m_state == 2 || this.m_state == 3) {
            this.m_lastFrameDuration = 0.0f;
            this.m_anim.p_Draw();
        }
        // Keeps the frame just used as the next reference time, and reads back the root angle,
        // including any change made while m_anim drew.
        this.m_reftime = c_GelAnimInstance.m_animFrame;
        this.m_rootAngleRef = c_GelModelAnimInstance.m_rootAngleReference;
        this.p_PostDraw();
        c_GStrata.m_current.p_PopLayerDepth();
        c_GelAnimInstance.m_animFrame = t_old_frame;
        c_GelAnimInstance.m_frameDuration = t_old_dur;
        bb_animinterface.g_currentAnimInterface = t_oldinterface;
        return 0;
    }

    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelModelAnimInstance t_inst = bb_std_lang.as(c_GelModelAnimInstance.class, this.m_instance);
        t_inst.m_buffer = this.m_buffer;
        t_inst.m_weight = this.m_weight;
        // The copy starts with no reference time rather than inheriting this one's.
        t_inst.m_reftime = -1.0f;
        t_inst.m_channel = this.m_channel;
        return 0;
    }

    @Override public final int p_ResetReferenceTime() {
        this.m_reftime = -1.0f;
        return 0;
    }

    @Override public final int p_SetWeight(float weight) {
        this.m_weight = weight;
        return 0;
    }

    @Override public final int p_Shelve() {
        super.p_Shelve();
        // A shelved instance holds no buffer; ImprintInstance or the caller must set one before
        // the next Draw.
        this.m_buffer = null;
        return 0;
    }

    @Override public final float p_GetWeight() {
        return this.m_weight;
    }

}
