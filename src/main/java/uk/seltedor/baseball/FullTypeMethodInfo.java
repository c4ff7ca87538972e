package uk.seltedor.baseball;

/**
 * Reflection entry for the FullType method, which returns a string.
 */
class FullTypeMethodInfo extends MethodInfo {

  // Constructor
  public final FullTypeMethodInfo init() {
    super.init("FullType",8,bb_reflection.g__stringClass,new ClassInfo[0]);
    return this;
  }

}
