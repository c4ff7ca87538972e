package uk.seltedor.baseball;

/**
 * Like Pin, but it moves the sheet's vanishing point in place of the sheet itself.
 */
class PinVP extends Doodad_X {
    static PinVP instancePool;
    static GMatrix worktrans;
    static GMatrix workbaked;
    static Vec3 workpos;
    static Vec3 workposproj;
    
    public final PinVP initPinVP()
    {
        super.initDoodadX();
        return this;
    }

    public static PinVP createPool()
    {
        return new PinVP().initPinVP();
    }

    @Override
    public final Instantiatable instPool()
    {
        return PinVP.instancePool;
    }

    @Override
    public final Instantiatable instFact()
    {
        return new PinVP().initPinVP();
    }

    public static PinVP allocate()
    {
        if (PinVP.instancePool.alone()) {
            return (PinVP) PinVP.instancePool.instFact();
        }
        PinVP.instancePool.nxt.flags = 0;
        return (PinVP) PinVP.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        Phrase.parseFromBuffer(null);
        PinVP.allocate().captureExps(3);

        return 0;
    }

    @Override
    public final int update2(Gel g)
    {
        // Pin the sheet's vanishing point to the projected pin point.

        GelSheet sh = bb_std_lang.as(GelSheet.class, g);
        GelViewport vp = RenderState.currentViewport;
        float halfw = vp.dvwidth * 0.5F;
        float halfh = vp.dvheight * 0.5F;

        worktrans.setIdentity();
        worktrans.x = this.exps[0].asFloat();
        worktrans.y = this.exps[1].asFloat();

        workbaked.concat(Gel.transtack, worktrans);
        workpos.set24(workbaked.x, workbaked.y, 0.0F);
        RenderState.currentCamera.projview.times5(RenderState.currentModelTrans).project(workpos, workposproj);

        // Clip coordinates in -1..1 are scaled to half the viewport in pixels, measured from the
        // centre; y is flipped for screen space.
        sh.pinVanishingPoint(workposproj.x * halfw, -workposproj.y * halfh);
        return 0;
    }

     


}
