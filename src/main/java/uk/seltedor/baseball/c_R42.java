/*
 * Builds the constructor descriptor stored by c_R41.p_Init, with its types read from bb_reflection
 * globals at construction.
 */
package uk.seltedor.baseball;

class c_R42 extends c_FunctionInfo{
	public final c_R42 m_R42_new(){
		// Constructor "new" on class index 7, with a string parameter and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[7],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
