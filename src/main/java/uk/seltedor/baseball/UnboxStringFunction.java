package uk.seltedor.baseball;

/**
 * Reflection entry for UnboxString: takes g__classes[0], returns string.
 */
class UnboxStringFunction extends FunctionInfo {

  // Constructor
  public final UnboxStringFunction init() {
    super.init("monkey.boxes.UnboxString",0,bb_reflection.g__stringClass,new ClassInfo[]{bb_reflection.g__classes[0]});
    return this;
  }

}
