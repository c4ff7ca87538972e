/*
 * Abstract tweak value that maps an input float to an output float through p_Modify.
 */
package uk.seltedor.baseball;

abstract class c_Modifier extends c_TweakValue {
    /**
     * Takes the unmodified value and returns the modified one.
     */
    public abstract float p_Modify(float p_unmod);
    public final c_Modifier m_Modifier_new(){
        super.m_TweakValue_new();
        return this;
    }
}
