/*
 * Builds the int-taking constructor descriptor placed first in c_R53's constructor array.
 */
package uk.seltedor.baseball;

class c_R60 extends c_FunctionInfo{
	public final c_R60 m_R60_new(){
		// Constructor on class index 11, taking an int.
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[11],new c_ClassInfo[]{
						bb_reflection.g__intClass});
		return this;
	}
}
