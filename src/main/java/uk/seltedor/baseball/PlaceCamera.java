package uk.seltedor.baseball;

class PlaceCamera extends Doodad_X {
    static PlaceCamera instancePool;
    static Vec3 target;
    static Mat4 workTrans;
    
    public final PlaceCamera initPlaceCamera()
    {
        super.initDoodadX();
        return this;
    }

    public static PlaceCamera createPool()
    {
        return new PlaceCamera().initPlaceCamera();
    }

    @Override
    public final Instantiatable instPool()
    {
        return PlaceCamera.instancePool;
    }

    @Override
    public final Instantiatable instFact()
    {
        return new PlaceCamera().initPlaceCamera();
    }

    public static PlaceCamera allocate()
    {
        if (PlaceCamera.instancePool.alone()) {
            return (PlaceCamera) PlaceCamera.instancePool.instFact();
        }
        PlaceCamera.instancePool.nxt.flags = 0;
        return (PlaceCamera) PlaceCamera.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        Phrase.parseFromBuffer(null);
        // Four expressions: the local x, y and z of the target, then the lerp rate.
        PlaceCamera.allocate().captureExps(4);

        return 0;
    }

    @Override
    public final int update2(Gel g)
    {
        // Move the current camera towards the target point, relative to the gel if it is a Gel3D
        // Expressions are:
        //   0: local x-pos
        //   1: local y-pos
        //   2: local z-pos
        //   3: transition rate
        float tx = this.exps[0].asFloat();
        float ty = this.exps[1].asFloat();
        float tz = this.exps[2].asFloat();
        PlaceCamera.target.set24(tx, ty, tz);
        float trate = this.exps[3].asFloat();
        Gel3D gx = bb_std_lang.as(Gel3D.class, g);
        if (gx != null) {
            // The target is taken into world space through the gel's own matrix on top of the
            // current model transform.
            PlaceCamera.workTrans.set29(RenderState.currentModelTrans.times5(gx.localMatrix()));
            GelCamera.current.lerpPos(PlaceCamera.workTrans.times3(PlaceCamera.target), trate);
            Vec3 euler = gx.getEuler();
            // The Euler components are swapped and negated to turn the gel's orientation into the
            // camera's convention.
            GelCamera.current.lerpEuler(Vec3.tmp2(euler.x, -euler.z, -euler.y), trate);
        } else {
            GelCamera.current.lerpPos(RenderState.currentModelTrans.times3(PlaceCamera.target), this.exps[3].asFloat());
        }

        // Force clean the camera
        GelCamera.current.forceClean();

        return 0;
    }

     
    
     
}
