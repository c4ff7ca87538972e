/*
 * Third entry in R20's method table, declared with no parameters and returning the cause field's
 * class entry.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the Cause getter, returning g__classes[1].
 */
class c_R27 extends c_MethodInfo {

  // Constructor
  public final c_R27 m_R27_new() {
    super.m_MethodInfo_new("Cause",8,bb_reflection.g__classes[1],new c_ClassInfo[0]);
    return this;
  }

}
