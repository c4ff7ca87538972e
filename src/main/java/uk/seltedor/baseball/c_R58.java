/*
 * Builds the Equals descriptor stored at index 3 of c_R53's method array.
 */
package uk.seltedor.baseball;

class c_R58 extends c_MethodInfo{
	public final c_R58 m_R58_new(){
		// Equals takes class index 11 and returns bool.
		this.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[11]});
		return this;
	}
}
