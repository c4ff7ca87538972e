/*
 * Builds the Compare descriptor, the last of c_R63's five method entries.
 */
package uk.seltedor.baseball;

class c_R69 extends c_MethodInfo{
	public final c_R69 m_R69_new(){
		// Compare takes class index 12 and returns int.
		this.m_MethodInfo_new("Compare",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						bb_reflection.g__classes[12]});
		return this;
	}
}
