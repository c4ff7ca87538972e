package uk.seltedor.baseball;

/**
 * Reflection entry for the cause field, typed as g__classes[1].
 */
class CauseFieldInfo extends FieldInfo {

  // Constructor
  public final CauseFieldInfo init() {
    super.init("cause",2,bb_reflection.g__classes[1]);
    return this;
  }

}
