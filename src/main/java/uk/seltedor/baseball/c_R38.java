/*
 * Builds the constructor descriptor that c_R37.p_Init stores, reading its types from bb_reflection
 * globals when constructed.
 */
package uk.seltedor.baseball;

class c_R38 extends c_FunctionInfo{
	public final c_R38 m_R38_new(){
		// Constructor "new" on class index 5, with a string parameter followed by the class at
		// index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[5],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
