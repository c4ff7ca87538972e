/*
 * Mirror of the BoxBool entry, with its return and parameter types swapped.
 */
package uk.seltedor.baseball;

class c_R14 extends c_FunctionInfo{
	public final c_R14 m_R14_new(){
		// UnboxBool takes the class at index 0 and returns bool.
		this.m_FunctionInfo_new("monkey.boxes.UnboxBool",0,bb_reflection.g__boolClass,new c_ClassInfo[]{
						bb_reflection.g__classes[0]});
		return this;
	}
}
