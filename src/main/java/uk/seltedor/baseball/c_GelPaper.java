/*
 * Queues a textured quad for drawing. Its placement comes from the baked transform, and its
 * texture window from a UV rectangle that can be rotated about its centre. p_Render reads the
 * current colour from the top of c_Gel.m_colstack and fills a c_PaperPacket taken from
 * c_RenderPool9. p_ImprintInstance copies the UV settings on top of what the base class copies.
 */
package uk.seltedor.baseball;

class c_GelPaper extends c_GelDraw {
    c_GelPaper() {
    }

    float m_u0 = 0.0f;
    float m_v0 = 0.0f;
    float m_u1 = 0.0f;
    float m_v1 = 0.0f;
    /**
     * Rotation of the texture window in degrees; zero uses the rectangle's corners directly.
     */
    float m_uvangle = 0.0f;

    static c_GelPaper m__inst_pool;

    public static c_GelPaper m__Inst_Allocate() {
        c_GelPaper t_pool = c_GelPaper.m__inst_pool;
        c_Instantiatable t_inst;
        if (t_pool.p_Alone()) {
            t_inst = t_pool.p__Inst_Fact();
        } else {
            t_pool.m_nxt.m__flags = 0;
            t_inst = t_pool.m_nxt.p_Remove2();
        }
        return (c_GelPaper) t_inst;
    }

    public static c_GelPaper m__Inst_CreatePool() {
        return new c_GelPaper().m_GelPaper_new();
    }

    public final c_GelPaper m_GelPaper_new() {
        super.m_GelDraw_new();
        return this;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_GelPaper().m_GelPaper_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override public final int p_Render() {
        // Nothing is queued when the inherited alpha is zero or below.
        if (c_Gel.m_colstack.p_Top().m_a > 0.0f) {
            c_PaperPacket t_packet = c_RenderPool9.m_AllocateAndQueueRender();
            t_packet.m_source = this.m_source;
            c_AtlasManager.m_EnsureLoaded(this.m_source);
            t_packet.m_x = this.m_bakedTrans.m_x;
            t_packet.m_y = this.m_bakedTrans.m_y;
            t_packet.m_w = this.m_w;
            t_packet.m_h = this.m_h;
            t_packet.m_ix = this.m_bakedTrans.m_ix;
            t_packet.m_iy = this.m_bakedTrans.m_iy;
            t_packet.m_jx = this.m_bakedTrans.m_jx;
            t_packet.m_jy = this.m_bakedTrans.m_jy;
            t_packet.m_hx = this.m_hx;
            t_packet.m_hy = this.m_hy;
            t_packet.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
            // m_blend packs two factors: the low 16 bits are the source blend and the bits above
            // them the destination blend.
            t_packet.m_srcblend = (this.m_blend) & 65535;
            t_packet.m_destblend = (this.m_blend) >> 16;
            if (this.m_uvangle == 0.0f) {
                // Corners 0 to 3 are (u0,v0), (u1,v0), (u1,v1), (u0,v1).
                t_packet.m_u0 = this.m_u0;
                t_packet.m_v0 = this.m_v0;
                t_packet.m_u1 = this.m_u1;
                t_packet.m_v1 = this.m_v0;
                t_packet.m_u2 = this.m_u1;
                t_packet.m_v2 = this.m_v1;
                t_packet.m_u3 = this.m_u0;
                t_packet.m_v3 = this.m_v1;
            } else {
                // rotate the UV rectangle about its centre
                float t_midu = (this.m_u0 + this.m_u1) * 0.5f;
                float t_midv = (this.m_v0 + this.m_v1) * 0.5f;
                float t_cosv = (float) Math.cos(this.m_uvangle * bb_std_lang.D2R);
                // The sine is negated, so the window turns by -m_uvangle. With angle 0, the
                // formulas below give the same corners as the branch above.
                float t_sinv = -(float) Math.sin(this.m_uvangle * bb_std_lang.D2R);
                float t_xcos = (this.m_u1 - t_midu) * t_cosv;
                float t_xsin = (this.m_u1 - t_midu) * t_sinv;
                float t_ycos = (this.m_v1 - t_midv) * t_cosv;
                float t_ysin = (this.m_v1 - t_midv) * t_sinv;
                // Example: a 0..1 rectangle at 90 degrees has mid 0.5, cos about 0 and sin -1.
                // Corners 0 to 3 then get (1,0), (1,1), (0,1) and (0,0), so each corner samples
                // what the next corner held unrotated.
                t_packet.m_u0 = (t_midu - t_xcos) - t_ysin;
                t_packet.m_v0 = (t_midv - t_ycos) + t_xsin;
                t_packet.m_u1 = (t_midu + t_xcos) - t_ysin;
                t_packet.m_v1 = (t_midv - t_ycos) - t_xsin;
                t_packet.m_u2 = (t_midu + t_xcos) + t_ysin;
                t_packet.m_v2 = (t_midv + t_ycos) - t_xsin;
                t_packet.m_u3 = (t_midu - t_xcos) + t_ysin;
                t_packet.m_v3 = (t_midv + t_ycos) + t_xsin;
            }
        }
        return 0;
    }

    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelPaper t_copy = bb_std_lang.as(c_GelPaper.class, this.m_instance);
        t_copy.m_u0 = this.m_u0;
        t_copy.m_v0 = this.m_v0;
        t_copy.m_u1 = this.m_u1;
        t_copy.m_v1 = this.m_v1;
        t_copy.m_uvangle = this.m_uvangle;
        return 0;
    }

    @Override public final int p_StateRequirements(c_Bitfield bitfield) {
        // Delegates to the source image, and returns -1 when there is none.
        if (this.m_source != null) {
            return this.m_source.p_StateRequirements(bitfield);
        }
        return -1;
    }

}
