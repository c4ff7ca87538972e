/*
 * Fourth method entry; it shares the Cause name with R27 but has a null return type and one
 * parameter.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the Cause setter, taking g__classes[1].
 */
class c_R28 extends c_MethodInfo {

  // Constructor
  public final c_R28 m_R28_new() {
    super.m_MethodInfo_new("Cause",8,null,new c_ClassInfo[]{bb_reflection.g__classes[1]});
    return this;
  }

}
