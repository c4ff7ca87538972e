/*
 * Builds the Equals method descriptor that c_R47.p_Init stores at method index 1.
 */
package uk.seltedor.baseball;

class c_R50 extends c_MethodInfo{
	public final c_R50 m_R50_new(){
		// Equals takes the class at index 10 and returns bool.
		this.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[10]});
		return this;
	}
}
