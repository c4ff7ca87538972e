package uk.seltedor.baseball;

/**
 * Reflection entry for the string field named fullType.
 */
class FullTypeFieldInfo extends FieldInfo {

  // Constructor
  public final FullTypeFieldInfo init() {
    super.init("fullType",2,bb_reflection.g__stringClass);
    return this;
  }

}
