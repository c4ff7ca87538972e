/*
 * Abstract sortable, enumerable collection of c_StringObject items. The enumerator type it returns
 * is c_IDepEnumerator, which yields c_StringObject values. A comparator can be stored and read
 * back, and p_Sort2 takes its own comparator and direction.
 */
package uk.seltedor.baseball;

abstract class c_ICollection3 extends Object{
	/**
	 * Null until p_Comparator2 sets it.
	 */
	c_IDepComparator m_comparator=null;
	public final c_IDepEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public final c_IDepComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_c){
		m_comparator=t_c;
	}
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract c_IDepEnumerator p_Enumerator();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add9(c_StringObject t_item);
	public abstract void p_Sort2(boolean t_ascending,c_IDepComparator t_comp);
}
