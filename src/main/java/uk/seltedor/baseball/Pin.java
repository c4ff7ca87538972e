package uk.seltedor.baseball;

/**
 * Places a sheet gel at the screen position of a point given by expressions: x, y, depth.
 */
class Pin extends Doodad_X {
    static Pin instancePool;
    static GMatrix worktrans;
    static GMatrix workbaked;
    static Vec3 workpos;
    static Vec3 workposproj;
    static Vec3 punit;
    static Vec3 punitt;
    
    public final Pin initPin()
    {
        super.initDoodadX();
        return this;
    }

    public static Pin createPool()
    {
        return new Pin().initPin();
    }

    @Override
    public final Instantiatable instPool()
    {
        return Pin.instancePool;
    }

    @Override
    public final Instantiatable instFact()
    {
        return new Pin().initPin();
    }

    public static Pin allocate()
    {
        if (Pin.instancePool.alone()) {
            return (Pin) Pin.instancePool.instFact();
        }
        Pin.instancePool.nxt.flags = 0;
        return (Pin) Pin.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        Phrase.parseFromBuffer(null);
        Pin.allocate().captureExps(3);

        return 0;
    }

    @Override
    public final int update2(Gel g)
    {
        // Place the sheet at the screen position of the projected pin point. Depth in world units.

        GelSheet sh = bb_std_lang.as(GelSheet.class, g);

        worktrans.setIdentity();
        // The offset sits in the transform's translation; it is concatenated onto the current
        // transform stack.
        worktrans.x = this.exps[0].asFloat();
        worktrans.y = this.exps[1].asFloat();

        workbaked.concat(Gel.transtack, worktrans);
        workpos.set24(workbaked.x, workbaked.y, 0.0F);
        RenderState.currentCamera.projview.times5(RenderState.currentModelTrans).project(workpos, workposproj);

        float depth = this.exps[2].asFloat();
        punit.z = depth;

        if (sh.camera.fov > 0.0F) {
            // Perspective
            workposproj.y = -workposproj.y;
            // Projecting a unit point at the given depth gives the scale per world unit, which is
            // divided out so that the position is expressed in world units at that depth.
            sh.camera.projection.project(punit, punitt);
            sh.setPos(Vec3.tmp2(workposproj.x / punitt.x, workposproj.y / punitt.y, depth));
        } else {
            GelViewport vp = RenderState.currentViewport;
            float halfw = vp.dvwidth * 0.5F;
            float halfh = vp.dvheight * 0.5F;
            workposproj.x = -workposproj.x;
            workposproj.y = -workposproj.y;
            sh.camera.projection.project(punit, punitt);
            // In orthographic mode the scale is turned into per-pixel units and then offset from
            // the viewport centre and origin.
            punitt.x /= vp.vwidth * 0.5F;
            punitt.y /= vp.vheight * 0.5F;
            sh.setPos(Vec3.tmp2(halfw + workposproj.x / punitt.x + vp.dvleft, halfh + workposproj.y / punitt.y + vp.dvtop, depth));
        }
        return 0;
    }


     
    
     
}
