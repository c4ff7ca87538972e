/*
 * Built like the other unbox entries; g__floatClass and g__classes[0] must both be set before it
 * is constructed.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for UnboxFloat: takes a g__classes[0] instance, returns float.
 */
class c_R16 extends c_FunctionInfo {

  // Constructor
  public final c_R16 m_R16_new() {
    super.m_FunctionInfo_new("monkey.boxes.UnboxFloat",0,bb_reflection.g__floatClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
    return this;
  }

}
