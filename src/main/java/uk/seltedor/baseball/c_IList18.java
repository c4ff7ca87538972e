/*
 * Abstract list of c_BBComment items: subclasses supply first and last access, removal from the
 * front or at an index, appending and indexed reads, while p_RangeCheck guards indexes.
 */
package uk.seltedor.baseball;

abstract class c_IList18 extends c_ICollection18{
	int m_modCount=0;
	public final c_IList18 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_BBComment p_GetFirst();
	public abstract c_BBComment p_RemoveFirst();
	public abstract boolean p_AddLast31(c_BBComment t_item);
	public abstract c_BBComment p_Get4(int t_index);
	public abstract c_BBComment p_RemoveAt(int t_index);
	public abstract c_BBComment p_GetLast();
	/**
	 * With size 2, indexes 0 and 1 pass, and 2 or any negative value throws
	 * c_IndexOutOfBoundsException naming the index and size.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
}
