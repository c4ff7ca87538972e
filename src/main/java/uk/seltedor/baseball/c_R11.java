/*
 * Reflection entry for a box function that returns g__classes[0] from one int-class argument.
 */
package uk.seltedor.baseball;

class c_R11 extends c_FunctionInfo{
	public final c_R11 m_R11_new(){
		// BoxInt function taking the int class; it needs g__intClass to be set beforehand.
		this.m_FunctionInfo_new("monkey.boxes.BoxInt",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						bb_reflection.g__intClass});
		return this;
	}
}
