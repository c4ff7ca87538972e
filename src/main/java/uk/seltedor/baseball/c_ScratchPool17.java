/*
 * Gives out reusable c_SortedLayer objects from chains linked by m__poolnxt, and tracks the
 * position with the static cursor m_pointer. m_MakeBufferedPool builds a head and a spare head and
 * registers with c_ScratchPoolHub. m_Allocate must come after the cursor is set, and p_BeginFrame
 * exchanges the spare with c_SortedLayer.m_pool before rewinding.
 */
package uk.seltedor.baseball;

class c_ScratchPool17 implements c_IPoolValidation
{

    static c_SortedLayer m_pointer = null;
    static c_SortedLayer m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_SortedLayer m_Allocate()
    {
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_SortedLayer().m_SortedLayer_new();
            m_allocationCount++;
        }
        // After a rewind to head H with H→A→B, two calls return A and then B. A third call adds C
        // and raises m_allocationCount by one.
        m_pointer = (c_SortedLayer) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_SortedLayer m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_SortedLayer poolStart = new c_SortedLayer().m_SortedLayer_new();
        m_poolName = _poolName;
        m_buffer = new c_SortedLayer().m_SortedLayer_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool17()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool17 m_ScratchPool_new(c_SortedLayer p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool17 m_ScratchPool_new2()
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
            m_buffer = c_SortedLayer.m_pool;
            c_SortedLayer.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_SortedLayer.m_pool;
        }
        return 0;
    }

}
