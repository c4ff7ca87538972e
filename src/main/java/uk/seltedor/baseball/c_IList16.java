/*
 * Abstract indexed list of c_TextInjectionPair items: subclasses supply p_Get4 and appending, and
 * p_RangeCheck guards indexes.
 */
package uk.seltedor.baseball;

abstract class c_IList16 extends c_ICollection16{
	int m_modCount=0;
	public final c_IList16 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_TextInjectionPair p_Get4(int t_index);
	/**
	 * Throws c_IndexOutOfBoundsException when the index is negative or not below p_Size(); with
	 * size 1, only index 0 passes.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
	public abstract boolean p_AddLast28(c_TextInjectionPair t_item);
}
