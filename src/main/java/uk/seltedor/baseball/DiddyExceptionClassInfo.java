package uk.seltedor.baseball;

/**
 * Reflection info for DiddyException, extending g__classes[1].
 */
class DiddyExceptionClassInfo extends ClassInfo {

  // Constructor
  public final DiddyExceptionClassInfo init() {
    super.init("diddy.exception.DiddyException",32,bb_reflection.g__classes[1],new ClassInfo[0]);
    return this;
  }

  // Methods
  @Override
  public final int initInfo() {
    // Four fields, seven methods and one constructor are registered. Array sizes must match the
    // entries, and initReflection must run after all of them are filled.
    this.fields = new FieldInfo[4];
    this.fields[0] = new MessageFieldInfo().init();
    this.fields[1] = new CauseFieldInfo().init();
    this.fields[2] = new TypeFieldInfo().init();
    this.fields[3] = new FullTypeFieldInfo().init();
    this.methods = new MethodInfo[7];
    this.methods[0] = new MessageGetMethodInfo().init();
    this.methods[1] = new MessageSetMethodInfo().init();
    this.methods[2] = new CauseGetMethodInfo().init();
    this.methods[3] = new CauseSetMethodInfo().init();
    this.methods[4] = new TypeMethodInfo().init();
    this.methods[5] = new FullTypeMethodInfo().init();
    this.methods[6] = new ToStringMethodInfo().init();
    this.ctors = new FunctionInfo[1];
    this.ctors[0] = new DiddyExceptionConstructorInfo().init();
    this.initReflection();
    return 0;
  }

}
