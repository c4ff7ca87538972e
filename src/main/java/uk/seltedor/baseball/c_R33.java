/*
 * Describes the AssertException class entry; the constructor records only the class itself, and
 * member descriptors are created later, in p_Init, which attaches the c_R34 constructor
 * descriptor.
 */
package uk.seltedor.baseball;

/**
 * Reflection info for AssertException, whose superclass is g__classes[2].
 */
class c_R33 extends c_ClassInfo {

  // Constructor
  public final c_R33 m_R33_new() {
    super.m_ClassInfo_new("diddy.exception.AssertException",32,bb_reflection.g__classes[2],new c_ClassInfo[0]);
    return this;
  }

  // Methods
  @Override
  public final int p_Init() {
    // Registers a single constructor and leaves fields and methods unset.
    this.m__ctors = new c_FunctionInfo[1];
    this.m__ctors[0] = new c_R34().m_R34_new();
    this.p_InitR();
    return 0;
  }

}
