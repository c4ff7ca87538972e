/*
 * Abstract collection of c_NewsPiece items offering only add, size and conversion to an array.
 */
package uk.seltedor.baseball;

abstract class c_ICollection15 extends Object{
	public abstract int p_Size();
	public abstract boolean p_Add25(c_NewsPiece t_item);
	public abstract Object[] p_ToArray();
	public final c_ICollection15 m_ICollection_new(){
		return this;
	}
}
