/*
 * Builds the ToString descriptor stored at method index 2 of c_R63.
 */
package uk.seltedor.baseball;

class c_R67 extends c_MethodInfo{
	public final c_R67 m_R67_new(){
		// ToString takes no parameters and returns string.
		this.m_MethodInfo_new("ToString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
