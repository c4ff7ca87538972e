package uk.seltedor.baseball;

class ThrowableClassInfo extends ClassInfo {

  // Constructor
  public final ThrowableClassInfo init() {
    // The superclass is g__classes[0], so that entry must already exist.
    super.init("monkey.lang.Throwable",33,bb_reflection.g__classes[0],new ClassInfo[0]);
    return this;
  }

  // Methods
  @Override
  public final int initInfo() {
    this.initReflection();
    return 0;
  }

}
