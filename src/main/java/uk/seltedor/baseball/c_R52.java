/*
 * Builds the no-argument constructor descriptor placed second in c_R47's constructor array.
 */
package uk.seltedor.baseball;

class c_R52 extends c_FunctionInfo{
	public final c_R52 m_R52_new(){
		// Parameterless constructor on class index 10.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[10],new c_ClassInfo[]{
						
						});
		return this;
	}
}
