package uk.seltedor.baseball;

/**
 * Reflection entry for the string field named type.
 */
class TypeFieldInfo extends FieldInfo {

  // Constructor
  public final TypeFieldInfo init() {
    super.init("type",2,bb_reflection.g__stringClass);
    return this;
  }

}
