package uk.seltedor.baseball;

/**
 * Reflection info for AssertException, whose superclass is g__classes[2].
 */
class AssertExceptionClassInfo extends ClassInfo {

  // Constructor
  public final AssertExceptionClassInfo init() {
    super.init("diddy.exception.AssertException",32,bb_reflection.g__classes[2],new ClassInfo[0]);
    return this;
  }

  // Methods
  @Override
  public final int initInfo() {
    // Registers a single constructor and leaves fields and methods unset.
    this.ctors = new FunctionInfo[1];
    this.ctors[0] = new ThrowableTypeConstructor().init();
    this.initReflection();
    return 0;
  }

}
