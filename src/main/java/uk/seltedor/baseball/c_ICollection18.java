/*
 * Abstract collection of c_BBComment items offering add, clear, size and conversion to an array.
 */
package uk.seltedor.baseball;

abstract class c_ICollection18 extends Object{
	public final c_ICollection18 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add28(c_BBComment t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract void p_Clear();
}
