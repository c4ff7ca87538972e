/*
 * Builds the int-taking constructor descriptor placed first in c_R63's constructor array.
 */
package uk.seltedor.baseball;

class c_R70 extends c_FunctionInfo{
	public final c_R70 m_R70_new(){
		// Constructor on class index 12, taking an int.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[12],new c_ClassInfo[]{
						bb_reflection.g__intClass});
		return this;
	}
}
