/*
 * Shares R25's name; a null return type and one parameter set it apart from that getter.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the Message setter, which takes a string.
 */
class c_R26 extends c_MethodInfo {

  // Constructor
  public final c_R26 m_R26_new() {
    super.m_MethodInfo_new("Message",8,null,new c_ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
