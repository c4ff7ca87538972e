package uk.seltedor.baseball;

/**
 * Like Pin, but it moves the sheet's vanishing point in place of the sheet itself.
 */
class c_PinVP extends c_Doodad_X {
    static c_PinVP instancePool;
    static c_GMatrix worktrans;
    static c_GMatrix workbaked;
    static c_Vec3 workpos;
    static c_Vec3 workposproj;
    
    public final c_PinVP m_PinVP_new()
    {
        super.initDoodadX();
        return this;
    }

    public static c_PinVP createPool()
    {
        return new c_PinVP().m_PinVP_new();
    }

    @Override
    public final c_Instantiatable instPool()
    {
        return c_PinVP.instancePool;
    }

    @Override
    public final c_Instantiatable instFact()
    {
        return new c_PinVP().m_PinVP_new();
    }

    public static c_PinVP allocate()
    {
        if (c_PinVP.instancePool.alone()) {
            return (c_PinVP) c_PinVP.instancePool.instFact();
        }
        c_PinVP.instancePool.nxt.flags = 0;
        return (c_PinVP) c_PinVP.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        c_Phrase.parseFromBuffer(null);
        c_PinVP.allocate().captureExps(3);

        return 0;
    }

    @Override
    public final int update2(c_Gel g)
    {
        // Pin the sheet's vanishing point to the projected pin point.

        c_GelSheet sh = bb_std_lang.as(c_GelSheet.class, g);
        c_GelViewport vp = c_RenderState.currentViewport;
        float halfw = vp.dvwidth * 0.5F;
        float halfh = vp.dvheight * 0.5F;

        worktrans.setIdentity();
        worktrans.x = this.exps[0].asFloat();
        worktrans.y = this.exps[1].asFloat();

        workbaked.concat(c_Gel.transtack, worktrans);
        workpos.set24(workbaked.x, workbaked.y, 0.0F);
        c_RenderState.currentCamera.projview.times5(c_RenderState.currentModelTrans).project(workpos, workposproj);

        // Clip coordinates in -1..1 are scaled to half the viewport in pixels, measured from the
        // centre; y is flipped for screen space.
        sh.pinVanishingPoint(workposproj.x * halfw, -workposproj.y * halfh);
        return 0;
    }

     


}
