package uk.seltedor.baseball;

/**
 * Reflection entry for the Cause setter, taking g__classes[1].
 */
class CauseSetMethodInfo extends MethodInfo {

  // Constructor
  public final CauseSetMethodInfo init() {
    super.init("Cause",8,null,new ClassInfo[]{bb_reflection.g__classes[1]});
    return this;
  }

}
