/*
 * Recycles c_FlushRangeRenderPacket objects through a static chain joined by m__poolnxt, so each
 * frame reuses nodes built earlier. m_MakeBufferedPool creates working and spare heads and
 * registers an instance with c_ScratchPoolHub. p_BeginFrame must rewind m_pointer between frames;
 * without it, m_Allocate keeps appending.
 */
package uk.seltedor.baseball;

class c_ScratchPool5 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_FlushRangeRenderPacket m_buffer;
    static c_FlushRangeRenderPacket m_pointer;
    static String m_poolName;
    
    public static c_FlushRangeRenderPacket m_Allocate()
    {
        // Example: a frame needing five packets appends five nodes once. Later five-packet frames
        // on the same chain append none, so m_allocationCount stays at five.
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_FlushRangeRenderPacket().m_FlushRangeRenderPacket_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_FlushRangeRenderPacket)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_FlushRangeRenderPacket m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_FlushRangeRenderPacket().m_FlushRangeRenderPacket_new();
        m_poolName=t_poolname;
        m_buffer=new c_FlushRangeRenderPacket().m_FlushRangeRenderPacket_new();
        c_ScratchPool5 t_v=new c_ScratchPool5().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool5 m_ScratchPool_new(c_FlushRangeRenderPacket t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool5 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        // When a spare chain is set, it becomes both c_FlushRangeRenderPacket.m_pool and the new
        // start point, and the old m_pool is kept as the next spare.
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_FlushRangeRenderPacket.m_pool;
            c_FlushRangeRenderPacket.m_pool = m_pointer;
        } else
        {
            m_pointer = c_FlushRangeRenderPacket.m_pool;
        }
        return 0;
    }
}
