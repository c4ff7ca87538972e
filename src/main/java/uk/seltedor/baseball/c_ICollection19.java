/*
 * Abstract sortable, enumerable collection of c_TCard items. The stored comparator is set and read
 * through the two p_Comparator methods, p_Sort2 takes an explicit comparator and direction, and
 * p_ObjectEnumerator forwards to p_Enumerator.
 */
package uk.seltedor.baseball;

abstract class c_ICollection19 extends Object{
	/**
	 * Null until p_Comparator2 sets it; p_Sort2 receives its comparator as a parameter rather than
	 * reading this field.
	 */
	c_IDepComparator m_comparator=null;
	public final c_IDepComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_c){
		m_comparator=t_c;
	}
	public final c_IDepEnumerator8 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract c_IDepEnumerator8 p_Enumerator();
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract boolean p_Add29(c_TCard t_item);
	public abstract Object[] p_ToArray();
	public abstract void p_Sort2(boolean t_ascending,c_IDepComparator t_comp);
	public final c_ICollection19 m_ICollection_new(){
		return this;
	}
}
