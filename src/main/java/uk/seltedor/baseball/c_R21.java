/*
 * Registered by R20's Init as the first field of the exception class entry.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the string field named message.
 */
class c_R21 extends c_FieldInfo {

  // Constructor
  public final c_R21 m_R21_new() {
    super.m_FieldInfo_new("message",2,bb_reflection.g__stringClass);
    return this;
  }

}
