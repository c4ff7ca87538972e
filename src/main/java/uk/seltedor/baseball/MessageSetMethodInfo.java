package uk.seltedor.baseball;

/**
 * Reflection entry for the Message setter, which takes a string.
 */
class MessageSetMethodInfo extends MethodInfo {

  // Constructor
  public final MessageSetMethodInfo init() {
    super.init("Message",8,null,new ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
