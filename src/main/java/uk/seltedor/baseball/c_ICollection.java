/*
 * Abstract collection of c_Command items; p_ObjectEnumerator just forwards to the subclass's
 * p_Enumerator, so both names give the same enumerator.
 */
package uk.seltedor.baseball;

abstract class c_ICollection extends Object{
	public final c_IDepEnumerator2 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract c_IDepEnumerator2 p_Enumerator();
	public abstract int p_Size();
	public abstract boolean p_Add7(c_Command t_item);
	public abstract Object[] p_ToArray();
	public final c_ICollection m_ICollection_new(){
		return this;
	}
}
