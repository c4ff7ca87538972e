/*
 * Reuses c_PhysicsObject objects from a chain linked through m__poolnxt. m_Allocate advances a
 * static cursor m_pointer and adds nodes only past the end. m_MakePool creates just one head and
 * no spare before registering with c_ScratchPoolHub.
 */
package uk.seltedor.baseball;

class c_ScratchPool15 implements c_IPoolValidation
{

    static c_PhysicsObject m_pointer = null;
    static c_PhysicsObject m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_PhysicsObject m_Allocate()
    {
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_PhysicsObject().m_PhysicsObject_new();
            m_allocationCount++;
        }
        m_pointer = m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_PhysicsObject m_MakePool(String _poolName, int _priority)
    {

        c_PhysicsObject poolStart = new c_PhysicsObject().m_PhysicsObject_new();
        m_poolName = _poolName;
        c_ScratchPoolHub.m_Register((new c_ScratchPool15()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool15 m_ScratchPool_new(c_PhysicsObject p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool15 m_ScratchPool_new2()
    {
        return this;
    }


    // swaps the spare buffer with the type's pool and rewinds to its head
    @Override
    public  final int p_BeginFrame()
    {

        // m_MakePool does not set m_buffer, so while m_buffer is still null this takes the else
        // branch and rewinds the single chain on each call.
        if (m_buffer != null)
        {
            m_pointer = m_buffer;
            m_buffer = c_PhysicsObject.m_pool;
            c_PhysicsObject.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_PhysicsObject.m_pool;
        }
        return 0;
    }

}
