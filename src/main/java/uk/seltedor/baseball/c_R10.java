/*
 * Reflection entry describing a box function that returns g__classes[0] and takes one bool-class
 * argument.
 */
package uk.seltedor.baseball;

class c_R10 extends c_FunctionInfo{
	public final c_R10 m_R10_new(){
		// Function entry for BoxBool, taking the bool class; it reads g__boolClass, so
		// c_R47 must be constructed first.
		this.m_FunctionInfo_new("monkey.boxes.BoxBool",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						bb_reflection.g__boolClass});
		return this;
	}
}
