/*
 * Describes ToString with one bool parameter; both types are read from the shared bb_reflection
 * globals at construction time.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for ToString, which takes a bool and returns a string.
 */
class c_R31 extends c_MethodInfo {

  // Constructor
  public final c_R31 m_R31_new() {
    super.m_MethodInfo_new("ToString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{bb_reflection.g__boolClass});
    return this;
  }

}
