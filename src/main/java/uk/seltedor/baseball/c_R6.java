/*
 * Builds a function descriptor taking a string and returning int; both types come from globals
 * read at construction.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for DebugLog: takes one string, returns int.
 */
class c_R6 extends c_FunctionInfo {

  // Constructor
  public final c_R6 m_R6_new() {
    super.m_FunctionInfo_new("monkey.lang.DebugLog",1,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
