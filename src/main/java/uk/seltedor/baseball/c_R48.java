/*
 * Builds the descriptor for the value field that c_R47.p_Init stores at field index 0.
 */
package uk.seltedor.baseball;

class c_R48 extends c_FieldInfo{
	public final c_R48 m_R48_new(){
		// The field "value" has the bool class as its type, so g__boolClass must already be set.
		this.m_FieldInfo_new("value",0,bb_reflection.g__boolClass);
		return this;
	}
}
