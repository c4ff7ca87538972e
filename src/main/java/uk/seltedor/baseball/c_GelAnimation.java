/*
 * Holds an animation's length, loop start and type, copies them onto its instance when imprinted,
 * and draws each child from the same transform stack. Instances come from a pool that reuses
 * shelved ones before making new ones.
 */
package uk.seltedor.baseball;

class c_GelAnimation extends c_Gel
{

	float m_length = 0.0f;
	float m_loopstart = 0.0f;
	int m_type = 0;

	@Override public final int p_Draw()
	{
		c_GMatrix t = m_transtack; // capture transtack so it can be restored for each child
		for (c_InstantiatableNode n = m_child; n != null; n = n.m_rsib)
		{
			m_transtack = t;
			n.p_Draw();
			// A sibling ring wraps back to the first child, so stopping here draws each child
			// once.
			if (n.m_rsib == m_child)
			{
				break;
			}
		}
		return 0;
	}

	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelAnimation ox = bb_std_lang.as(c_GelAnimation.class, m_instance);
        ox.m_length = this.m_length;
        ox.m_type = this.m_type;
		ox.m_loopstart = this.m_loopstart;
		return 0;
	}

	static c_GelAnimation m__inst_pool = null;

	@Override public final c_Instantiatable p__Inst_Pool()
	{
		return c_GelAnimation.m__inst_pool;
	}

	// Create a new pool
	public static c_GelAnimation m__Inst_CreatePool()
	{
		return new c_GelAnimation().m_GelAnimation_new();
	}

	// Get a new or recycled instance from the pool
	public static c_GelAnimation m__Inst_Allocate()
	{
		c_GelAnimation pool = c_GelAnimation.m__inst_pool;
		c_Instantiatable ox;
		// With nothing pooled, a fresh instance is built; otherwise the first pooled entry has its
		// flags zeroed and is unlinked for reuse.
		if (pool.p_Alone())
		{
			ox = pool.p__Inst_Fact();
		}
		else
		{
			pool.m_nxt.m__flags = 0;
			ox = pool.m_nxt.p_Remove2();
		}
		return (c_GelAnimation)ox;
	}

	public final c_GelAnimation m_GelAnimation_new()
	{
		super.m_Gel_new();
		return this;
	}

	@Override public final int p_Shelve()
	{
		// Only the loop start is reset here; length and type keep their values until the next
		// imprint.
		m_loopstart = 0.0f;
		super.p_Shelve();
		return 0;
	}

	@Override public final c_Instantiatable p__Inst_Fact()
	{
		return c_GelAnimation.m__Inst_CreatePool();
	}

}
