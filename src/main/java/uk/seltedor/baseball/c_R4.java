/*
 * Builds a function descriptor whose int return type and single string parameter type come from
 * globals read at construction.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for Print: takes one string, returns int.
 */
class c_R4 extends c_FunctionInfo {

  // Constructor
  public final c_R4 m_R4_new() {
    super.m_FunctionInfo_new("monkey.lang.Print",1,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
