/*
 * Abstract enumerable collection of c_SocialComponent items with add, size and array conversion;
 * p_ObjectEnumerator forwards to p_Enumerator.
 */
package uk.seltedor.baseball;

abstract class c_ICollection4 extends Object{
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add10(c_SocialComponent t_item);
	public abstract c_IDepEnumerator4 p_Enumerator();
	public final c_IDepEnumerator4 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
