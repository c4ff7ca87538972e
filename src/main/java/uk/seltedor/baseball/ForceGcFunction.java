package uk.seltedor.baseball;

/**
 * Reflection entry for ForceGC: no parameters, null return type.
 */
class ForceGcFunction extends FunctionInfo {

  // Constructor
  public final ForceGcFunction init() {
    super.init("monkey.lang.ForceGC",1,null,new ClassInfo[0]);
    return this;
  }

}
