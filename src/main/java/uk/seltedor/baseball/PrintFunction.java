package uk.seltedor.baseball;

/**
 * Reflection entry for Print: takes one string, returns int.
 */
class PrintFunction extends FunctionInfo {

  // Constructor
  public final PrintFunction init() {
    super.init("monkey.lang.Print",1,bb_reflection.g__intClass,new ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
