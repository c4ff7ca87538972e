/*
 * Abstract indexed list of c_Command items: subclasses supply p_Get4, and p_Enumerator returns a
 * c_ListEnumerator bound to this list.
 */
package uk.seltedor.baseball;

abstract class c_IList extends c_ICollection{
	int m_modCount=0;
	public final c_IList m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Command p_Get4(int t_index);
	/**
	 * Valid indexes run from 0 to size-1, so with size 3 an index of 3 or -1 throws, and an empty
	 * list rejects every index.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
	public c_IDepEnumerator2 p_Enumerator(){
		return (new c_ListEnumerator()).m_ListEnumerator_new(this);
	}
}
