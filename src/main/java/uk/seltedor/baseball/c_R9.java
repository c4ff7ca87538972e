/*
 * Builds a parameterless function descriptor; null is passed where the other entries pass a return
 * class.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for ForceGC: no parameters, null return type.
 */
class c_R9 extends c_FunctionInfo {

  // Constructor
  public final c_R9 m_R9_new() {
    super.m_FunctionInfo_new("monkey.lang.ForceGC",1,null,new c_ClassInfo[0]);
    return this;
  }

}
