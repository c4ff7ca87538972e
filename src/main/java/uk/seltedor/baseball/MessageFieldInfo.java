package uk.seltedor.baseball;

/**
 * Reflection entry for the string field named message.
 */
class MessageFieldInfo extends FieldInfo {

  // Constructor
  public final MessageFieldInfo init() {
    super.init("message",2,bb_reflection.g__stringClass);
    return this;
  }

}
