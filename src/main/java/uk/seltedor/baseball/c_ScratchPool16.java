/*
 * Pools c_ClsPacket objects in chains joined by m__poolnxt, held in static fields so that every
 * instance of this class works on the same cursor and spare. m_MakeBufferedPool sets up both heads
 * and registers with c_ScratchPoolHub. m_Allocate hands out the next node, and p_BeginFrame
 * rewinds.
 */
package uk.seltedor.baseball;

class c_ScratchPool16 implements c_IPoolValidation
{

    static c_ClsPacket m_pointer = null;
    static c_ClsPacket m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_ClsPacket m_Allocate()
    {
        // Calling this before the constructor or p_BeginFrame has set m_pointer throws a
        // NullPointerException. A new node is added only at the chain's end.
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_ClsPacket().m_ClsPacket_new();
            m_allocationCount++;
        }
        m_pointer = (c_ClsPacket) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_ClsPacket m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_ClsPacket poolStart = new c_ClsPacket().m_ClsPacket_new();
        m_poolName = _poolName;
        m_buffer = new c_ClsPacket().m_ClsPacket_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool16()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool16 m_ScratchPool_new(c_ClsPacket p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool16 m_ScratchPool_new2()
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
            m_buffer = c_ClsPacket.m_pool;
            c_ClsPacket.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_ClsPacket.m_pool;
        }
        return 0;
    }

}
