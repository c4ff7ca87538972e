package uk.seltedor.baseball;

/**
 * Reflection info for the root Object class, with no superclass.
 */
class ObjectClassInfo extends ClassInfo {

  // Constructor
  public final ObjectClassInfo init() {
    super.init("monkey.lang.Object",1,null,new ClassInfo[0]);
    return this;
  }

  // Methods
  @Override
  public final int initInfo() {
    this.initReflection();
    return 0;
  }

}
