/*
 * Abstract collection of c_IntObject items offering only add, size and conversion to an array.
 */
package uk.seltedor.baseball;

abstract class c_ICollection11 extends Object{
	public abstract int p_Size();
	public abstract boolean p_Add21(c_IntObject t_item);
	public abstract Object[] p_ToArray();
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
}
