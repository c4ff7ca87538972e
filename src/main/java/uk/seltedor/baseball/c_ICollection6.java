/*
 * Abstract collection of c_RenderToTexturePacket items offering add, clear, size and conversion to
 * an array.
 */
package uk.seltedor.baseball;

abstract class c_ICollection6 extends Object{
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add14(c_RenderToTexturePacket t_item);
	public abstract void p_Clear();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
