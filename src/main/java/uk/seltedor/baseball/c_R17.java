/*
 * Constructed like the other reflection entries; g__stringClass and g__classes[0] must already
 * exist when it runs.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for UnboxString: takes g__classes[0], returns string.
 */
class c_R17 extends c_FunctionInfo {

  // Constructor
  public final c_R17 m_R17_new() {
    super.m_FunctionInfo_new("monkey.boxes.UnboxString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
    return this;
  }

}
