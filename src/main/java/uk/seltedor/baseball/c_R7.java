/*
 * Builds a function descriptor with a string parameter and an int return; unlike its neighbours it
 * passes 0 rather than 1 as the second argument.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for DebugPrint: takes a string, returns int.
 */
class c_R7 extends c_FunctionInfo {

  // Constructor
  public final c_R7 m_R7_new() {
    super.m_FunctionInfo_new("monkey.lang.DebugPrint",0,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
