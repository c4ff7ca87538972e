/*
 * Recycles c_Uniform_1F objects across frames through a static chain linked by m__poolnxt, so
 * later frames reuse earlier nodes instead of creating new ones. m_MakeBufferedPool,
 * m_ScratchPool_new or p_BeginFrame must set m_pointer before m_Allocate runs, because m_Allocate
 * reads m_pointer.m__poolnxt with no null check.
 */
package uk.seltedor.baseball;

class c_ScratchPool22 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_Uniform_1F m_buffer;
    static c_Uniform_1F m_pointer;
    static String m_poolName;
    
    public static c_Uniform_1F m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_Uniform_1F().m_Uniform_1F_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_Uniform_1F)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_Uniform_1F m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_Uniform_1F().m_Uniform_1F_new();
        m_poolName=t_poolname;
        m_buffer=new c_Uniform_1F().m_Uniform_1F_new();
        c_ScratchPool22 t_v=new c_ScratchPool22().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool22 m_ScratchPool_new(c_Uniform_1F t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool22 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        // Alternates two chains. If c_Uniform_1F.m_pool holds chain A and m_buffer holds chain B,
        // afterwards m_pool and m_pointer are B and m_buffer is A. The next call swaps them back,
        // so this class leaves the chain filled last frame untouched while it refills the other.
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_Uniform_1F.m_pool;
            c_Uniform_1F.m_pool = m_pointer;
        } else
        {
            m_pointer = c_Uniform_1F.m_pool;
        }
        return 0;
    }
}
