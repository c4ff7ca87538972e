package uk.seltedor.baseball;

/**
 * Reflection entry for UnboxFloat: takes a g__classes[0] instance, returns float.
 */
class UnboxFloatFunction extends FunctionInfo {

  // Constructor
  public final UnboxFloatFunction init() {
    super.init("monkey.boxes.UnboxFloat",0,bb_reflection.g__floatClass,new ClassInfo[]{bb_reflection.g__classes[0]});
    return this;
  }

}
