/*
 * Recycles c_BillboardPacket objects through a chain linked by m__poolnxt. m_Allocate walks a
 * static cursor forward and adds nodes at the end, and p_BeginFrame sets that cursor back to a
 * head. m_MakeBufferedPool prepares the first head and a spare one, then registers with
 * c_ScratchPoolHub.
 */
package uk.seltedor.baseball;

class c_ScratchPool12 implements c_IPoolValidation
{

    static c_BillboardPacket m_pointer = null;
    static c_BillboardPacket m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_BillboardPacket m_Allocate()
    {
        if (m_pointer.m__poolnxt == null)
        {
            // Example: on a fresh head, the first call adds node N1 and the second adds N2, which
            // leaves m_allocationCount at 2. Later frames walk over N1 and N2 again without
            // creating them.
            m_pointer.m__poolnxt = new c_BillboardPacket().m_BillboardPacket_new();
            m_allocationCount++;
        }
        m_pointer = (c_BillboardPacket) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_BillboardPacket m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_BillboardPacket poolStart = new c_BillboardPacket().m_BillboardPacket_new();
        m_poolName = _poolName;
        m_buffer = new c_BillboardPacket().m_BillboardPacket_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool12()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool12 m_ScratchPool_new(c_BillboardPacket p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool12 m_ScratchPool_new2()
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
            m_buffer = c_BillboardPacket.m_pool;
            c_BillboardPacket.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_BillboardPacket.m_pool;
        }
        return 0;
    }

}
