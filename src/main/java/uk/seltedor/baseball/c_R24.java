/*
 * Fourth and last field in R20's field table, typed with the string class entry.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the string field named fullType.
 */
class c_R24 extends c_FieldInfo {

  // Constructor
  public final c_R24 m_R24_new() {
    super.m_FieldInfo_new("fullType",2,bb_reflection.g__stringClass);
    return this;
  }

}
