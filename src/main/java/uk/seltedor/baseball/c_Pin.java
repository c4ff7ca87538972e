/*
 * Parsing takes a pin from the pool and captures three expressions. Each update evaluates them,
 * passes the x,y offset through the transform stack and the current camera, and places the sheet
 * at the resulting point. Perspective and orthographic sheet cameras each get their own
 * conversion.
 */
package uk.seltedor.baseball;

/**
 * Places a sheet gel at the screen position of a point given by expressions: x, y, depth.
 */
class c_Pin extends c_Doodad_X {
    static c_Pin m__inst_pool;
    /**
     * Scratch objects shared by every pin. Each update overwrites them, so their contents mean
     * something only during one p_Update2 call.
     */
    static c_GMatrix m_worktrans;
    static c_GMatrix m_workbaked;
    static c_Vec3 m_workpos;
    static c_Vec3 m_workposproj;
    static c_Vec3 m_punit;
    static c_Vec3 m_punitt;
    
    public final c_Pin m_Pin_new()
    {
        super.m_Doodad_X_new();
        return this;
    }

    public static c_Pin m__Inst_CreatePool()
    {
        return new c_Pin().m_Pin_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_Pin.m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_Pin().m_Pin_new();
    }

    public static c_Pin m__Inst_Allocate()
    {
        // When the pool has no spare entry a new pin is built; otherwise the first spare has its
        // flags reset and is unlinked from the pool.
        if (c_Pin.m__inst_pool.p_Alone()) {
            return (c_Pin) c_Pin.m__inst_pool.p__Inst_Fact();
        }
        c_Pin.m__inst_pool.m_nxt.m__flags = 0;
        return (c_Pin) c_Pin.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String ph)
    {
        c_Phrase.m_ParseFromBuffer(null);
        c_Pin.m__Inst_Allocate().p_CaptureExps(3);

        return 0;
    }

    @Override
    public final int p_Update2(c_Gel g)
    {
        // Place the sheet at the screen position of the projected pin point. Depth in world units.

        c_GelSheet sh = bb_std_lang.as(c_GelSheet.class, g);

        m_worktrans.p_SetIdentity();
        // The offset sits in the transform's translation; it is concatenated onto the current
        // transform stack.
        m_worktrans.m_x = this.m_exps[0].p_AsFloat();
        m_worktrans.m_y = this.m_exps[1].p_AsFloat();

        m_workbaked.p_Concat(c_Gel.m_transtack, m_worktrans);
        m_workpos.p_Set24(m_workbaked.m_x, m_workbaked.m_y, 0.0F);
        c_RenderState.m_current_camera.m_projview.p_Times5(c_RenderState.m_current_modelTrans).p_Project(m_workpos, m_workposproj);

        // The depth expression is evaluated once and used both for the unit projection and as the
        // sheet's z.
        float depth = this.m_exps[2].p_AsFloat();
        m_punit.m_z = depth;

        if (sh.m_camera.m_fov > 0.0F) {
            // Perspective
            m_workposproj.m_y = -m_workposproj.m_y;
            // Projecting a unit point at the given depth gives the scale per world unit, which is
            // divided out so that the position is expressed in world units at that depth.
            sh.m_camera.m_projection.p_Project(m_punit, m_punitt);
            // For example, a projected x of 0.5 with a unit projection of 0.25 places the sheet 2
            // units right at that depth.
            sh.p_SetPos(c_Vec3.m_Tmp2(m_workposproj.m_x / m_punitt.m_x, m_workposproj.m_y / m_punitt.m_y, depth));
        } else {
            c_GelViewport vp = c_RenderState.m_current_viewport;
            float halfw = vp.m_dvwidth * 0.5F;
            float halfh = vp.m_dvheight * 0.5F;
            // Both axes are flipped here, whereas the perspective branch flips only y.
            m_workposproj.m_x = -m_workposproj.m_x;
            m_workposproj.m_y = -m_workposproj.m_y;
            sh.m_camera.m_projection.p_Project(m_punit, m_punitt);
            // In orthographic mode the scale is turned into per-pixel units and then offset from
            // the viewport centre and origin.
            m_punitt.m_x /= vp.m_vwidth * 0.5F;
            m_punitt.m_y /= vp.m_vheight * 0.5F;
            // With a device width of 800, x becomes 400 plus the scaled offset plus the viewport's
            // left edge.
            sh.p_SetPos(c_Vec3.m_Tmp2(halfw + m_workposproj.m_x / m_punitt.m_x + vp.m_dvleft, halfh + m_workposproj.m_y / m_punitt.m_y + vp.m_dvtop, depth));
        }
        return 0;
    }


     
    
     
}
