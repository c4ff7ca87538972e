/*
 * Hands out reusable c_TouchPacket objects from a static chain linked by m__poolnxt, rewound at
 * each frame. m_MakePool creates a single head and no spare chain. While m_buffer stays null,
 * p_BeginFrame just moves m_pointer back to c_TouchPacket.m_pool.
 */
package uk.seltedor.baseball;

class c_ScratchPool25 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_TouchPacket m_buffer;
    static c_TouchPacket m_pointer;
    static String m_poolName;
    
    public static c_TouchPacket m_Allocate()
    {
        // This method does not clear a reused node, so callers see field values left from an
        // earlier frame.
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_TouchPacket().m_TouchPacket_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_TouchPacket)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_TouchPacket m_MakePool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_TouchPacket().m_TouchPacket_new();
        m_poolName=t_poolname;
        c_ScratchPool25 t_v=new c_ScratchPool25().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool25 m_ScratchPool_new(c_TouchPacket t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool25 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_TouchPacket.m_pool;
            c_TouchPacket.m_pool = m_pointer;
        } else
        {
            m_pointer = c_TouchPacket.m_pool;
        }
        return 0;
    }
}
