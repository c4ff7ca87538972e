/*
 * Builds the no-argument constructor descriptor, last of c_R73's four constructors.
 */
package uk.seltedor.baseball;

class c_R81 extends c_FunctionInfo{
	public final c_R81 m_R81_new(){
		// Parameterless constructor on class index 13.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[13],new c_ClassInfo[]{
						
						});
		return this;
	}
}
