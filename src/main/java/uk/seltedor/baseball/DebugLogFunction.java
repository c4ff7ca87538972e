package uk.seltedor.baseball;

/**
 * Reflection entry for DebugLog: takes one string, returns int.
 */
class DebugLogFunction extends FunctionInfo {

  // Constructor
  public final DebugLogFunction init() {
    super.init("monkey.lang.DebugLog",1,bb_reflection.g__intClass,new ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
