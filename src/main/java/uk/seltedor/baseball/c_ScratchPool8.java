/*
 * Same two-chain frame pool as the other scratch pools, here for c_AnimModelPacket. m_Allocate
 * returns the node after m_pointer and builds one only when the chain ends. p_BeginFrame rewinds
 * the pointer. m_MakeBufferedPool builds the head and buffer nodes and registers a pool object
 * under the given group index.
 */
package uk.seltedor.baseball;

class c_ScratchPool8 implements c_IPoolValidation{
	static c_AnimModelPacket m_pointer;
	static c_AnimModelPacket m_buffer;
	static String m_poolName;
	static int m_allocationCount;
	public static c_AnimModelPacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=(new c_AnimModelPacket().m_AnimModelPacket_new());
			m_allocationCount+=1;
		}
		m_pointer=(c_AnimModelPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}
	public static c_AnimModelPacket m_MakeBufferedPool(String p_name,int p_index){
		c_AnimModelPacket t_p=new c_AnimModelPacket().m_AnimModelPacket_new();
		m_poolName=p_name;
		m_buffer=new c_AnimModelPacket().m_AnimModelPacket_new();
		c_ScratchPoolHub.m_Register((new c_ScratchPool8().m_ScratchPool_new(t_p)),p_index);
		return t_p;
	}
	/**
	 * This instance method writes the static m_pointer, so building a pool object moves the
	 * class-wide pointer to the new head.
	 */
	public final c_ScratchPool8 m_ScratchPool_new(c_AnimModelPacket p_poolPointer){
		m_pointer=p_poolPointer;
		return this;
	}
	public final c_ScratchPool8 m_ScratchPool_new2(){
		return this;
	}
	public final int p_BeginFrame(){
		// The buffer and the pool chain swap here: the chain used last frame waits one frame
		// before it is reused. Without a buffer, the single pool chain is simply rewound.
		if(m_buffer!=null){
			m_pointer=m_buffer;
			m_buffer=c_AnimModelPacket.m_pool;
			c_AnimModelPacket.m_pool=m_pointer;
		}else{
			m_pointer=c_AnimModelPacket.m_pool;
		}
		return 0;
	}
}
