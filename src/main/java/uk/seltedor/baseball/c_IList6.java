/*
 * Abstract list of c_RenderToTexturePacket items: subclasses supply appending, inserting at an
 * index and indexed reads, and p_RangeCheck guards indexes.
 */
package uk.seltedor.baseball;

abstract class c_IList6 extends c_ICollection6{
	int m_modCount=0;
	public final c_IList6 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract boolean p_AddLast12(c_RenderToTexturePacket t_item);
	public abstract void p_Insert5(int t_index,c_RenderToTexturePacket t_item);
	public abstract c_RenderToTexturePacket p_Get4(int t_index);
	/**
	 * Throws c_IndexOutOfBoundsException when the index is below 0 or not below p_Size(); with
	 * size 0, every index fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			throw (new c_IndexOutOfBoundsException()).m_IndexOutOfBoundsException_new("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size),null);
		}
	}
}
