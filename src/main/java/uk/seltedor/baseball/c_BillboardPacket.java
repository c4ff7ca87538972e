/*
 * Renders one textured quad as a billboard by copying its fields into bb_ogles2rend statics, which
 * a following renderer call consumes. Draw sets scissor, blend and colour and renders at once.
 * Preprocess pushes the same geometry, skips state setup when it matches the previous packet, and
 * returns a device bookmark or -2.
 */
package uk.seltedor.baseball;

class c_BillboardPacket extends c_ImagePacket {
    static c_BillboardPacket m_pool;
    /**
     * Depth for the renderer's z translation, set alongside the inherited x and y.
     */
    float m_z = 0.0f;

    public final c_BillboardPacket m_BillboardPacket_new() {
        super.m_ImagePacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        p_ScissorAndSheet();
        bb_ogles2rend.g_rend_ix = this.m_ix;
        bb_ogles2rend.g_rend_iy = this.m_iy;
        bb_ogles2rend.g_rend_jx = this.m_jx;
        bb_ogles2rend.g_rend_jy = this.m_jy;
        bb_ogles2rend.g_rend_tx = this.m_x;
        bb_ogles2rend.g_rend_ty = this.m_y;
        bb_ogles2rend.g_rend_tz = this.m_z;
        float[] renderData = this.m_source.m_renderData;
        // Corners: renderData pairs 0,1 and 4,5 are scaled by width and height, then the handle is
        // subtracted. A corner at 0 with w 32 and hx 16 gives x1 -16.
        bb_ogles2rend.g_rend_x1 = (renderData[0] * this.m_w) - this.m_hx;
        bb_ogles2rend.g_rend_y1 = (renderData[1] * this.m_h) - this.m_hy;
        bb_ogles2rend.g_rend_u1 = renderData[2];
        bb_ogles2rend.g_rend_v1 = renderData[3];
        bb_ogles2rend.g_rend_x2 = (renderData[4] * this.m_w) - this.m_hx;
        bb_ogles2rend.g_rend_y2 = (renderData[5] * this.m_h) - this.m_hy;
        bb_ogles2rend.g_rend_u2 = renderData[6];
        bb_ogles2rend.g_rend_v2 = renderData[7];
        bb_ogles2rend.g_Rend_SetBlend(this.m_srcblend, this.m_destblend);
        bb_ogles2rend.g_Rend_SetColour2(this.m_col);
        bb_ogles2rend.g_rend_texture = this.m_source.m_image.p_GetSurface();
        bb_ogles2rend.g_Rend_Billboard();
        return 0;
    }

    @Override
    public final int p_Preprocess() {
        int i;
        // When transform, shader and blend all match the last preprocessed packet, it returns -2
        // and reuses those axes instead of taking a new bookmark.
        if (this.m_trans_state == c_RenderPacket.m_pp_trans_State && this.m_shader_state == c_RenderPacket.m_pp_shader_State && this.m_srcblend == c_RenderPacket.m_pp_source_blend && this.m_destblend == c_RenderPacket.m_pp_dest_blend) {
            i = -2;
        } else {
            p_PreprocessAxes();
            i = bb_graphics.g_device.Bookmark();
            // Remember this packet's states for the next comparison.
            c_RenderPacket.m_pp_dest_blend = this.m_destblend;
            c_RenderPacket.m_pp_source_blend = this.m_srcblend;
            c_RenderPacket.m_pp_trans_State = this.m_trans_state;
            c_RenderPacket.m_pp_shader_State = this.m_shader_state;
        }
        bb_ogles2rend.g_rend_ix = this.m_ix;
        bb_ogles2rend.g_rend_iy = this.m_iy;
        bb_ogles2rend.g_rend_jx = this.m_jx;
        bb_ogles2rend.g_rend_jy = this.m_jy;
        bb_ogles2rend.g_rend_tx = this.m_x;
        bb_ogles2rend.g_rend_ty = this.m_y;
        bb_ogles2rend.g_rend_tz = this.m_z;
        float[] renderData = this.m_source.m_renderData;
        bb_ogles2rend.g_rend_x1 = (renderData[0] * this.m_w) - this.m_hx;
        bb_ogles2rend.g_rend_y1 = (renderData[1] * this.m_h) - this.m_hy;
        bb_ogles2rend.g_rend_u1 = renderData[2];
        bb_ogles2rend.g_rend_v1 = renderData[3];
        bb_ogles2rend.g_rend_x2 = (renderData[4] * this.m_w) - this.m_hx;
        bb_ogles2rend.g_rend_y2 = (renderData[5] * this.m_h) - this.m_hy;
        bb_ogles2rend.g_rend_u2 = renderData[6];
        bb_ogles2rend.g_rend_v2 = renderData[7];
        bb_ogles2rend.g_Rend_SetColour2(this.m_col);
        bb_ogles2rend.g_rend_texture = this.m_source.m_image.p_GetSurface();
        // Blend is only recorded here, not set, and the push result becomes the shared op count.
        c_RenderPacket.m_pp_ropcount = bb_ogles2rend.g_Push_Billboard();
        return i;
    }
}
