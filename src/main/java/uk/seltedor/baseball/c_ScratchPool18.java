/*
 * Recycles c_NetRenderPacket objects through chains linked by m__poolnxt, so each frame reuses
 * what earlier frames created. Static fields hold the cursor, a spare head, a creation count and
 * the pool name. m_MakeBufferedPool fills them and registers with c_ScratchPoolHub, m_Allocate
 * steps forward, and p_BeginFrame restarts at a head.
 */
package uk.seltedor.baseball;

class c_ScratchPool18 implements c_IPoolValidation
{

    static c_NetRenderPacket m_pointer = null;
    static c_NetRenderPacket m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_NetRenderPacket m_Allocate()
    {
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_NetRenderPacket().m_NetRenderPacket_new();
            m_allocationCount++;
        }
        m_pointer = (c_NetRenderPacket) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_NetRenderPacket m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_NetRenderPacket poolStart = new c_NetRenderPacket().m_NetRenderPacket_new();
        m_poolName = _poolName;
        m_buffer = new c_NetRenderPacket().m_NetRenderPacket_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool18()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool18 m_ScratchPool_new(c_NetRenderPacket p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool18 m_ScratchPool_new2()
    {
        return this;
    }


    // swaps the spare buffer with the type's pool and rewinds to its head
    @Override
    public  final int p_BeginFrame()
    {

        // The swap leaves the chain filled on the previous call alone, while the other chain is
        // reused from its head.
        if (m_buffer != null)
        {
            m_pointer = m_buffer;
            m_buffer = c_NetRenderPacket.m_pool;
            c_NetRenderPacket.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_NetRenderPacket.m_pool;
        }
        return 0;
    }

}
