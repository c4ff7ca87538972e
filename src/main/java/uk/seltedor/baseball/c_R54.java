/*
 * Builds the value field descriptor stored at index 0 of c_R53's field array.
 */
package uk.seltedor.baseball;

class c_R54 extends c_FieldInfo{
	public final c_R54 m_R54_new(){
		// The field "value" is typed with the int class published by c_R53.m_R53_new.
		this.m_FieldInfo_new("value",0,bb_reflection.g__intClass);
		return this;
	}
}
