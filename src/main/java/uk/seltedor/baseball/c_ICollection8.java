/*
 * Abstract sortable collection of c_Fixture items offering add, size, array conversion and
 * p_Sort2, plus a stored comparator read and written through the two p_Comparator methods.
 */
package uk.seltedor.baseball;

abstract class c_ICollection8 extends Object{
	c_IDepComparator m_comparator=null;
	public final c_IDepComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_c){
		m_comparator=t_c;
	}
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add18(c_Fixture t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract void p_Sort2(boolean t_ascending,c_IDepComparator t_comp);
}
