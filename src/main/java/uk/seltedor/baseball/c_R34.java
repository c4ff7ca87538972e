/*
 * Builds the constructor descriptor that c_R33.p_Init stores; returning this lets allocation and
 * setup chain in one expression.
 */
package uk.seltedor.baseball;

/**
 * Describes a constructor named "new" whose declaring class is the entry at index 3 in the class
 * table, taking a string and the entry at index 1.
 */
class c_R34 extends c_FunctionInfo{
	public final c_R34 m_R34_new(){
		this.m_FunctionInfo_new("new",0,bb_reflection.g__classes[3],new c_ClassInfo[]{
						bb_reflection.g__stringClass,
						bb_reflection.g__classes[1]});
		return this;
	}
}
