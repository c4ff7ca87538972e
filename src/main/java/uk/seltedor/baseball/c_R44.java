/*
 * Builds the constructor descriptor stored by c_R43.p_Init; g__stringClass must already have been
 * published by c_R73's constructor.
 */
package uk.seltedor.baseball;

class c_R44 extends c_FunctionInfo{
	public final c_R44 m_R44_new(){
		// Constructor "new" on class index 8, taking a string and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[8],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
