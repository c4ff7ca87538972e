package uk.seltedor.baseball;

class c_PlaceCamera extends c_Doodad_X {
    static c_PlaceCamera instancePool;
    static c_Vec3 target;
    static c_Mat4 workTrans;
    
    public final c_PlaceCamera m_PlaceCamera_new()
    {
        super.initDoodadX();
        return this;
    }

    public static c_PlaceCamera createPool()
    {
        return new c_PlaceCamera().m_PlaceCamera_new();
    }

    @Override
    public final c_Instantiatable instPool()
    {
        return c_PlaceCamera.instancePool;
    }

    @Override
    public final c_Instantiatable instFact()
    {
        return new c_PlaceCamera().m_PlaceCamera_new();
    }

    public static c_PlaceCamera allocate()
    {
        if (c_PlaceCamera.instancePool.alone()) {
            return (c_PlaceCamera) c_PlaceCamera.instancePool.instFact();
        }
        c_PlaceCamera.instancePool.nxt.flags = 0;
        return (c_PlaceCamera) c_PlaceCamera.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        c_Phrase.parseFromBuffer(null);
        // Four expressions: the local x, y and z of the target, then the lerp rate.
        c_PlaceCamera.allocate().captureExps(4);

        return 0;
    }

    @Override
    public final int update2(c_Gel g)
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
        c_PlaceCamera.target.set24(tx, ty, tz);
        float trate = this.exps[3].asFloat();
        c_Gel3D gx = bb_std_lang.as(c_Gel3D.class, g);
        if (gx != null) {
            // The target is taken into world space through the gel's own matrix on top of the
            // current model transform.
            c_PlaceCamera.workTrans.set29(c_RenderState.currentModelTrans.times5(gx.localMatrix()));
            c_GelCamera.current.lerpPos(c_PlaceCamera.workTrans.times3(c_PlaceCamera.target), trate);
            c_Vec3 euler = gx.getEuler();
            // The Euler components are swapped and negated to turn the gel's orientation into the
            // camera's convention.
            c_GelCamera.current.lerpEuler(c_Vec3.tmp2(euler.x, -euler.z, -euler.y), trate);
        } else {
            c_GelCamera.current.lerpPos(c_RenderState.currentModelTrans.times3(c_PlaceCamera.target), this.exps[3].asFloat());
        }

        // Force clean the camera
        c_GelCamera.current.forceClean();

        return 0;
    }

     
    
     
}
