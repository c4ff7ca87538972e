/*
 * Second field of R20's exception entry; its type entry, g__classes[1], must already exist.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the cause field, typed as g__classes[1].
 */
class c_R22 extends c_FieldInfo {

  // Constructor
  public final c_R22 m_R22_new() {
    super.m_FieldInfo_new("cause",2,bb_reflection.g__classes[1]);
    return this;
  }

}
