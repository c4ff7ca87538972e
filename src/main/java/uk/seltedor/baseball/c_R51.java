/*
 * Builds the bool-taking constructor descriptor that c_R47.p_Init puts first in its constructor
 * array.
 */
package uk.seltedor.baseball;

class c_R51 extends c_FunctionInfo{
	public final c_R51 m_R51_new(){
		// Constructor declared on class index 10, taking a bool.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[10],new c_ClassInfo[]{
						bb_reflection.g__boolClass});
		return this;
	}
}
