/*
 * Builds a "new" descriptor; g__stringClass and class table entries 1 and 2 are read immediately,
 * so they must already be filled, or the descriptor receives null for them.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the constructor: takes a string and a g__classes[1] cause, returns
 * g__classes[2].
 */
class c_R32 extends c_FunctionInfo {

  // Constructor
  public final c_R32 m_R32_new() {
    super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[2],new c_ClassInfo[]{bb_reflection.g__stringClass,bb_reflection.g__classes[1]});
    return this;
  }

}
