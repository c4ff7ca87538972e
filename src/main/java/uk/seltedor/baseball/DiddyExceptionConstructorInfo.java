package uk.seltedor.baseball;

/**
 * Reflection entry for the constructor: takes a string and a g__classes[1] cause, returns
 * g__classes[2].
 */
class DiddyExceptionConstructorInfo extends FunctionInfo {

  // Constructor
  public final DiddyExceptionConstructorInfo init() {
    super.init("new",0,bb_reflection.g__classes[2],new ClassInfo[]{bb_reflection.g__stringClass,bb_reflection.g__classes[1]});
    return this;
  }

}
