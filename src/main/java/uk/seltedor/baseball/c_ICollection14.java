/*
 * Abstract sortable collection of c_CloudCommand items. It stores a comparator through
 * p_Comparator2 and returns it from p_Comparator, while p_Sort2 takes its comparator and direction
 * as arguments.
 */
package uk.seltedor.baseball;

abstract class c_ICollection14 extends Object{
	/**
	 * Null until p_Comparator2 sets it; nothing here passes it to p_Sort2.
	 */
	c_IDepComparator m_comparator=null;
	public final c_IDepComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_c){
		m_comparator=t_c;
	}
	public abstract int p_Size();
	public abstract boolean p_Add24(c_CloudCommand t_item);
	public abstract Object[] p_ToArray();
	public abstract void p_Clear();
	public abstract void p_Sort2(boolean t_ascending,c_IDepComparator t_comp);
	public final c_ICollection14 m_ICollection_new(){
		return this;
	}
}
