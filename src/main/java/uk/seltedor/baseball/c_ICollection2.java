/*
 * Abstract enumerable collection that declares clear, size and array conversion but no add;
 * p_ObjectEnumerator forwards to the subclass's p_Enumerator.
 */
package uk.seltedor.baseball;

abstract class c_ICollection2 extends Object{
	public final c_IDepEnumerator3 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract void p_Clear();
	public abstract c_IDepEnumerator3 p_Enumerator();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection2 m_ICollection_new(){
		return this;
	}
}
