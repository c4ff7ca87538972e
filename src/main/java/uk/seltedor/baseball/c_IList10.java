/*
 * Abstract indexed list of c_AdAbstr items: subclasses supply p_Get4 and p_RemoveAt, and
 * p_Enumerator wraps this list in a c_ListEnumerator9.
 */
package uk.seltedor.baseball;

abstract class c_IList10 extends c_ICollection10{
	int m_modCount=0;
	public final c_IList10 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_AdAbstr p_Get4(int t_index);
	/**
	 * Throws c_IndexOutOfBoundsException unless 0 <= index < p_Size(); with a size of 0, every
	 * index fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
	public c_IDepEnumerator7 p_Enumerator(){
		return (new c_ListEnumerator9()).m_ListEnumerator_new(this);
	}
	public abstract c_AdAbstr p_RemoveAt(int t_index);
}
