/*
 * Describes a parameterless FullType method whose return type is whatever g__stringClass holds
 * when this constructor runs.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the FullType method, which returns a string.
 */
class c_R30 extends c_MethodInfo {

  // Constructor
  public final c_R30 m_R30_new() {
    super.m_MethodInfo_new("FullType",8,bb_reflection.g__stringClass,new c_ClassInfo[0]);
    return this;
  }

}
