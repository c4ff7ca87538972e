/*
 * Supplies reusable c_ScissorRect objects from one static chain linked by m__poolnxt.
 * m_MakeBufferedPool sets a working head and a spare head and registers the pool with
 * c_ScratchPoolHub. After that, m_Allocate hands nodes out in order and p_BeginFrame rewinds them.
 */
package uk.seltedor.baseball;

class c_ScratchPool4 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_ScissorRect m_buffer;
    static c_ScissorRect m_pointer;
    static String m_poolName;
    
    public static c_ScissorRect m_Allocate()
    {
        // The head that m_pointer starts on is never returned, because the pointer advances before
        // each return. Nodes are also returned without being reset.
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_ScissorRect().m_ScissorRect_new();
            m_allocationCount+=1;
        }
        m_pointer = m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_ScissorRect m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_ScissorRect().m_ScissorRect_new();
        m_poolName=t_poolname;
        m_buffer=new c_ScissorRect().m_ScissorRect_new();
        c_ScratchPool4 t_v=new c_ScratchPool4().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool4 m_ScratchPool_new(c_ScissorRect t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool4 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_ScissorRect.m_pool;
            c_ScissorRect.m_pool = m_pointer;
        } else
        {
            m_pointer = c_ScissorRect.m_pool;
        }
        return 0;
    }
}
