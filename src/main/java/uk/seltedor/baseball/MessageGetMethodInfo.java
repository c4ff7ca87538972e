package uk.seltedor.baseball;

/**
 * Reflection entry for the Message getter, which returns a string.
 */
class MessageGetMethodInfo extends MethodInfo {

  // Constructor
  public final MessageGetMethodInfo init() {
    super.init("Message",8,bb_reflection.g__stringClass,new ClassInfo[0]);
    return this;
  }

}
