/*
 * Builds the ToFloat descriptor stored at method index 1 of c_R63.
 */
package uk.seltedor.baseball;

class c_R66 extends c_MethodInfo{
	public final c_R66 m_R66_new(){
		// ToFloat takes no parameters and returns float.
		this.m_MethodInfo_new("ToFloat",0,bb_reflection.g__floatClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
