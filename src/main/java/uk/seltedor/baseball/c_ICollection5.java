/*
 * Abstract enumerable collection of c_IntBox items with add, membership test, size and array
 * conversion; p_ObjectEnumerator forwards to the subclass's p_Enumerator.
 */
package uk.seltedor.baseball;

abstract class c_ICollection5 extends Object{
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add11(c_IntBox t_item);
	public abstract boolean p_Contains5(c_IntBox t_item);
	public abstract c_IDepEnumerator5 p_Enumerator();
	public final c_IDepEnumerator5 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
