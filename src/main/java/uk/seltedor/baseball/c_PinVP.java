/*
 * Parsing takes an instance from the pool and captures three expressions; update uses the first
 * two as an x,y offset. That offset is concatenated onto the transform stack, projected by the
 * current camera, and given to the sheet as a vanishing point in pixels from the viewport centre.
 */
package uk.seltedor.baseball;

/**
 * Like Pin, but it moves the sheet's vanishing point in place of the sheet itself.
 */
class c_PinVP extends c_Doodad_X {
    static c_PinVP m__inst_pool;
    /**
     * Scratch objects shared by all instances and rewritten on every update.
     */
    static c_GMatrix m_worktrans;
    static c_GMatrix m_workbaked;
    static c_Vec3 m_workpos;
    static c_Vec3 m_workposproj;
    
    public final c_PinVP m_PinVP_new()
    {
        super.m_Doodad_X_new();
        return this;
    }

    public static c_PinVP m__Inst_CreatePool()
    {
        return new c_PinVP().m_PinVP_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_PinVP.m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_PinVP().m_PinVP_new();
    }

    public static c_PinVP m__Inst_Allocate()
    {
        // When the pool has no spare entry a new instance is built; otherwise the first spare has
        // its flags reset and is unlinked.
        if (c_PinVP.m__inst_pool.p_Alone()) {
            return (c_PinVP) c_PinVP.m__inst_pool.p__Inst_Fact();
        }
        c_PinVP.m__inst_pool.m_nxt.m__flags = 0;
        return (c_PinVP) c_PinVP.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String ph)
    {
        c_Phrase.m_ParseFromBuffer(null);
        c_PinVP.m__Inst_Allocate().p_CaptureExps(3);

        return 0;
    }

    @Override
    public final int p_Update2(c_Gel g)
    {
        // Pin the sheet's vanishing point to the projected pin point.

        c_GelSheet sh = bb_std_lang.as(c_GelSheet.class, g);
        c_GelViewport vp = c_RenderState.m_current_viewport;
        float halfw = vp.m_dvwidth * 0.5F;
        float halfh = vp.m_dvheight * 0.5F;

        m_worktrans.p_SetIdentity();
        m_worktrans.m_x = this.m_exps[0].p_AsFloat();
        m_worktrans.m_y = this.m_exps[1].p_AsFloat();

        m_workbaked.p_Concat(c_Gel.m_transtack, m_worktrans);
        m_workpos.p_Set24(m_workbaked.m_x, m_workbaked.m_y, 0.0F);
        c_RenderState.m_current_camera.m_projview.p_Times5(c_RenderState.m_current_modelTrans).p_Project(m_workpos, m_workposproj);

        // Clip coordinates in -1..1 are scaled to half the viewport in pixels, measured from the
        // centre; y is flipped for screen space.
        sh.p_PinVanishingPoint(m_workposproj.m_x * halfw, -m_workposproj.m_y * halfh);
        return 0;
    }

     


}
