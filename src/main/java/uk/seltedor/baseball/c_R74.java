/*
 * Builds the value field descriptor stored at index 0 by c_R73.p_Init.
 */
package uk.seltedor.baseball;

class c_R74 extends c_FieldInfo{
	public final c_R74 m_R74_new(){
		// The field "value" is typed with the string class.
		this.m_FieldInfo_new("value",0,bb_reflection.g__stringClass);
		return this;
	}
}
