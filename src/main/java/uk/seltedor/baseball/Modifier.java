package uk.seltedor.baseball;

abstract class Modifier extends TweakValue {
    /**
     * Takes the unmodified value and returns the modified one.
     */
    public abstract float p_Modify(float p_unmod);
    public final Modifier m_Modifier_new(){
        super.m_TweakValue_new();
        return this;
    }
}
