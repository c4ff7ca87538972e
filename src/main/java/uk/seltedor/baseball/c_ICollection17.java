/*
 * Abstract sortable, enumerable collection of c_THorse items. The stored comparator is set and
 * read through the two p_Comparator methods, p_Sort2 takes an explicit comparator and direction,
 * and p_ObjectEnumerator forwards to p_Enumerator.
 */
package uk.seltedor.baseball;

abstract class c_ICollection17 extends Object{
	/**
	 * Null until p_Comparator2 sets it; p_Sort2 does not read it here, since it receives its own
	 * comparator.
	 */
	c_IDepComparator m_comparator=null;
	public final c_IDepComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_c){
		m_comparator=t_c;
	}
	public final c_IDepEnumerator6 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract c_IDepEnumerator6 p_Enumerator();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add27(c_THorse t_item);
	public abstract void p_Clear();
	public abstract void p_Sort2(boolean t_ascending,c_IDepComparator t_comp);
	public final c_ICollection17 m_ICollection_new(){
		return this;
	}
}
