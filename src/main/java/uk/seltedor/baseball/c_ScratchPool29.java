/*
 * Hands out reusable c_UnsortedLayer objects from a static chain linked through m__poolnxt, shared
 * by the whole class. m_MakeBufferedPool builds a working head and a spare head and registers an
 * instance with c_ScratchPoolHub. m_Allocate advances along the chain, and p_BeginFrame rewinds it
 * at each frame.
 */
package uk.seltedor.baseball;

class c_ScratchPool29 implements c_IPoolValidation
{
    static int m_allocationCount;
    static c_UnsortedLayer m_buffer;
    static c_UnsortedLayer m_pointer;
    static String m_poolName;
    
    public static c_UnsortedLayer m_Allocate()
    {
        if(m_pointer.m__poolnxt==null)
        {
            m_pointer.m__poolnxt=(new c_UnsortedLayer().m_UnsortedLayer_new());
            m_allocationCount+=1;
        }
        m_pointer = (c_UnsortedLayer)m_pointer.m__poolnxt;
        return m_pointer;
    }
    
    public static c_UnsortedLayer m_MakeBufferedPool(String t_poolname,int t_hubid)
    {
        m_pointer=new c_UnsortedLayer().m_UnsortedLayer_new();
        m_poolName=t_poolname;
        m_buffer=new c_UnsortedLayer().m_UnsortedLayer_new();
        c_ScratchPool29 t_v=new c_ScratchPool29().m_ScratchPool_new(m_pointer);
        c_ScratchPoolHub.m_Register(t_v,t_hubid);
        return m_pointer;
    }
    
    /**
     * Although this is an instance method, it writes the static m_pointer. Building another
     * instance with a different entry therefore redirects m_Allocate for the whole class.
     */
    public final c_ScratchPool29 m_ScratchPool_new(c_UnsortedLayer t_firstEntry)
    {
        m_pointer = t_firstEntry;
        return this;
    }
    
    public final c_ScratchPool29 m_ScratchPool_new2()
    {
        return this;
    }
    
    @Override
    public final int p_BeginFrame()
    {
        if(m_buffer!=null)
        {
            m_pointer = m_buffer;
            m_buffer = c_UnsortedLayer.m_pool;
            c_UnsortedLayer.m_pool = m_pointer;
        } else
        {
            m_pointer = c_UnsortedLayer.m_pool;
        }
        return 0;
    }
}
