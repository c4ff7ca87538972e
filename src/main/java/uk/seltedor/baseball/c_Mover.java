/*
 * Moves a gel each update using a velocity, a drag factor and a constant acceleration. p_Parse
 * builds a pooled instance from a parsed tuple and appends it to the gel that receives doodads.
 * p_Update2 advances the position first, then damps and accelerates the velocity, so velocity
 * changes show up on the next update.
 */
package uk.seltedor.baseball;

class c_Mover extends c_Doodad {
    /**
     * Selects the frame-delta-scaled branch of p_Update2 and is copied into each parsed instance
     * from the object whose p_Parse is called.
     */
    boolean m_timewarp=false;
    float m_drag=.0f;
    float m_xVel=.0f;
    float m_yVel=.0f;
    float m_xAcc=.0f;
    float m_yAcc=.0f;
    /**
     * m_Mover_new2 leaves m_timewarp false.
     */
    public final c_Mover m_Mover_new(boolean t_ignoreTimewarp) {
        super.m_Doodad_new();
        m_timewarp=t_ignoreTimewarp;
        return this;
    }
    public final c_Mover m_Mover_new2() {
        super.m_Doodad_new();
        return this;
    }
    static c_Mover m__inst_pool;
    public static c_Mover m__Inst_CreatePool() {
        return new c_Mover().m_Mover_new2();
    }
    @Override public c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override public c_Instantiatable p__Inst_Fact() {
        return new c_Mover().m_Mover_new2();
    }
    @Override public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Mover t_q=bb_std_lang.as(c_Mover.class,m_instance);
        t_q.m_drag=m_drag;
        t_q.m_xVel=m_xVel;
        t_q.m_yVel=m_yVel;
        t_q.m_xAcc=m_xAcc;
        t_q.m_yAcc=m_yAcc;
        t_q.m_timewarp=m_timewarp;
        return 0;
    }
    public static c_Mover m__Inst_Allocate() {
        c_Mover t_t=m__inst_pool;
        if(t_t.p_Alone()) {
            return ((c_Mover)t_t.p__Inst_Fact());
        }
        t_t.m_nxt.m__flags=0;
        return ((c_Mover)t_t.m_nxt.p_Remove2());
    }
    /**
     * Tuple order is x velocity, y velocity, drag, x acceleration, y acceleration.
     */
    @Override public int p_Parse(String t_str) {
        c_Phrase.m_ParseFromBuffer(null);
        c_Mover t_v=m__Inst_Allocate();
        t_v.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase t_parms=c_Phrase.m_parsed.p_PopTupleContents();
        t_v.m_xVel=t_parms.p_PopFloat(.0f);
        t_v.m_yVel=t_parms.p_PopFloat(.0f);
        // Drag defaults to 1, so velocity is not damped when the tuple omits it.
        t_v.m_drag=t_parms.p_PopFloat(1.0f);
        t_v.m_xAcc=t_parms.p_PopFloat(.0f);
        t_v.m_yAcc=t_parms.p_PopFloat(.0f);
        t_v.m_timewarp=m_timewarp;
        t_v.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_v);
        t_parms.p_Shelve();
        return 0;
    }
    /**
     * Plain branch with xVel 10, drag 0.5 and xAcc 1: x gains 10, then xVel becomes 5 and then 6.
     */
    @Override public int p_Update2(c_Gel t_g) {
        if(m_timewarp) {
            t_g.m_trans.m_x+=m_xVel*bb_geltimewarp.g_scriptFrameDelta;
            t_g.m_trans.m_y+=m_yVel*bb_geltimewarp.g_scriptFrameDelta;
            // The drag for this frame comes from g_scriptLerp.p_Scale2, while movement and
            // acceleration are multiplied by g_scriptFrameDelta.
            float t_flastDrag=bb_geltimewarp.g_scriptLerp.p_Scale2(m_drag);
            m_xVel*=t_flastDrag;
            m_yVel*=t_flastDrag;
            m_xVel+=m_xAcc*bb_geltimewarp.g_scriptFrameDelta;
            m_yVel+=m_yAcc*bb_geltimewarp.g_scriptFrameDelta;
        }else{
            t_g.m_trans.m_x+=m_xVel;
            t_g.m_trans.m_y+=m_yVel;
            m_xVel*=m_drag;
            m_yVel*=m_drag;
            m_xVel+=m_xAcc;
            m_yVel+=m_yAcc;
        }
        return 0;
    }
}
