/*
 * Builds the float-taking constructor descriptor at index 1 of c_R73's constructor array.
 */
package uk.seltedor.baseball;

class c_R79 extends c_FunctionInfo{
	public final c_R79 m_R79_new(){
		// Constructor on class index 13, taking a float.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[13],new c_ClassInfo[]{
						bb_reflection.g__floatClass});
		return this;
	}
}
