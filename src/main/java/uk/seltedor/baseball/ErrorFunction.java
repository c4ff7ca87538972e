package uk.seltedor.baseball;

/**
 * Reflection entry for Error: takes one string, returns int.
 */
class ErrorFunction extends FunctionInfo {

  // Constructor
  public final ErrorFunction init() {
    super.init("monkey.lang.Error",1,bb_reflection.g__intClass,new ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
