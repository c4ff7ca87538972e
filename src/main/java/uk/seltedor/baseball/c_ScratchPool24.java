/*
 * Serves reusable c_Uniform_4F objects from a static chain joined by m__poolnxt. m_Allocate grows
 * the chain only at its end, and p_BeginFrame moves m_pointer back to a chain head so each frame
 * starts over on the same nodes. m_MakeBufferedPool builds the heads and registers the pool.
 */
package uk.seltedor.baseball;

class c_ScratchPool24 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_Uniform_4F m_buffer;
    static c_Uniform_4F m_pointer;
    static String m_poolName;
    
    public static c_Uniform_4F m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            // A node is appended only when m_pointer sits on the last one. As a result, each chain
            // settles at the most allocations made on it in one frame, plus its head.
            m_pointer.m__poolnxt=new c_Uniform_4F().m_Uniform_4F_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_Uniform_4F)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_Uniform_4F m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_Uniform_4F().m_Uniform_4F_new();
        m_poolName=t_poolname;
        m_buffer=new c_Uniform_4F().m_Uniform_4F_new();
        c_ScratchPool24 t_v=new c_ScratchPool24().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool24 m_ScratchPool_new(c_Uniform_4F t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool24 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_Uniform_4F.m_pool;
            c_Uniform_4F.m_pool = m_pointer;
        } else
        {
            m_pointer = c_Uniform_4F.m_pool;
        }
        return 0;
    }
}
