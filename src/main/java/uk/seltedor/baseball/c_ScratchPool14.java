/*
 * Provides pooled c_CachedTextPacketFR_StyleAtt objects, linked into chains by m__poolnxt and
 * handed out in order by a static cursor. m_MakeBufferedPool creates a head, a spare head and a
 * registered pool instance. p_BeginFrame swaps the spare with c_CachedTextPacketFR_StyleAtt.m_pool
 * on each call, so the objects used in one frame sit in the idle chain during the next.
 */
package uk.seltedor.baseball;

class c_ScratchPool14 implements c_IPoolValidation
{

    static c_CachedTextPacketFR_StyleAtt m_pointer = null;
    static c_CachedTextPacketFR_StyleAtt m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_CachedTextPacketFR_StyleAtt m_Allocate()
    {
        // m_allocationCount grows only here, so it counts the nodes created across both chains,
        // not the allocations made in one frame.
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_CachedTextPacketFR_StyleAtt().m_CachedTextPacketFR_StyleAtt_new();
            m_allocationCount++;
        }
        m_pointer = (c_CachedTextPacketFR_StyleAtt) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_CachedTextPacketFR_StyleAtt m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_CachedTextPacketFR_StyleAtt poolStart = new c_CachedTextPacketFR_StyleAtt().m_CachedTextPacketFR_StyleAtt_new();
        m_poolName = _poolName;
        m_buffer = new c_CachedTextPacketFR_StyleAtt().m_CachedTextPacketFR_StyleAtt_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool14()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool14 m_ScratchPool_new(c_CachedTextPacketFR_StyleAtt p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool14 m_ScratchPool_new2()
    {
        return this;
    }


    // swaps the spare buffer with the type's pool and rewinds to its head
    @Override
    public  final int p_BeginFrame()
    {

        // With no spare, the same single chain is reused from its head on every call.
        if (m_buffer != null)
        {
            m_pointer = m_buffer;
            m_buffer = c_CachedTextPacketFR_StyleAtt.m_pool;
            c_CachedTextPacketFR_StyleAtt.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_CachedTextPacketFR_StyleAtt.m_pool;
        }
        return 0;
    }

}
