/*
 * Adds a z axis to the mover, driving the m_z of a billboard gel alongside its x and y
 * translation. It parses a wider tuple, pools its own instances and copies the two z fields when
 * imprinting. Its update follows the same order as the 2D mover: move, then damp, then accelerate.
 */
package uk.seltedor.baseball;

class c_Mover3D extends c_Mover {
    float m_zVel=.0f;
    float m_zAcc=.0f;
    /**
     * Sets m_timewarp after the base constructor runs.
     */
    public final c_Mover3D m_Mover3D_new(boolean t_ignoreTimewarp) {
        super.m_Mover_new2();
        m_timewarp=t_ignoreTimewarp;
        return this;
    }
    public final c_Mover3D m_Mover3D_new2() {
        super.m_Mover_new2();
        return this;
    }
    static c_Mover3D m__inst_pool;
    public static c_Mover3D m__Inst_CreatePool() {
        return new c_Mover3D().m_Mover3D_new2();
    }
    @Override public c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override public c_Instantiatable p__Inst_Fact() {
        return new c_Mover3D().m_Mover3D_new2();
    }
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Mover3D t_q=bb_std_lang.as(c_Mover3D.class,m_instance);
        t_q.m_zVel=m_zVel;
        t_q.m_zAcc=m_zAcc;
        return 0;
    }
    public static c_Mover3D m__Inst_Allocate() {
        c_Mover3D t_t=m__inst_pool;
        if(t_t.p_Alone()) {
            return ((c_Mover3D)t_t.p__Inst_Fact());
        }
        t_t.m_nxt.m__flags=0;
        return ((c_Mover3D)t_t.m_nxt.p_Remove2());
    }
    /**
     * Tuple order is x, y and z velocity, then drag (default 1), then x, y and z acceleration.
     */
    @Override public int p_Parse(String t_str) {
        c_Phrase.m_ParseFromBuffer(null);
        c_Mover3D t_v=m__Inst_Allocate();
        t_v.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase t_parms=c_Phrase.m_parsed.p_PopTupleContents();
        t_v.m_xVel=t_parms.p_PopFloat(.0f);
        t_v.m_yVel=t_parms.p_PopFloat(.0f);
        t_v.m_zVel=t_parms.p_PopFloat(.0f);
        t_v.m_drag=t_parms.p_PopFloat(1.0f);
        t_v.m_xAcc=t_parms.p_PopFloat(.0f);
        t_v.m_yAcc=t_parms.p_PopFloat(.0f);
        t_v.m_zAcc=t_parms.p_PopFloat(.0f);
        t_v.m_timewarp=m_timewarp;
        t_v.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_v);
        t_parms.p_Shelve();
        return 0;
    }
    @Override public final int p_Update2(c_Gel t_g) {
        // The gel is cast to c_GelBillboard, so this mover only works on billboard gels.
        c_GelBillboard t_gb=((c_GelBillboard)t_g);
        if(m_timewarp) {
            t_g.m_trans.m_x+=m_xVel*bb_geltimewarp.g_scriptFrameDelta;
            t_g.m_trans.m_y+=m_yVel*bb_geltimewarp.g_scriptFrameDelta;
            t_gb.m_z+=m_zVel*bb_geltimewarp.g_scriptFrameDelta;
            // In the timewarp branch one scaled drag factor is applied to all three axes.
            float t_fDrag=bb_geltimewarp.g_scriptLerp.p_Scale2(m_drag);
            m_xVel*=t_fDrag;
            m_yVel*=t_fDrag;
            m_zVel*=t_fDrag;
            m_xVel+=m_xAcc*bb_geltimewarp.g_scriptFrameDelta;
            m_yVel+=m_yAcc*bb_geltimewarp.g_scriptFrameDelta;
            m_zVel+=m_zAcc*bb_geltimewarp.g_scriptFrameDelta;
        }else{
            t_g.m_trans.m_x+=m_xVel;
            t_g.m_trans.m_y+=m_yVel;
            t_gb.m_z+=m_zVel;
            m_xVel*=m_drag;
            m_yVel*=m_drag;
            m_zVel*=m_drag;
            m_xVel+=m_xAcc;
            m_yVel+=m_yAcc;
            m_zVel+=m_zAcc;
        }
        return 0;
    }
}
