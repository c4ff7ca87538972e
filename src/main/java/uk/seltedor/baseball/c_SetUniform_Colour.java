/*
 * Sets a four-component uniform of the current shader to a colour, scaling red, green and blue
 * from 0–255 into 0–1 during update. Instances are reused from a linked pool. Allocation takes the
 * node after the pool head when there is one, and otherwise builds a fresh instance through the
 * factory.
 */
package uk.seltedor.baseball;

class c_SetUniform_Colour extends c_Doodad_2
{
    public static c_SetUniform_Colour m__Inst_CreatePool()
    {
        var ins = new c_SetUniform_Colour();
        ins.m_SetUniform_Colour_new();
        return ins;
    }
    public final c_SetUniform_Colour m_SetUniform_Colour_new()
    {
        super.m_Doodad_2_new();
        return this;
    }
    static c_SetUniform_Colour m__inst_pool;
    @Override
    public final c_Instantiatable p__Inst_Pool() { return m__inst_pool; }
    @Override
    public final c_Instantiatable p__Inst_Fact() { return (new c_SetUniform_Colour().m_SetUniform_Colour_new()); }

    public static c_SetUniform_Colour m__Inst_Allocate()
    {
        // The flags are cleared before the node is unlinked, so a reused instance starts with no
        // flags.
        if (!m__inst_pool.p_Alone())
        {
            m__inst_pool.m_nxt.m__flags = 0;
            return (c_SetUniform_Colour) m__inst_pool.m_nxt.p_Remove2();
        }
        return (c_SetUniform_Colour) m__inst_pool.p__Inst_Fact();
    }

    @Override
    public final int p_Parse(String s)
    {
        c_Phrase parsed = null;
        c_Phrase.m_ParseFromBuffer(null);

        final var doodad = m__Inst_Allocate();
        doodad.p_CaptureExps(2);
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        // The uniform name comes from the first captured expression; a name the shader lacks gives
        // -1.
        var uniformId = c_RenderState.m_current_shader.m_uniforms.p_Get3(m_exps0.p_AsString(), -1);

        var uniform	= c_ScratchPool24  .m_Allocate();
        var colour  = m_exps1.p_AsColour();

        // For example, a red of 128 becomes 128 / 255 ≈ 0.502.
        uniform  .m_x =  colour.m_r / 255.0f;
        uniform  .m_y =  colour.m_g / 255.0f;
        uniform  .m_z =  colour.m_b / 255.0f;
        uniform  .m_w =  colour.m_a; //alpha is already in the 0.0 to 1.0 range

        // The gel is pushed only when it is not already the render state's reference gel.
        if(c_RenderState.m_refgel != gel) c_RenderState.m_Push7(gel);

        c_RenderState.m_current_uniformset.p_Modify3(uniformId, uniform);
        return 0;
    }

}
