/*
 * Builds the int-taking constructor descriptor placed first in c_R73's constructor array.
 */
package uk.seltedor.baseball;

class c_R78 extends c_FunctionInfo{
	public final c_R78 m_R78_new(){
		// Constructor on class index 13, taking an int.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[13],new c_ClassInfo[]{
						bb_reflection.g__intClass});
		return this;
	}
}
