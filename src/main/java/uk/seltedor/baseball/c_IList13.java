/*
 * Abstract list of c_AudioFade items: subclasses supply appending, indexed reads and removal by
 * index, and p_RangeCheck guards those indexes.
 */
package uk.seltedor.baseball;

abstract class c_IList13 extends c_ICollection13{
	int m_modCount=0;
	public final c_IList13 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract boolean p_AddLast25(c_AudioFade t_item);
	public abstract c_AudioFade p_Get4(int t_index);
	public abstract c_AudioFade p_RemoveAt(int t_index);
	/**
	 * The size is read once per call, so the check reflects the list as it is at that moment; -1
	 * always fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
}
