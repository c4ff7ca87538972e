/*
 * Builds a parameterless function descriptor returning int; the empty array records zero
 * parameters.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for DebugStop: no parameters, returns int.
 */
class c_R8 extends c_FunctionInfo {

  // Constructor
  public final c_R8 m_R8_new() {
    super.m_FunctionInfo_new("monkey.lang.DebugStop",1,bb_reflection.g__intClass,new c_ClassInfo[0]);
    return this;
  }

}
