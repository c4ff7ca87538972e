/*
 * A pooled doodad that applies root motion from a named model buffer. On each update, every
 * root-motion vector in the buffer's input config is rotated into the gel's current heading and
 * added to the gel's global position. The gel is then turned about Z by that entry's z value.
 */
package uk.seltedor.baseball;

class c_RootMotion extends c_Doodad {
    c_ModelBuffer m_buffer = null;
    static c_RootMotion m__inst_pool;
    public final c_RootMotion m_RootMotion_new() {
        super.m_Doodad_new();
        return this;
    }
    static public c_RootMotion m__Inst_CreatePool() {
        return new c_RootMotion().m_RootMotion_new();
    }
    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_RootMotion().m_RootMotion_new();
    }
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        ((c_RootMotion)this.m_instance).m_buffer = this.m_buffer;
        return 0;
    }
    static public c_RootMotion m__Inst_Allocate() {
        c_RootMotion t_cx=m__inst_pool;
        if(t_cx.p_Alone()){
            return (c_RootMotion)t_cx.p__Inst_Fact();
        }else{
            t_cx.m_nxt.m__flags=0;
            return (c_RootMotion)t_cx.m_nxt.p_Remove2();
        }
    }
    @Override
    public final int p_Parse(String t_word) {
        c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null);
        c_Phrase t_contents=t_p.p_PopTupleContents();
        c_RootMotion t_i=m__Inst_Allocate();
        // The first string in the tuple names the model buffer. An empty tuple passes the empty
        // string to m_Get.
        t_i.m_buffer = c_ModelBuffer.m_Get(t_contents.p_PopString(bb_empty.g_emptyString));
        t_i.p_CaptureExps(0);
        t_contents.p_Shelve();
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel t_ge) {
        // The gel must be a c_Gel3D or the cast throws.
        c_Gel3D t_n3d=(c_Gel3D)t_ge;
        c_AnimModelConfig t_cfg=this.m_buffer.m_cfgIn;
        for(int t_rm=0;t_rm<t_cfg.m_rootMotions;t_rm=t_rm+1){
            //angle offset is truncated to whole degrees
            float t_a3=(int)(t_n3d.p_GetEuler().m_z-t_cfg.m_rootMotionBaseAngle[t_rm]);
            c_Vec3 t_q=t_cfg.m_rootMotion[t_rm];
            float t_c=(float)(Math.cos(t_a3*bb_std_lang.D2R));
            float t_s=(float)(Math.sin(t_a3*bb_std_lang.D2R));
            float t_x=t_q.m_x*t_c-t_q.m_y*t_s;
            float t_y=t_q.m_x*t_s+t_q.m_y*t_c;
            t_n3d.p_MoveGlobal2(t_x,t_y,0.0f);
            // The rotation comes after the move, so the next root motion in the loop uses the
            // updated heading.
            t_n3d.p_RotateZ(t_q.m_z);
        }
        return 0;
    }
}
