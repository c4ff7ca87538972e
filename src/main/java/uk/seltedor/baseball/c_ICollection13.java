/*
 * Abstract collection of c_AudioFade items offering add, remove, size and conversion to an array;
 * subclasses supply all of them.
 */
package uk.seltedor.baseball;

abstract class c_ICollection13 extends Object{
	public abstract int p_Size();
	public abstract boolean p_Remove6(c_AudioFade t_item);
	public abstract boolean p_Add23(c_AudioFade t_item);
	public abstract Object[] p_ToArray();
	public final c_ICollection13 m_ICollection_new(){
		return this;
	}
}
