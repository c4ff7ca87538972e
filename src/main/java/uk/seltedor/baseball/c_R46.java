/*
 * Builds the constructor descriptor stored by c_R45.p_Init, reading g__stringClass and the class
 * table when constructed.
 */
package uk.seltedor.baseball;

class c_R46 extends c_FunctionInfo{
	public final c_R46 m_R46_new(){
		// Constructor "new" on class index 9, taking a string and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[9],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
