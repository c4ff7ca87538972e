/*
 * Fifth method entry in R20's table, taking no parameters and built the same way as R25.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the Type method, which returns a string.
 */
class c_R29 extends c_MethodInfo {

  // Constructor
  public final c_R29 m_R29_new() {
    super.m_MethodInfo_new("Type",8,bb_reflection.g__stringClass,new c_ClassInfo[0]);
    return this;
  }

}
