/*
 * Hands out reusable c_CameraSnapshot objects from chains linked through m__poolnxt, and grows a
 * chain only when its end is reached. m_MakeBufferedPool builds a head and a spare head and
 * registers an instance with c_ScratchPoolHub. p_BeginFrame then points the static cursor
 * m_pointer back at a head, and m_Allocate walks forward from there.
 */
package uk.seltedor.baseball;

class c_ScratchPool implements c_IPoolValidation
{

    static c_CameraSnapshot m_pointer = null;
    static c_CameraSnapshot m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_CameraSnapshot m_Allocate()
    {
        // m_pointer must be set before this runs. After a rewind, a chain of three nodes serves
        // three calls with no new objects, and m_allocationCount stays the same.
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_CameraSnapshot().m_CameraSnapshot_new2();
            m_allocationCount++;
        }
        m_pointer = m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_CameraSnapshot m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_CameraSnapshot poolStart = new c_CameraSnapshot().m_CameraSnapshot_new2();
        m_poolName = _poolName;

        m_buffer = new c_CameraSnapshot().m_CameraSnapshot_new2();

        c_ScratchPoolHub.m_Register((new c_ScratchPool()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool m_ScratchPool_new(c_CameraSnapshot p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool m_ScratchPool_new2()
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
            m_buffer = c_CameraSnapshot.m_pool;
            c_CameraSnapshot.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_CameraSnapshot.m_pool;
        }
        return 0;
    }

}
