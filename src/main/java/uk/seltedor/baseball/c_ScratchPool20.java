/*
 * Reuses c_TiledSlicedImagePacket objects across frames from chains linked through m__poolnxt.
 * m_Allocate moves the static cursor to the next node and adds one when the chain ends.
 * p_BeginFrame swaps in the spare chain and rewinds, and m_MakeBufferedPool creates both heads and
 * registers with c_ScratchPoolHub.
 */
package uk.seltedor.baseball;

class c_ScratchPool20 implements c_IPoolValidation
{

    static c_TiledSlicedImagePacket m_pointer = null;
    static c_TiledSlicedImagePacket m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_TiledSlicedImagePacket m_Allocate()
    {
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_TiledSlicedImagePacket().m_TiledSlicedImagePacket_new();
            m_allocationCount++;
        }
        // The returned node becomes the cursor, so the next call starts from it. Nodes before it
        // are not handed out again until a rewind.
        m_pointer = (c_TiledSlicedImagePacket) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_TiledSlicedImagePacket m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_TiledSlicedImagePacket poolStart = new c_TiledSlicedImagePacket().m_TiledSlicedImagePacket_new();
        m_poolName = _poolName;
        m_buffer = new c_TiledSlicedImagePacket().m_TiledSlicedImagePacket_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool20()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool20 m_ScratchPool_new(c_TiledSlicedImagePacket p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool20 m_ScratchPool_new2()
    {
        return this;
    }


    // swaps the spare buffer with the type's pool and rewinds to its head
    @Override
    public  final int p_BeginFrame()
    {

        // On its first call this puts the spare head made by m_MakeBufferedPool into
        // c_TiledSlicedImagePacket.m_pool.
        if (m_buffer != null)
        {
            m_pointer = m_buffer;
            m_buffer = c_TiledSlicedImagePacket.m_pool;
            c_TiledSlicedImagePacket.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_TiledSlicedImagePacket.m_pool;
        }
        return 0;
    }

}
