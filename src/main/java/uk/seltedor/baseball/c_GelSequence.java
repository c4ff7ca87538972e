/*
 * Picks one image from a list of sources based on the shared animation frame and passes it, with
 * this gel's doodad, colour and flags, to a single child draw gel that does the drawing. Size,
 * handle, position and angle setters are forwarded to that child. Imprinting copies the frame
 * range and sources to an instance, and shelving resets it for pooled reuse.
 */
package uk.seltedor.baseball;

class c_GelSequence extends c_Gel
{
	static c_GImage[] m_EmptyList;
	static c_GelSequence m__inst_pool;

		c_GImage[] m_sources;
		float m_first;
		float m_last;
		float m_frameCount;
		/**
		 * Number of times the source list cycles across the first-to-last frame range.
		 */
		float m_repeats;
	@Override
	public final int p_StateRequirements(c_Bitfield bf)
	{
		
		if(m_sources.length != 0)
			for(int i = 0; i < bb_std_lang.length(m_sources); i++)
				if(m_sources[i] != null)
					m_sources[i].p_StateRequirements(bf);
		return -1;
	}

	@Override
	public int p_Draw()
	{
		// Example: first 0, last 9, five sources, two repeats, frame 7 gives 7*5*2/10 = 7, and 7 %
		// 5 picks source 2.
		float f;

	// Only draw while the anim frame lies within this sequence
		if((c_GelAnimInstance.m_animFrame < m_first)|| (c_GelAnimInstance.m_animFrame >= m_last + 1))
			return 0;

	// Pick the source image for this frame, keeping the index within 0 <= index < frameCount
		f = (int)((c_GelAnimInstance.m_animFrame - m_first) * m_frameCount * m_repeats/
			(m_last + 1 - m_first)) % m_frameCount;

	// Pass the draw parameters to the child and draw it.
		c_GelDraw c = (c_GelDraw)m_child;
		c.m_doodad = m_doodad;
		c.m_colour = m_colour;
		c.m_source = m_sources[(int)f];
		c.p_SetFlags(p_GetFlags());

		// The global tween is saved and restored so the child sees this sequence's progress
		// without disturbing later draws.
		float oldTween = c_Tweener.m_tween;
		// Progress through the range, e.g. frame 15 of 10..20 gives 0.5; a single-frame range uses
		// 0 to avoid dividing by zero.
		c_Tweener.m_tween = (m_last != m_first) ? (c_GelAnimInstance.m_animFrame - m_first)/(m_last - m_first) : 0.0F;
		c.p_Draw();
		c.m_doodad = null;
		c_Tweener.m_tween = oldTween;
		c.m_colour = null;

		return 0;
	}

	public c_GelSequence()
	{
		super();
		m_repeats = 1;
		m_first = m_last = m_frameCount = 0.0F;
		m_sources = new c_GImage[0];
	}

	@Override
	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelSequence seq;

		seq = bb_std_lang.as(c_GelSequence.class, m_instance);
		seq.m_first = m_first;
		seq.m_last = m_last;
		seq.m_frameCount = m_frameCount;
		seq.m_repeats = m_repeats;
		// The source array is shared by reference, not copied.
		seq.m_sources = m_sources;

		return 0;
	}

	@Override
	public int p_SetPosition(float x, float y)
	{
		c_Gel c = (c_Gel)m_child;

		m_trans.m_x = x;
		m_trans.m_y = y;
		c.p_SetPosition(x, y);

		return 0;
	}

	@Override
	public int p_SetWidth( float w)
	{
		c_Gel c = (c_Gel)m_child;
		c.p_SetWidth(w);
		return 0;
	}

	@Override
	public int p_SetHeight(float h)
	{
		c_Gel c = (c_Gel)m_child;
		c.p_SetHeight(h);
		return 0;
	}

	@Override
	public int p_SetHandle( float x,  float y)
	{
		c_Gel c = (c_Gel)m_child;
		c.p_SetHandle(x, y);
		return 0;
	}

	@Override
	public int p_SetAngle( float a)
	{
		c_Gel c = (c_Gel)m_child;
		m_trans.p_SetAngle(a);
		c.p_SetAngle(a);
		return 0;
	}

	@Override
	public int p_Shelve()
	{
		super.p_Shelve();
		m_repeats = 1;
		m_sources = m_EmptyList;
		return 0;
	}

	public static c_GelSequence m__Inst_Allocate()
	{
		c_GelSequence n = m__inst_pool;
		c_Instantiatable inst;
		// An empty pool builds a new object; otherwise the next pooled one has its flags cleared
		// and is unlinked.
		if(n.p_Alone())
			inst = n.p__Inst_Fact();
		else
		{
			n.m_nxt.m__flags = 0;
			inst = n.m_nxt.p_Remove2();
		}
		return ((c_GelSequence)inst);
	}
	public static c_GelSequence m__Inst_CreatePool()
	{
		return new c_GelSequence().m_GelSequence_new();
	}
	@Override
	public c_Instantiatable p__Inst_Fact()
	{
		return (new c_GelSequence().m_GelSequence_new());
	}
	@Override
	public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	
	public final c_GelSequence m_GelSequence_new(){super.m_Gel_new();return this;}
}
