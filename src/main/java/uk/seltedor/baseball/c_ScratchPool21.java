/*
 * Hands out reusable c_Sampler2D_Uniform objects from one static chain linked through m__poolnxt,
 * so the whole program shares a single pool. m_MakeBufferedPool creates a head node and a second
 * head for a spare chain, then passes an instance to c_ScratchPoolHub.m_Register. After that,
 * m_Allocate steps along the chain and p_BeginFrame rewinds it.
 */
package uk.seltedor.baseball;

class c_ScratchPool21 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_Sampler2D_Uniform m_buffer;
    static c_Sampler2D_Uniform m_pointer;
    static String m_poolName;
    
    public static c_Sampler2D_Uniform m_Allocate()
    {
        // Example: three calls on a fresh pool give head, n1, n2, n3 with m_allocationCount at 3.
        // After a rewind, three calls reuse n1 to n3 and a fourth adds n4.
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=new c_Sampler2D_Uniform().m_Sampler2D_Uniform_new();
            m_allocationCount+=1;
        }
        m_pointer = (c_Sampler2D_Uniform)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_Sampler2D_Uniform m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_Sampler2D_Uniform().m_Sampler2D_Uniform_new();
        m_poolName=t_poolname;
        m_buffer=new c_Sampler2D_Uniform().m_Sampler2D_Uniform_new();
        c_ScratchPool21 t_v=new c_ScratchPool21().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    public final c_ScratchPool21 m_ScratchPool_new(c_Sampler2D_Uniform t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool21 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_Sampler2D_Uniform.m_pool;
            c_Sampler2D_Uniform.m_pool = m_pointer;
        } else
        {
            m_pointer = c_Sampler2D_Uniform.m_pool;
        }
        return 0;
    }
}
