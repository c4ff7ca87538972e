/*
 * Hands out c_SlicedImagePacket objects from chains linked through m__poolnxt; each chain is
 * reused from its head after a rewind and grows only when more objects are needed.
 * m_MakeBufferedPool creates the first head and a spare, stores the name and registers an instance
 * with c_ScratchPoolHub at the given priority.
 */
package uk.seltedor.baseball;

class c_ScratchPool19 implements c_IPoolValidation
{

    static c_SlicedImagePacket m_pointer = null;
    static c_SlicedImagePacket m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_SlicedImagePacket m_Allocate()
    {
        // Example: with the chain H→A and the cursor at H, the first call returns A. The second
        // call finds A's link null, so it creates B, counts it and returns B.
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_SlicedImagePacket().m_SlicedImagePacket_new();
            m_allocationCount++;
        }
        m_pointer = (c_SlicedImagePacket) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_SlicedImagePacket m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_SlicedImagePacket poolStart = new c_SlicedImagePacket().m_SlicedImagePacket_new();
        m_poolName = _poolName;
        // This spare head becomes c_SlicedImagePacket.m_pool at the next p_BeginFrame.
        m_buffer = new c_SlicedImagePacket().m_SlicedImagePacket_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool19()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool19 m_ScratchPool_new(c_SlicedImagePacket p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool19 m_ScratchPool_new2()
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
            m_buffer = c_SlicedImagePacket.m_pool;
            c_SlicedImagePacket.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_SlicedImagePacket.m_pool;
        }
        return 0;
    }

}
