/*
 * Recycles c_ResetRenderPacket objects across frames using a static chain linked by m__poolnxt.
 * m_MakeBufferedPool creates two chain heads and registers an instance with c_ScratchPoolHub.
 * m_Allocate takes the next node, creating it if the chain ends, and p_BeginFrame resets m_pointer
 * so each frame reuses the same nodes.
 */
package uk.seltedor.baseball;

class c_ScratchPool3 implements c_IPoolValidation
{
    /**
     * Grows by one for each node appended in m_Allocate and never shrinks. It therefore gives the
     * total number of nodes ever created by appending.
     */
    static int m_allocationCount;
    static c_ResetRenderPacket m_buffer;
    static c_ResetRenderPacket m_pointer;
    static String m_poolName;
    
    public static c_ResetRenderPacket m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_ResetRenderPacket().m_ResetRenderPacket_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_ResetRenderPacket)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_ResetRenderPacket m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_ResetRenderPacket().m_ResetRenderPacket_new();
        m_poolName=t_poolname;
        m_buffer=new c_ResetRenderPacket().m_ResetRenderPacket_new();
        c_ScratchPool3 t_v=new c_ScratchPool3().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool3 m_ScratchPool_new(c_ResetRenderPacket t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool3 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        // Swapping means the chain handed out last frame is moved into m_buffer and is not walked
        // again until the following frame.
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_ResetRenderPacket.m_pool;
            c_ResetRenderPacket.m_pool = m_pointer;
        } else
        {
            m_pointer = c_ResetRenderPacket.m_pool;
        }
        return 0;
    }
}
