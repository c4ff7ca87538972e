/*
 * Builds the constructor descriptor stored by c_R39.p_Init; it returns this so that creation and
 * setup chain together.
 */
package uk.seltedor.baseball;

class c_R40 extends c_FunctionInfo{
	public final c_R40 m_R40_new(){
		// Constructor "new" on class index 6, taking a string and the class at index 1.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[6],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
