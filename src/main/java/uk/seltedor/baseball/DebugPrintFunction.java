package uk.seltedor.baseball;

/**
 * Reflection entry for DebugPrint: takes a string, returns int.
 */
class DebugPrintFunction extends FunctionInfo {

  // Constructor
  public final DebugPrintFunction init() {
    super.init("monkey.lang.DebugPrint",0,bb_reflection.g__intClass,new ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
