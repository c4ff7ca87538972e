/*
 * Pools c_CachedTextPacketFR objects in chains linked by m__poolnxt and walked by the static
 * cursor m_pointer. m_MakeBufferedPool returns a new head, makes a spare head and registers an
 * instance with c_ScratchPoolHub. Each p_BeginFrame trades the spare for
 * c_CachedTextPacketFR.m_pool and rewinds, so the two chains take turns.
 */
package uk.seltedor.baseball;

class c_ScratchPool2 implements c_IPoolValidation
{

    static c_CachedTextPacketFR m_pointer = null;
    static c_CachedTextPacketFR m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_CachedTextPacketFR m_Allocate()
    {
        // m_allocationCount counts new nodes only, so five allocations on a chain that already
        // holds five nodes after its head add nothing to it.
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_CachedTextPacketFR().m_CachedTextPacketFR_new();
            m_allocationCount++;
        }
        m_pointer = (c_CachedTextPacketFR) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_CachedTextPacketFR m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_CachedTextPacketFR poolStart = new c_CachedTextPacketFR().m_CachedTextPacketFR_new();
        m_poolName = _poolName;
        m_buffer = new c_CachedTextPacketFR().m_CachedTextPacketFR_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool2()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool2 m_ScratchPool_new(c_CachedTextPacketFR p)
    {
        // This writes a static field, so the last instance constructed decides where the shared
        // cursor starts.
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool2 m_ScratchPool_new2()
    {
        return this;
    }


    // swaps the spare buffer with the type's pool and rewinds to its head
    @Override
    public  final int p_BeginFrame()
    {

        if (m_buffer != null)
        {
            m_pointer = m_buffer;
            m_buffer = c_CachedTextPacketFR.m_pool;
            c_CachedTextPacketFR.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_CachedTextPacketFR.m_pool;
        }
        return 0;
    }

}
