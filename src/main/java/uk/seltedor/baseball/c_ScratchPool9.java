/*
 * Frame-scoped recycling of c_StaticModelPacket objects, built the same way as the other scratch
 * pools. Nodes are linked through m__poolnxt, m_pointer marks the last one handed out, and
 * m_Allocate reuses the next node before it creates any. m_MakeBufferedPool registers a pool
 * object with c_ScratchPoolHub, which later calls p_BeginFrame to rewind the pointer.
 */
package uk.seltedor.baseball;

class c_ScratchPool9 implements c_IPoolValidation{
	static c_StaticModelPacket m_pointer;
	static c_StaticModelPacket m_buffer;
	static String m_poolName;
	static int m_allocationCount;
	public static c_StaticModelPacket m_Allocate(){
		// The chain grows by one node per call only past its current end. A frame that needs 5
		// packets on a 3-node chain adds 2 nodes, and m_allocationCount goes up by 2.
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=(new c_StaticModelPacket().m_StaticModelPacket_new());
			m_allocationCount+=1;
		}
		m_pointer=(c_StaticModelPacket)m_pointer.m__poolnxt;
		return m_pointer;
	}
	public static c_StaticModelPacket m_MakeBufferedPool(String p_name,int p_index){
		c_StaticModelPacket t_p=new c_StaticModelPacket().m_StaticModelPacket_new();
		m_poolName=p_name;
		m_buffer=new c_StaticModelPacket().m_StaticModelPacket_new();
		c_ScratchPoolHub.m_Register((new c_ScratchPool9().m_ScratchPool_new(t_p)),p_index);
		return t_p;
	}
	public final c_ScratchPool9 m_ScratchPool_new(c_StaticModelPacket p_poolPointer){
		m_pointer=p_poolPointer;
		return this;
	}
	public final c_ScratchPool9 m_ScratchPool_new2(){
		return this;
	}
	public final int p_BeginFrame(){
		// m_buffer is null until m_MakeBufferedPool runs; before that, each frame rewinds to
		// c_StaticModelPacket.m_pool alone.
		if(m_buffer!=null){
			m_pointer=m_buffer;
			m_buffer=c_StaticModelPacket.m_pool;
			c_StaticModelPacket.m_pool=m_pointer;
		}else{
			m_pointer=c_StaticModelPacket.m_pool;
		}
		return 0;
	}
}
