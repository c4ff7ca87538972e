/*
 * Builds c_R63's ToInt descriptor; it reads g__intClass, published by c_R53's constructor.
 */
package uk.seltedor.baseball;

class c_R65 extends c_MethodInfo{
	public final c_R65 m_R65_new(){
		// ToInt takes no parameters and returns int.
		this.m_MethodInfo_new("ToInt",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
