/*
 * Third field registered by R20's Init, typed with the shared string class entry.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the string field named type.
 */
class c_R23 extends c_FieldInfo {

  // Constructor
  public final c_R23 m_R23_new() {
    super.m_FieldInfo_new("type",2,bb_reflection.g__stringClass);
    return this;
  }

}
