/*
 * Mirror of the BoxInt entry, with its argument and return types swapped.
 */
package uk.seltedor.baseball;

class c_R15 extends c_FunctionInfo{
	public final c_R15 m_R15_new(){
		// UnboxInt takes the class at index 0 and returns int.
		this.m_FunctionInfo_new("monkey.boxes.UnboxInt",0,bb_reflection.g__intClass,new c_ClassInfo[]{
						bb_reflection.g__classes[0]});
		return this;
	}
}
