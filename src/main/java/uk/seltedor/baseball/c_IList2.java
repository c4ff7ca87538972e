/*
 * Abstract list of c_ConsoleEntry items: subclasses supply adding at the front, inserting at an
 * index, indexed reads and removal, and p_Enumerator returns a c_ListEnumerator2 bound to this
 * list.
 */
package uk.seltedor.baseball;

abstract class c_IList2 extends c_ICollection2{
	int m_modCount=0;
	public final c_IList2 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract boolean p_AddFirst(c_ConsoleEntry t_item);
	public abstract void p_Insert3(int t_index,c_ConsoleEntry t_item);
	public abstract c_ConsoleEntry p_Get4(int t_index);
	/**
	 * Throws c_IndexOutOfBoundsException unless 0 <= index < p_Size(); with size 3, index 3
	 * reports "3 is not 0<=index<3".
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
	public c_IDepEnumerator3 p_Enumerator(){
		return (new c_ListEnumerator2()).m_ListEnumerator_new(this);
	}
	public abstract c_ConsoleEntry p_RemoveAt(int t_index);
}
