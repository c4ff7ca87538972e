/*
 * Keeps c_RenderToTexturePacket objects in chains joined by m__poolnxt, so they are reused frame
 * after frame instead of rebuilt. All state is static and shared by every instance:
 * m_ScratchPool_new and p_BeginFrame set the cursor m_pointer, and m_Allocate moves it on.
 * m_MakeBufferedPool creates the two heads and registers the pool with c_ScratchPoolHub.
 */
package uk.seltedor.baseball;

class c_ScratchPool10 implements c_IPoolValidation
{

    static c_RenderToTexturePacket m_pointer = null;
    static c_RenderToTexturePacket m_buffer = null;
    static int m_allocationCount = 0;
    static String m_poolName;

    public static c_RenderToTexturePacket m_Allocate()
    {
        if (m_pointer.m__poolnxt == null)
        {
            m_pointer.m__poolnxt = new c_RenderToTexturePacket().m_RenderToTexturePacket_new();
            m_allocationCount++;
        }
        m_pointer = (c_RenderToTexturePacket) m_pointer.m__poolnxt;
        return m_pointer;
    }

    public static c_RenderToTexturePacket m_MakeBufferedPool(String _poolName, int _priority)
    {

        c_RenderToTexturePacket poolStart = new c_RenderToTexturePacket().m_RenderToTexturePacket_new();
        m_poolName = _poolName;
        m_buffer = new c_RenderToTexturePacket().m_RenderToTexturePacket_new();

        c_ScratchPoolHub.m_Register((new c_ScratchPool10()).m_ScratchPool_new(poolStart), _priority);
        return poolStart;


    }

    public final c_ScratchPool10 m_ScratchPool_new(c_RenderToTexturePacket p)
    {
        m_pointer = p;

        return this;
    }

    public final c_ScratchPool10 m_ScratchPool_new2()
    {
        return this;
    }


    // swaps the spare buffer with the type's pool and rewinds to its head
    @Override
    public  final int p_BeginFrame()
    {

        if (m_buffer != null)
        {
            // Two chains take turns: if the pool was P and the spare B, after one call the pool is
            // B and the spare P, and after the next call it is back to P.
            m_pointer = m_buffer;
            m_buffer = c_RenderToTexturePacket.m_pool;
            c_RenderToTexturePacket.m_pool = m_pointer;
        }
        else
        {
            m_pointer = c_RenderToTexturePacket.m_pool;
        }
        return 0;
    }

}
