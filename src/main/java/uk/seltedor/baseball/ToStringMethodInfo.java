package uk.seltedor.baseball;

/**
 * Reflection entry for ToString, which takes a bool and returns a string.
 */
class ToStringMethodInfo extends MethodInfo {

  // Constructor
  public final ToStringMethodInfo init() {
    super.init("ToString",0,bb_reflection.g__stringClass,new ClassInfo[]{bb_reflection.g__boolClass});
    return this;
  }

}
