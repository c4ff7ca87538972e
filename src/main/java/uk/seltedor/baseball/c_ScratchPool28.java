/*
 * Serves reusable c_StrippedImagePacket objects from a static chain joined by m__poolnxt.
 * Allocation walks forward and grows the chain at its tail. At each frame, p_BeginFrame rewinds to
 * a chain head, swapping in the spare chain when m_buffer holds one.
 */
package uk.seltedor.baseball;

class c_ScratchPool28 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_StrippedImagePacket m_buffer;
    static c_StrippedImagePacket m_pointer;
    static String m_poolName;
    
    public static c_StrippedImagePacket m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_StrippedImagePacket().m_StrippedImagePacket_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_StrippedImagePacket)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    /**
     * Every field is static, so a second call discards the earlier chains, but m_allocationCount
     * keeps counting from where it was. m_Allocate always steps before returning, so the head it
     * leaves in m_pointer is never an m_Allocate result.
     */
    public static c_StrippedImagePacket m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_StrippedImagePacket().m_StrippedImagePacket_new();
        m_poolName=t_poolname;
        m_buffer=new c_StrippedImagePacket().m_StrippedImagePacket_new();
        c_ScratchPool28 t_v=new c_ScratchPool28().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool28 m_ScratchPool_new(c_StrippedImagePacket t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool28 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_StrippedImagePacket.m_pool;
            c_StrippedImagePacket.m_pool = m_pointer;
        } else
        {
            m_pointer = c_StrippedImagePacket.m_pool;
        }
        return 0;
    }
}
