package uk.seltedor.baseball;

/**
 * Reflection entry for the Type method, which returns a string.
 */
class TypeMethodInfo extends MethodInfo {

  // Constructor
  public final TypeMethodInfo init() {
    super.init("Type",8,bb_reflection.g__stringClass,new ClassInfo[0]);
    return this;
  }

}
