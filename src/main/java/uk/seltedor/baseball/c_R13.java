/*
 * Built the same way as the other box entries: it returns g__classes[0] and takes one string-class
 * parameter.
 */
package uk.seltedor.baseball;

class c_R13 extends c_FunctionInfo{
	public final c_R13 m_R13_new(){
		// BoxString function taking the string class.
		this.m_FunctionInfo_new("monkey.boxes.BoxString",0,bb_reflection.g__classes[0],new c_ClassInfo[]{
						bb_reflection.g__stringClass});
		return this;
	}
}
