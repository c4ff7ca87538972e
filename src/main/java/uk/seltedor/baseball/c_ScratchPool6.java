/*
 * Hands out reusable c_UniformSet objects from a static chain linked by m__poolnxt, shared by the
 * whole program. m_MakeBufferedPool creates a working head and a spare head and registers the pool
 * with c_ScratchPoolHub. m_Allocate walks forward, adding nodes only at the end, and p_BeginFrame
 * rewinds m_pointer to a chain head.
 */
package uk.seltedor.baseball;

class c_ScratchPool6 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_UniformSet m_buffer;
    static c_UniformSet m_pointer;
    static String m_poolName;
    
    public static c_UniformSet m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_UniformSet().m_UniformSet_new();
            m_allocationCount+=1;
        }
        m_pointer = m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_UniformSet m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_UniformSet().m_UniformSet_new();
        m_poolName=t_poolname;
        m_buffer=new c_UniformSet().m_UniformSet_new();
        c_ScratchPool6 t_v=new c_ScratchPool6().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool6 m_ScratchPool_new(c_UniformSet t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool6 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        // With m_buffer set, the two chains trade places through c_UniformSet.m_pool each time.
        // With m_buffer null, the chain in m_pool is simply reused from its head.
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_UniformSet.m_pool;
            c_UniformSet.m_pool = m_pointer;
        } else
        {
            m_pointer = c_UniformSet.m_pool;
        }
        return 0;
    }
}
