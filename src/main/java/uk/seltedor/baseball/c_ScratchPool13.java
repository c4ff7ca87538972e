/*
 * Reuses c_TiledImagePacket objects across frames by walking chains linked through m__poolnxt with
 * the shared static cursor m_pointer. m_MakeBufferedPool makes the starting head and a spare,
 * records the name and registers an instance with c_ScratchPoolHub. The constructor of that
 * instance aims the cursor at the head, and p_BeginFrame rewinds it later.
 */
package uk.seltedor.baseball;

class c_ScratchPool13 implements c_IPoolValidation
{

    static c_TiledImagePacket m_pointer = null;
    static c_TiledImagePacket m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_TiledImagePacket m_Allocate()
    {
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_TiledImagePacket().m_TiledImagePacket_new();
            m_allocationCount++;
        }
        m_pointer = (c_TiledImagePacket) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_TiledImagePacket m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_TiledImagePacket poolStart = new c_TiledImagePacket().m_TiledImagePacket_new();
        m_poolName = _poolName;
        m_buffer = new c_TiledImagePacket().m_TiledImagePacket_new();

        // The constructor writes the static m_pointer, so m_Allocate can use the cursor from here
        // on, even before any p_BeginFrame.
        c_ScratchPoolHub.m_Register((new c_ScratchPool13()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool13 m_ScratchPool_new(c_TiledImagePacket p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool13 m_ScratchPool_new2()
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
            m_buffer = c_TiledImagePacket.m_pool;
            c_TiledImagePacket.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_TiledImagePacket.m_pool;
        }
        return 0;
    }

}
