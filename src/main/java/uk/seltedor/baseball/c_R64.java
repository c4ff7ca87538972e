/*
 * Builds the value field descriptor stored at index 0 by c_R63.p_Init.
 */
package uk.seltedor.baseball;

class c_R64 extends c_FieldInfo{
	public final c_R64 m_R64_new(){
		// The field "value" is typed with the float class.
		this.m_FieldInfo_new("value",0,bb_reflection.g__floatClass);
		return this;
	}
}
