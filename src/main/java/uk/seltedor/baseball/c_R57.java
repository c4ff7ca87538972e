/*
 * Builds c_R53's ToString descriptor, reading g__stringClass, which c_R73's constructor publishes.
 */
package uk.seltedor.baseball;

class c_R57 extends c_MethodInfo{
	public final c_R57 m_R57_new(){
		// ToString takes no parameters and returns the string class.
		this.m_MethodInfo_new("ToString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
