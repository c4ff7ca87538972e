/*
 * Each update evaluates a local target point and a rate and eases the current camera towards that
 * point. When the gel is 3D, its own matrix and rotation are taken into account. The camera is
 * force-cleaned on every call, whichever branch ran.
 */
package uk.seltedor.baseball;

class c_PlaceCamera extends c_Doodad_X {
    static c_PlaceCamera m__inst_pool;
    /**
     * Scratch objects shared by all instances and rewritten on every update.
     */
    static c_Vec3 m_target;
    static c_Mat4 m_workTrans;
    
    public final c_PlaceCamera m_PlaceCamera_new()
    {
        super.m_Doodad_X_new();
        return this;
    }

    public static c_PlaceCamera m__Inst_CreatePool()
    {
        return new c_PlaceCamera().m_PlaceCamera_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_PlaceCamera.m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_PlaceCamera().m_PlaceCamera_new();
    }

    public static c_PlaceCamera m__Inst_Allocate()
    {
        // When the pool has no spare entry a new instance is built; otherwise the first spare has
        // its flags reset and is unlinked.
        if (c_PlaceCamera.m__inst_pool.p_Alone()) {
            return (c_PlaceCamera) c_PlaceCamera.m__inst_pool.p__Inst_Fact();
        }
        c_PlaceCamera.m__inst_pool.m_nxt.m__flags = 0;
        return (c_PlaceCamera) c_PlaceCamera.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String ph)
    {
        c_Phrase.m_ParseFromBuffer(null);
        // Four expressions: the local x, y and z of the target, then the lerp rate.
        c_PlaceCamera.m__Inst_Allocate().p_CaptureExps(4);

        return 0;
    }

    @Override
    public final int p_Update2(c_Gel g)
    {
        // Move the current camera towards the target point, relative to the gel if it is a Gel3D
        // Expressions are:
        //   0: local x-pos
        //   1: local y-pos
        //   2: local z-pos
        //   3: transition rate
        float tx = this.m_exps[0].p_AsFloat();
        float ty = this.m_exps[1].p_AsFloat();
        float tz = this.m_exps[2].p_AsFloat();
        c_PlaceCamera.m_target.p_Set24(tx, ty, tz);
        float trate = this.m_exps[3].p_AsFloat();
        c_Gel3D gx = bb_std_lang.as(c_Gel3D.class, g);
        if (gx != null) {
            // The target is taken into world space through the gel's own matrix on top of the
            // current model transform.
            c_PlaceCamera.m_workTrans.p_Set29(c_RenderState.m_current_modelTrans.p_Times5(gx.p_LocalMatrix()));
            // The target goes through workTrans, so it is relative to the gel: a target of (0,0,5)
            // lies 5 units along the gel's local z.
            c_GelCamera.m_current.p_LerpPos(c_PlaceCamera.m_workTrans.p_Times3(c_PlaceCamera.m_target), trate);
            c_Vec3 euler = gx.p_GetEuler();
            // The Euler components are swapped and negated to turn the gel's orientation into the
            // camera's convention.
            c_GelCamera.m_current.p_LerpEuler(c_Vec3.m_Tmp2(euler.m_x, -euler.m_z, -euler.m_y), trate);
        } else {
            // Without a 3D gel only the position is eased and the camera's angles are left as they
            // are; the target passes through the model transform alone.
            c_GelCamera.m_current.p_LerpPos(c_RenderState.m_current_modelTrans.p_Times3(c_PlaceCamera.m_target), this.m_exps[3].p_AsFloat());
        }

        // Force clean the camera
        c_GelCamera.m_current.p_ForceClean();

        return 0;
    }

     
    
     
}
