/*
 * Abstract collection of c_AdAbstr items with add, remove, clear, size and array conversion;
 * p_ObjectEnumerator returns whatever the subclass's p_Enumerator builds.
 */
package uk.seltedor.baseball;

abstract class c_ICollection10 extends Object{
	public abstract c_IDepEnumerator7 p_Enumerator();
	public final c_IDepEnumerator7 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract int p_Size();
	public abstract boolean p_Add20(c_AdAbstr t_item);
	public abstract Object[] p_ToArray();
	public abstract void p_Clear();
	public abstract boolean p_Remove5(c_AdAbstr t_item);
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
}
