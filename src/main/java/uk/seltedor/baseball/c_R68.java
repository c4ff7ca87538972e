/*
 * Builds the Equals descriptor stored at method index 3 by c_R63.p_Init.
 */
package uk.seltedor.baseball;

class c_R68 extends c_MethodInfo{
	public final c_R68 m_R68_new(){
		// Equals takes class index 12 and returns bool.
		this.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[12]});
		return this;
	}
}
