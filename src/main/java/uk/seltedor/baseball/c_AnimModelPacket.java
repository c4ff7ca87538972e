/*
 * Render packet that draws an animated model buffer's prepared config with a texture and blend
 * mode, and publishes its render state to the shared preprocessing fields.
 */
package uk.seltedor.baseball;

class c_AnimModelPacket extends c_RenderPacket {
    static c_AnimModelPacket m_pool;
    c_ModelBuffer m_buffer;
    c_GImage m_texture;
    int m_srcblend;
    int m_destblend;

    c_AnimModelPacket() {
        m_buffer = null;
        m_texture = null;
        m_srcblend = 0;
        m_destblend = 0;
    }

    public final c_AnimModelPacket m_AnimModelPacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        // A config with no prepared skin model draws nothing.
        if (m_buffer.m_cfgOut.m_skinModel == null) {
            return 0;
        }
        p_ScissorAndSheet();
        bb_ogles2rend.g_Rend_SetBlend(m_srcblend, m_destblend);
        m_buffer.m_cfgOut.p_Render2(m_texture);
        return 0;
    }

    @Override
    public final int p_Preprocess() {
        c_RenderPacket.m_pp_dest_blend = m_destblend;
        c_RenderPacket.m_pp_source_blend = m_srcblend;
        c_RenderPacket.m_pp_trans_State = m_trans_state;
        c_RenderPacket.m_pp_shader_State = m_shader_state;
        // The blend, transform and shader state are copied into c_RenderPacket statics before
        // returning -3.
        return -3;
    }

}
