/*
 * Builds a function descriptor with a string parameter and an int return, both read from
 * bb_reflection globals.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for Error: takes one string, returns int.
 */
class c_R5 extends c_FunctionInfo {

  // Constructor
  public final c_R5 m_R5_new() {
    super.m_FunctionInfo_new("monkey.lang.Error",1,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
