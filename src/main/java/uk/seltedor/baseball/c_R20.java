/*
 * Builds the exception class entry: the constructor names the class and its superclass, and Init
 * fills its member tables from the R21 to R32 entries. R21 to R24 describe the message, cause,
 * type and fullType fields, R25 to R31 the accessors, and R32 the single constructor. Members are
 * built in Init rather than in the constructor, so referenced class entries such as g__classes[1]
 * must exist before Init runs.
 */
package uk.seltedor.baseball;

/**
 * Reflection info for DiddyException, extending g__classes[1].
 */
class c_R20 extends c_ClassInfo {

  // Constructor
  public final c_R20 m_R20_new() {
    super.m_ClassInfo_new("diddy.exception.DiddyException",32,bb_reflection.g__classes[1],new c_ClassInfo[0]);
    return this;
  }

  // Methods
  @Override
  public final int p_Init() {
    // Four fields, seven methods and one constructor are registered. Array sizes must match the
    // entries, and p_InitR must run after all of them are filled.
    this.m__fields = new c_FieldInfo[4];
    this.m__fields[0] = new c_R21().m_R21_new();
    this.m__fields[1] = new c_R22().m_R22_new();
    this.m__fields[2] = new c_R23().m_R23_new();
    this.m__fields[3] = new c_R24().m_R24_new();
    this.m__methods = new c_MethodInfo[7];
    this.m__methods[0] = new c_R25().m_R25_new();
    this.m__methods[1] = new c_R26().m_R26_new();
    this.m__methods[2] = new c_R27().m_R27_new();
    this.m__methods[3] = new c_R28().m_R28_new();
    this.m__methods[4] = new c_R29().m_R29_new();
    this.m__methods[5] = new c_R30().m_R30_new();
    this.m__methods[6] = new c_R31().m_R31_new();
    this.m__ctors = new c_FunctionInfo[1];
    this.m__ctors[0] = new c_R32().m_R32_new();
    this.p_InitR();
    return 0;
  }

}
