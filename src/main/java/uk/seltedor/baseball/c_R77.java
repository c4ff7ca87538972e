/*
 * Builds the Compare descriptor, the last of the three entries in c_R73's method array.
 */
package uk.seltedor.baseball;

class c_R77 extends c_MethodInfo{
	public final c_R77 m_R77_new(){
		// Compare takes class index 13 and returns int.
		this.m_MethodInfo_new("Compare",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						bb_reflection.g__classes[13]});
		return this;
	}
}
