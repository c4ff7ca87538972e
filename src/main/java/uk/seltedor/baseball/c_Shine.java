/*
 * A pooled doodad that slides a highlight across a gel between m_left and m_right, fading it in
 * and out, while every instance chases one shared target position. p_Parse reads the two edges,
 * p_Update2 moves and sizes the drawn gel each frame, and p_Shelve resets the position before the
 * instance goes back to the pool.
 */
package uk.seltedor.baseball;

class c_Shine extends c_Doodad {
    /**
     * Shared by every instance; each instance's m_pos eases toward it.
     */
    static float m_targetPos;
    static c_Shine m__inst_pool = null;
    /**
     * A value of -1 gives zero alpha: -1 * 2 * 2 * 4 = -16, which clamps to 0.
     */
    float m_pos = -1.0f;
    float m_left = 0.0f;
    float m_right = 0.0f;

    public static c_Shine m__Inst_CreatePool() {
        return new c_Shine().m_Shine_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_Shine().m_Shine_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Shine shine = bb_std_lang.as(c_Shine.class, this.m_instance);
        shine.m_pos = this.m_pos;
        shine.m_left = this.m_left;
        shine.m_right = this.m_right;
        return 0;
    }

    public final c_Shine m_Shine_new() {
        super.m_Doodad_new();
        return this;
    }

    public static c_Shine m__Inst_Allocate() {
        // Reuses the next pooled instance with its flags cleared, or makes a new one when the pool
        // holds no spare; m__inst_pool must be non-null first.
        if (m__inst_pool.p_Alone()) {
            return (c_Shine) m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_Shine) m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String str) {
        c_Shine shine = m__Inst_Allocate();
        shine.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        shine.m_left = phrase.p_PopFloat(0.0f);
        shine.m_right = phrase.p_PopFloat(0.0f);
        shine.p_ParseCaveats();
        m_gelForDoodads().p_AppendDoodad(shine);
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Shelve() {
        this.m_pos = -1.0f;
        super.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        c_GelDraw draw = bb_std_lang.as(c_GelDraw.class, gel);
        this.m_pos = bb_timers.g_frameLerp.p_Do(this.m_pos, m_targetPos, 0.05f);
        c_GColour colour = gel.m_colour;
        float f = this.m_pos;
        // Alpha is 8f(1-f): 0 at either edge, 0.72 at f = 0.1, and 1 at f = 0.5 after the value 2
        // is clamped.
        colour.m_a = bb_math2.g_Clamp2(f * 2.0f * (1.0f - f) * 4.0f, 0.0f, 1.0f);
        draw.m_trans.m_x = bb_functions.g_Lerp(this.m_left, this.m_right, this.m_pos);
        // Width is twice the distance to the nearer edge, capped at 84, so the highlight shrinks
        // to nothing at either end.
        draw.m_w = bb_math2.g_Min2(84.0f, bb_math2.g_Min2(draw.m_trans.m_x - this.m_left, this.m_right - draw.m_trans.m_x) * 2.0f);
        draw.m_hx = draw.m_w * 0.5f;
        return 0;
    }
}
