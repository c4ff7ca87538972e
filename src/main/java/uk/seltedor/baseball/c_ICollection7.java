/*
 * Abstract collection of c_Team items with the widest set of operations here: add, remove, bulk
 * removal of another c_ICollection7's items, membership, emptiness, filling a given array,
 * clearing and sorting. The comparator stored through p_Comparator2 is separate from the one
 * p_Sort2 receives, and p_ObjectEnumerator forwards to p_Enumerator.
 */
package uk.seltedor.baseball;

abstract class c_ICollection7 extends Object{
	/**
	 * Null until p_Comparator2 sets it.
	 */
	c_IDepComparator m_comparator=null;
	public final c_IDepComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_c){
		m_comparator=t_c;
	}
	public final c_IDepEnumerator9 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract boolean p_Add17(c_Team t_o);
	public abstract boolean p_RemoveAll(c_ICollection7 t_collection);
	public abstract void p_Clear();
	public abstract boolean p_Contains7(c_Team t_value);
	public abstract c_IDepEnumerator9 p_Enumerator();
	public abstract boolean p_IsEmpty();
	public abstract boolean p_Remove4(c_Team t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract int p_FillArray(Object[] t_t);
	public abstract void p_Sort2(boolean t_ascending,c_IDepComparator t_comp);
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
}
