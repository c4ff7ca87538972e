/*
 * First method in R20's table; its empty parameter array means it takes no arguments.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the Message getter, which returns a string.
 */
class c_R25 extends c_MethodInfo {

  // Constructor
  public final c_R25 m_R25_new() {
    super.m_MethodInfo_new("Message",8,bb_reflection.g__stringClass,new c_ClassInfo[0]);
    return this;
  }

}
