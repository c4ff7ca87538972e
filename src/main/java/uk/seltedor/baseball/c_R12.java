/*
 * Registers a function info whose return type is g__classes[0] and whose single parameter is the
 * float class.
 */
package uk.seltedor.baseball;

class c_R12 extends c_FunctionInfo{
	public final c_R12 m_R12_new(){
		// BoxFloat function taking the float class.
		this.m_FunctionInfo_new("monkey.boxes.BoxFloat",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						bb_reflection.g__floatClass});
		return this;
	}
}
