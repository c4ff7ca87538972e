/*
 * Builds the no-argument constructor descriptor, last of the three in c_R53's constructor array.
 */
package uk.seltedor.baseball;

class c_R62 extends c_FunctionInfo{
	public final c_R62 m_R62_new(){
		// Parameterless constructor on class index 11.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[11],new c_ClassInfo[]{
						
						});
		return this;
	}
}
