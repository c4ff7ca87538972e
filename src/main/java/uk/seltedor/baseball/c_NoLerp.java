/*
 * A GLerp that never moves: both interpolation methods return the start value t_f0 whatever the
 * target or step, so a value stays fixed at its start.
 */
package uk.seltedor.baseball;

class c_NoLerp extends c_GLerp {
    public final c_NoLerp m_NoLerp_new() {
        super.m_GLerp_new();
        return this;
    }

    @Override
    public final float p_Do(float t_f0, float t_f1, float t_step) {
        return t_f0;
    }

    @Override
    public final float p_Do2(float t_f0, float t_f1, float t_t, float t_a) {
        return t_f0;
    }

    @Override
    public final float p_Scale2(float t_str) {
        // The scale is fixed at 1 whatever is passed in.
        return 1.0f;
    }
}
