/*
 * Builds the ToBool method descriptor placed first in c_R47's method array.
 */
package uk.seltedor.baseball;

class c_R49 extends c_MethodInfo{
	public final c_R49 m_R49_new(){
		// ToBool takes no parameters and returns the bool class.
		this.m_MethodInfo_new("ToBool",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						
						});
		return this;
	}
}
