/*
 * Supplies c_PaperPacket objects from a reusable linked chain, with m_pointer marking the last one
 * handed out. m_MakeBufferedPool creates a head node and a spare head, stores the pool name and
 * registers this pool with c_ScratchPoolHub at the given priority. Each p_BeginFrame moves the
 * cursor back to a head.
 */
package uk.seltedor.baseball;

class c_ScratchPool11 implements c_IPoolValidation
{

    static c_PaperPacket m_pointer = null;
    static c_PaperPacket m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_PaperPacket m_Allocate()
    {
        // The cursor's own node is never returned here: the call moves to the next node, and
        // creates and counts it only when the chain has ended.
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_PaperPacket().m_PaperPacket_new();
            m_allocationCount++;
        }
        m_pointer = (c_PaperPacket) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_PaperPacket m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_PaperPacket poolStart = new c_PaperPacket().m_PaperPacket_new();
        m_poolName = _poolName;
        m_buffer = new c_PaperPacket().m_PaperPacket_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool11()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool11 m_ScratchPool_new(c_PaperPacket p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool11 m_ScratchPool_new2()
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
            m_buffer = c_PaperPacket.m_pool;
            c_PaperPacket.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_PaperPacket.m_pool;
        }
        return 0;
    }

}
