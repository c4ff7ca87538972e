/*
 * Abstract collection of c_AdMeta items offering only add, size and conversion to an array.
 */
package uk.seltedor.baseball;

abstract class c_ICollection9 extends Object{
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add19(c_AdMeta t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
