/*
 * Abstract collection of c_QueuedSound items offering only add, size and conversion to an array.
 */
package uk.seltedor.baseball;

abstract class c_ICollection12 extends Object{
	public abstract int p_Size();
	public abstract boolean p_Add22(c_QueuedSound t_item);
	public abstract Object[] p_ToArray();
	public final c_ICollection12 m_ICollection_new(){
		return this;
	}
}
