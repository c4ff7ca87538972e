/*
 * Doodad that eases the global camera rotation toward the world position of the gel it updates.
 * Parse allocates a pooled instance and captures one expression, and Update2 reads m_exps0 as the
 * easing fraction.
 */
package uk.seltedor.baseball;

class c_LookAt extends c_Doodad_1{
    public final c_LookAt m_LookAt_new(){
        super.m_Doodad_1_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_data){
        c_Phrase.m_ParseFromBuffer((c_Gel)null);
        m__Inst_Allocate().p_CaptureExps(1);
        return 0;
    }

    /**
     * Scratch values shared by every instance and overwritten on each update.
     */
    static c_Vec3 m_target;
    static c_Vec3 m_camPos;
    static c_Mat4 m_workTrans;
    // Turns the camera toward the gel's position, easing by the first expression's fraction
    @Override
    public final int p_Update2(c_Gel t_self){
        c_Gel3D t_3d=bb_std_lang.as(c_Gel3D.class,t_self);
        if(t_3d!=null){
            // A 3D gel adds its own local matrix, while other gels use the current model transform
            // alone.
            m_workTrans.p_Set29(c_RenderState.m_current_modelTrans.p_Times5(t_3d.p_LocalMatrix()));
        }else{
            m_workTrans.p_Set29(c_RenderState.m_current_modelTrans);
        }
        m_target.p_Set24(m_workTrans.m_tx,m_workTrans.m_ty,m_workTrans.m_tz);
        m_camPos.p_Set24(bb_generated.g_tCam_X.m_value,bb_generated.g_tCam_Y.m_value,bb_generated.g_tCam_Z.m_value);
        c_Vec3 t_delta=m_target.p_Minus3(m_camPos);
        // Distance in the x-y plane only; a distance of 1 or less leaves both angles untouched.
        float t_hDist=(float)Math.sqrt(t_delta.m_x*t_delta.m_x+t_delta.m_y*t_delta.m_y);
        float t_travelFrac=m_exps0.p_AsFloat();
        if(t_hDist>1.0f){
            // Yaw in degrees: a delta of (0,-10,0) gives atan2(0,10)=0, and a delta of (-10,0,0)
            // gives 90.
            bb_generated.g_tCam_RZ.m_value=bb_functions.g_AngleLerp(bb_generated.g_tCam_RZ.m_value,(float)(Math.atan2(-t_delta.m_x,-t_delta.m_y)*(double)bb_std_lang.R2D),t_travelFrac);
            // Pitch compares height with horizontal distance, so dz=-10 at hDist 10 gives 45.
            bb_generated.g_tCam_RX.m_value=bb_functions.g_Lerp(bb_generated.g_tCam_RX.m_value,(float)(Math.atan2(-t_delta.m_z,(double)t_hDist)*(double)bb_std_lang.R2D),t_travelFrac);
        }
        return 0;
    }

    static c_LookAt m__inst_pool;
    @Override
    public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }

    public static c_LookAt m__Inst_CreatePool(){
        return new c_LookAt().m_LookAt_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Fact(){
        return new c_LookAt().m_LookAt_new();
    }

    /**
     * Takes and unlinks the node after the pool head, clearing its flags, or builds a new one when
     * the pool is alone.
     */
    public static c_LookAt m__Inst_Allocate(){
        c_LookAt t_m=m__inst_pool;
        if(t_m.p_Alone()){
            return (c_LookAt)t_m.p__Inst_Fact();
        }
        t_m.m_nxt.m__flags=0;
        return (c_LookAt)t_m.m_nxt.p_Remove2();
    }

}
