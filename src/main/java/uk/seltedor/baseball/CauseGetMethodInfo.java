package uk.seltedor.baseball;

/**
 * Reflection entry for the Cause getter, returning g__classes[1].
 */
class CauseGetMethodInfo extends MethodInfo {

  // Constructor
  public final CauseGetMethodInfo init() {
    super.init("Cause",8,bb_reflection.g__classes[1],new ClassInfo[0]);
    return this;
  }

}
