/*
 * Recycles c_Uniform_Mat4v objects through a static chain linked by m__poolnxt, shared by the
 * whole program. m_MakeBufferedPool creates a working head and a spare head, then registers an
 * instance with c_ScratchPoolHub. m_Allocate returns the node after m_pointer and appends one when
 * none exists, and p_BeginFrame rewinds between frames.
 */
package uk.seltedor.baseball;

class c_ScratchPool27 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_Uniform_Mat4v m_buffer;
    static c_Uniform_Mat4v m_pointer;
    static String m_poolName;
    
    public static c_Uniform_Mat4v m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_Uniform_Mat4v().m_Uniform_Mat4v_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_Uniform_Mat4v)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_Uniform_Mat4v m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_Uniform_Mat4v().m_Uniform_Mat4v_new();
        m_poolName=t_poolname;
        m_buffer=new c_Uniform_Mat4v().m_Uniform_Mat4v_new();
        c_ScratchPool27 t_v=new c_ScratchPool27().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool27 m_ScratchPool_new(c_Uniform_Mat4v t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool27 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        // Example: with chain A in c_Uniform_Mat4v.m_pool and chain B in m_buffer, this call
        // leaves B in m_pool and m_pointer and A in m_buffer. A second call restores A.
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_Uniform_Mat4v.m_pool;
            c_Uniform_Mat4v.m_pool = m_pointer;
        } else
        {
            m_pointer = c_Uniform_Mat4v.m_pool;
        }
        return 0;
    }
}
