/*
 * Builds the Equals descriptor stored at method index 1 by c_R73.p_Init.
 */
package uk.seltedor.baseball;

class c_R76 extends c_MethodInfo{
	public final c_R76 m_R76_new(){
		// Equals takes class index 13 and returns bool.
		this.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[13]});
		return this;
	}
}
