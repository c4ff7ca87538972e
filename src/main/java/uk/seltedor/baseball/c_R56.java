/*
 * Builds c_R53's ToFloat descriptor; g__floatClass is read here, so c_R63 must have been
 * constructed.
 */
package uk.seltedor.baseball;

class c_R56 extends c_MethodInfo{
	public final c_R56 m_R56_new(){
		// ToFloat takes no parameters and returns the float class.
		this.m_MethodInfo_new("ToFloat",0,bb_reflection.g__floatClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
