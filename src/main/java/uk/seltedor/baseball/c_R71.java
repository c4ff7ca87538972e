/*
 * Builds the float-taking constructor descriptor at index 1 of c_R63's constructor array.
 */
package uk.seltedor.baseball;

class c_R71 extends c_FunctionInfo{
	public final c_R71 m_R71_new(){
		// Constructor on class index 12, taking a float.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[12],new c_ClassInfo[]{
						bb_reflection.g__floatClass});
		return this;
	}
}
