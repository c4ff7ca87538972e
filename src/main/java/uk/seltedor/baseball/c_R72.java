/*
 * Builds the no-argument constructor descriptor, last of c_R63's three constructors.
 */
package uk.seltedor.baseball;

class c_R72 extends c_FunctionInfo{
	public final c_R72 m_R72_new(){
		// Parameterless constructor on class index 12.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[12],new c_ClassInfo[]{
						
						});
		return this;
	}
}
