/*
 * Builds the Compare descriptor, the last of the five entries in c_R53's method array.
 */
package uk.seltedor.baseball;

class c_R59 extends c_MethodInfo{
	public final c_R59 m_R59_new(){
		// Compare takes class index 11 and returns int.
		this.m_MethodInfo_new("Compare",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						bb_reflection.g__classes[11]});
		return this;
	}
}
