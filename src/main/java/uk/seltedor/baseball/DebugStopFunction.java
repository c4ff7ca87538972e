package uk.seltedor.baseball;

/**
 * Reflection entry for DebugStop: no parameters, returns int.
 */
class DebugStopFunction extends FunctionInfo {

  // Constructor
  public final DebugStopFunction init() {
    super.init("monkey.lang.DebugStop",1,bb_reflection.g__intClass,new ClassInfo[0]);
    return this;
  }

}
