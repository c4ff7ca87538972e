package uk.seltedor.baseball;

/**
 * Places a sheet gel at the screen position of a point given by expressions: x, y, depth.
 */
class c_Pin extends c_Doodad_X {
    static c_Pin instancePool;
    static c_GMatrix worktrans;
    static c_GMatrix workbaked;
    static c_Vec3 workpos;
    static c_Vec3 workposproj;
    static c_Vec3 punit;
    static c_Vec3 punitt;
    
    public final c_Pin m_Pin_new()
    {
        super.initDoodadX();
        return this;
    }

    public static c_Pin createPool()
    {
        return new c_Pin().m_Pin_new();
    }

    @Override
    public final c_Instantiatable instPool()
    {
        return c_Pin.instancePool;
    }

    @Override
    public final c_Instantiatable instFact()
    {
        return new c_Pin().m_Pin_new();
    }

    public static c_Pin allocate()
    {
        if (c_Pin.instancePool.alone()) {
            return (c_Pin) c_Pin.instancePool.instFact();
        }
        c_Pin.instancePool.nxt.flags = 0;
        return (c_Pin) c_Pin.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        c_Phrase.parseFromBuffer(null);
        c_Pin.allocate().captureExps(3);

        return 0;
    }

    @Override
    public final int update2(c_Gel g)
    {
        // Place the sheet at the screen position of the projected pin point. Depth in world units.

        c_GelSheet sh = bb_std_lang.as(c_GelSheet.class, g);

        worktrans.setIdentity();
        // The offset sits in the transform's translation; it is concatenated onto the current
        // transform stack.
        worktrans.x = this.exps[0].asFloat();
        worktrans.y = this.exps[1].asFloat();

        workbaked.concat(c_Gel.transtack, worktrans);
        workpos.set24(workbaked.x, workbaked.y, 0.0F);
        c_RenderState.currentCamera.projview.times5(c_RenderState.currentModelTrans).project(workpos, workposproj);

        float depth = this.exps[2].asFloat();
        punit.z = depth;

        if (sh.camera.fov > 0.0F) {
            // Perspective
            workposproj.y = -workposproj.y;
            // Projecting a unit point at the given depth gives the scale per world unit, which is
            // divided out so that the position is expressed in world units at that depth.
            sh.camera.projection.project(punit, punitt);
            sh.setPos(c_Vec3.tmp2(workposproj.x / punitt.x, workposproj.y / punitt.y, depth));
        } else {
            c_GelViewport vp = c_RenderState.currentViewport;
            float halfw = vp.dvwidth * 0.5F;
            float halfh = vp.dvheight * 0.5F;
            workposproj.x = -workposproj.x;
            workposproj.y = -workposproj.y;
            sh.camera.projection.project(punit, punitt);
            // In orthographic mode the scale is turned into per-pixel units and then offset from
            // the viewport centre and origin.
            punitt.x /= vp.vwidth * 0.5F;
            punitt.y /= vp.vheight * 0.5F;
            sh.setPos(c_Vec3.tmp2(halfw + workposproj.x / punitt.x + vp.dvleft, halfh + workposproj.y / punitt.y + vp.dvtop, depth));
        }
        return 0;
    }


     
    
     
}
