/*
 * Expression for probe(x, y): each evaluation moves a probe to the two tuple values and reports
 * what that probe touched since the previous evaluation. Reading the contact clears it, so each
 * result covers one interval. The probe is created on first use and freed when the expression is
 * shelved.
 */
package uk.seltedor.baseball;

class c_EX_Probe extends c_ExpressionWithTuple
{
	/**
	 * Null until the first p_AsBool or p_AsString call, and null again after p_Shelve.
	 */
	c_Probe m_probe;
	
	public final c_EX_Probe m_EX_Probe_new()
	{
		super.m_ExpressionWithTuple_new();
		m_probe = null;
		return this;
	}
	
	public static c_EX_Probe m__Inst_CreatePool()
	{
		return new c_EX_Probe().m_EX_Probe_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_Probe().m_EX_Probe_new();
	}
	static c_EX_Probe m__inst_pool;

	static c_EX_Probe m_inst;

	@Override
	public final boolean p_AsBool()
	{
		// On the very first call there is no probe yet, so the result is false and only the
		// position is set.
		boolean contact = false;
		if (m_probe != null)
		{
			contact = m_probe.m_contact.compareTo(bb_gel.g_REFTYPE_NONE) != 0;
			m_probe.m_contact = bb_gel.g_REFTYPE_NONE;
		}
		else
		{
			m_probe = c_Probe.m_Allocate();
		}
		m_probe.m_x = m_children[0].p_AsFloat();
		m_probe.m_y = m_children[1].p_AsFloat();

		return contact;
	}

	@Override
	public final String p_AsString()
	{
		// Same read-and-clear as p_AsBool, but gives the contact as text; it is empty on the first
		// call.
		String contact = bb_empty.g_emptyString;
		if (m_probe != null)
		{
			contact = bb_gel.g_UnHashRef(m_probe.m_contact);
			m_probe.m_contact = bb_gel.g_REFTYPE_NONE;
		}
		else
		{
			m_probe = c_Probe.m_Allocate();
		}
		m_probe.m_x = m_children[0].p_AsFloat();
		m_probe.m_y = m_children[1].p_AsFloat();

		return contact;
	}


	@Override
	public final float p_AsFloat()
	{
		return bb_numberparser.g_TryStrToFloat(p_AsString());
	}

		
	@Override
	public final int p_Bake2(c_PooledNode2 node)
	{
		return 0;
	}

	final public static c_EX_Probe m__Inst_Allocate()
	{
		if (c_EX_Probe.m__inst_pool.p_Alone())
		{
			return (c_EX_Probe)c_EX_Probe.m__inst_pool.p__Inst_Fact();
		}
		else
		{
			c_EX_Probe.m__inst_pool.m_nxt.m__flags = 0;
			return (c_EX_Probe)c_EX_Probe.m__inst_pool.m_nxt.p_Remove2();
		}
	}
	
	@Override
	public final c_Expression p_Make()
	{
		// leave the opening bracket of the token for the tuple
		c_Phrase.m_toke += p_token().length() - 1;
		c_Phrase.m_RequestTuple();
		return c_EX_Probe.m__Inst_Allocate();
	}

	@Override
	public final int p_ParamsAfter()
	{
		return 2;
	}
		
	@Override
	public final String p_token()
	{
		return "probe(";
	}
	
	@Override
	public final int p_Shelve()
	{
		if (m_probe != null)
		{
			// Freeing here keeps a reused pooled instance from inheriting an old probe.
			m_probe.p_Free();
			m_probe = null;
		}
		
		super.p_Shelve();
		return 0;
	}
	
	@Override
	public final float p_Compare7(c_Expression expr)
	{
		// Before AsBool or AsString has run there is no probe, so the contact is empty.
		String contact = m_probe != null ? bb_gel.g_UnHashRef(m_probe.m_contact) : bb_empty.g_emptyString;
		// Unlike the As methods, this only reads the contact and does not clear it.
		return contact.compareTo(expr.p_AsString());
	}
}
