/*
 * Hands out reusable c_PostData objects from a static chain linked by m__poolnxt. The class has no
 * pool factory: within it, m_pointer is set only by m_ScratchPool_new or p_BeginFrame. One of them
 * must run before m_Allocate, or that call fails on a null m_pointer.
 */
package uk.seltedor.baseball;

class c_ScratchPool26 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_PostData m_buffer;
    static c_PostData m_pointer;
    static String m_poolName;
    
    public static c_PostData m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=(new c_PostData().m_PostData_new2());
            m_allocationCount+=1;
        }
        m_pointer = m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public final c_ScratchPool26 m_ScratchPool_new(c_PostData t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool26 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public int p_BeginFrame()
    {
        // If a spare chain exists, it trades places with c_PostData.m_pool and allocation resumes
        // from its head.
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_PostData.m_pool;
            c_PostData.m_pool = m_pointer;
        } else
        {
            m_pointer = c_PostData.m_pool;
        }
        return 0;
    }
}
