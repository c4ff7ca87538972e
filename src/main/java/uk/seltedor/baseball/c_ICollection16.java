/*
 * Abstract collection of c_TextInjectionPair items offering only add, size and conversion to an
 * array.
 */
package uk.seltedor.baseball;

abstract class c_ICollection16 extends Object{
	public abstract boolean p_Add26(c_TextInjectionPair t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection16 m_ICollection_new(){
		return this;
	}
}
