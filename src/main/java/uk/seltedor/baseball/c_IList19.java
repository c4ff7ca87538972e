/*
 * Abstract list of c_TCard items: subclasses supply first and last access, appending and indexed
 * reads, and p_Enumerator returns a c_ListEnumerator7 over this list.
 */
package uk.seltedor.baseball;

abstract class c_IList19 extends c_ICollection19{
	int m_modCount=0;
	public final c_IList19 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_TCard p_GetFirst();
	public abstract c_TCard p_GetLast();
	public abstract boolean p_AddLast32(c_TCard t_item);
	public abstract c_TCard p_Get4(int t_index);
	/**
	 * Accepts only 0 to size-1: with 52 items, index 52 throws, and an empty list rejects every
	 * index.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
	public c_IDepEnumerator8 p_Enumerator(){
		return (new c_ListEnumerator7()).m_ListEnumerator_new(this);
	}
}
