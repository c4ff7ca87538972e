/*
 * Builds the float-taking constructor descriptor that c_R53.p_Init stores at constructor index 1.
 */
package uk.seltedor.baseball;

class c_R61 extends c_FunctionInfo{
	public final c_R61 m_R61_new(){
		// Constructor on class index 11, taking a float; it needs g__floatClass to be set.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[11],new c_ClassInfo[]{
						bb_reflection.g__floatClass});
		return this;
	}
}
