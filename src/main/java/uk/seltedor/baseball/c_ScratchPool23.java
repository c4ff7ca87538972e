/*
 * Keeps a growable static chain of c_Uniform_2F objects linked by m__poolnxt and hands them out in
 * order. Each frame it rewinds, so old nodes are reused rather than replaced. m_MakeBufferedPool
 * sets up a working head and a spare head, then registers an instance with c_ScratchPoolHub under
 * the given hub id.
 */
package uk.seltedor.baseball;

class c_ScratchPool23 implements c_IPoolValidation
{
    /**
     * Counts only nodes appended by m_Allocate. The two heads made in m_MakeBufferedPool are not
     * included, and a reused node never raises it.
     */
    static int m_allocationCount;
    static c_Uniform_2F m_buffer;
    static c_Uniform_2F m_pointer;
    static String m_poolName;
    
    public static c_Uniform_2F m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_Uniform_2F().m_Uniform_2F_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_Uniform_2F)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_Uniform_2F m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_Uniform_2F().m_Uniform_2F_new();
        m_poolName=t_poolname;
        m_buffer=new c_Uniform_2F().m_Uniform_2F_new();
        c_ScratchPool23 t_v=new c_ScratchPool23().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool23 m_ScratchPool_new(c_Uniform_2F t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool23 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_Uniform_2F.m_pool;
            c_Uniform_2F.m_pool = m_pointer;
        } else
        {
            m_pointer = c_Uniform_2F.m_pool;
        }
        return 0;
    }
}
