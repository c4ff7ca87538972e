/*
 * Keeps a per-frame pool of c_ImagePacket objects as a chain linked through m__poolnxt, with
 * m_pointer on the last node handed out. m_Allocate moves the pointer forward and grows the chain
 * only at its end. p_BeginFrame, called through c_ScratchPoolHub, rewinds the pointer to a chain
 * head, so earlier packets are handed out again.
 */
package uk.seltedor.baseball;

class c_ScratchPool7 implements c_IPoolValidation{
	static c_ImagePacket m_pointer;
	static c_ImagePacket m_buffer;
	static String m_poolName;
	static int m_allocationCount;
	public static c_ImagePacket m_Allocate(){
		// The node at the pointer is never returned; after a rewind, the first call returns the
		// node after the head. A new node is built only when the chain runs out, and
		// m_allocationCount counts those growths.
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=(new c_ImagePacket().m_ImagePacket_new());
			m_allocationCount+=1;
		}
		m_pointer=(c_ImagePacket)m_pointer.m__poolnxt;
		return m_pointer;
	}
	public static c_ImagePacket m_MakeBufferedPool(String p_name,int p_index){
		c_ImagePacket t_p=new c_ImagePacket().m_ImagePacket_new();
		m_poolName=p_name;
		m_buffer=new c_ImagePacket().m_ImagePacket_new();
		c_ScratchPoolHub.m_Register((new c_ScratchPool7().m_ScratchPool_new(t_p)),p_index);
		return t_p;
	}
	public final c_ScratchPool7 m_ScratchPool_new(c_ImagePacket p_poolPointer){
		m_pointer=p_poolPointer;
		return this;
	}
	public final c_ScratchPool7 m_ScratchPool_new2(){
		return this;
	}
	public final int p_BeginFrame(){
		// With a buffer, two chains swap roles each frame: the pointer rewinds to the buffer
		// chain, which becomes c_ImagePacket.m_pool. Last frame's pool becomes the buffer, so its
		// packets are not handed out again this frame.
		if(m_buffer!=null){
			m_pointer=m_buffer;
			m_buffer=c_ImagePacket.m_pool;
			c_ImagePacket.m_pool=m_pointer;
		}else{
			m_pointer=c_ImagePacket.m_pool;
		}
		return 0;
	}
}
