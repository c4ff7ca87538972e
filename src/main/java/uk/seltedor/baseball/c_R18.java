/*
 * Class entry with no interfaces; Init adds no fields or methods and only calls InitR to finish
 * the entry.
 */
package uk.seltedor.baseball;

/**
 * Reflection info for the root Object class, with no superclass.
 */
class c_R18 extends c_ClassInfo {

  // Constructor
  public final c_R18 m_R18_new() {
    super.m_ClassInfo_new("monkey.lang.Object",1,null,new c_ClassInfo[0]);
    return this;
  }

  // Methods
  @Override
  public final int p_Init() {
    this.p_InitR();
    return 0;
  }

}
