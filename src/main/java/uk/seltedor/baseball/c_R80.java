/*
 * Builds the string-taking constructor descriptor at index 2 of c_R73's constructor array.
 */
package uk.seltedor.baseball;

class c_R80 extends c_FunctionInfo{
	public final c_R80 m_R80_new(){
		// Constructor on class index 13, taking a string.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[13],new c_ClassInfo[]{
						bb_reflection.g__stringClass});
		return this;
	}
}
