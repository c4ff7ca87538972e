/*
 * Abstract list of c_Team items: subclasses supply indexed reads, appending and removal by index,
 * and p_Enumerator returns a c_ListEnumerator8 bound to this list.
 */
package uk.seltedor.baseball;

abstract class c_IList7 extends c_ICollection7{
	int m_modCount=0;
	public final c_IList7 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Team p_Get4(int t_index);
	/**
	 * With 8 teams, indexes 0 to 7 pass, and 8 throws with the message "8 is not 0<=index<8".
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
	public abstract boolean p_AddLast16(c_Team t_item);
	public abstract c_Team p_RemoveAt(int t_index);
	public c_IDepEnumerator9 p_Enumerator(){
		return (new c_ListEnumerator8()).m_ListEnumerator_new(this);
	}
}
