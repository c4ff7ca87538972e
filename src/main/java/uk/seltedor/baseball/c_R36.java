/*
 * Builds the constructor descriptor stored by c_R35.p_Init; all three types are read from
 * bb_reflection globals when it is constructed.
 */
package uk.seltedor.baseball;

class c_R36 extends c_FunctionInfo{
	public final c_R36 m_R36_new(){
		// Constructor "new" declared on class index 4, taking a string and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[4],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
