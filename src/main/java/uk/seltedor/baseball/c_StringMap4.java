/*
 * Specializes c_Map6 with String keys ordered by String.compareTo; construction runs the inherited
 * m_Map_new and returns this.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree map from String to String; color -1 is red and 1 is black, ordered by p_Compare.
 */
class c_StringMap4 extends c_Map6{
	public final c_StringMap4 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
