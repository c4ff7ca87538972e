/*
 * Class entry for Throwable with no interfaces and no members of its own; Init only calls InitR to
 * finish it.
 */
package uk.seltedor.baseball;

class c_R19 extends c_ClassInfo {

  // Constructor
  public final c_R19 m_R19_new() {
    // The superclass is g__classes[0], so that entry must already exist.
    super.m_ClassInfo_new("monkey.lang.Throwable",33,bb_reflection.g__classes[0],new c_ClassInfo[0]);
    return this;
  }

  // Methods
  @Override
  public final int p_Init() {
    this.p_InitR();
    return 0;
  }

}
