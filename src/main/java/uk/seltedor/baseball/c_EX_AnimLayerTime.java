/*
 * Expression tied to the time of c_AnimationLayer.m_current, which can be read as a float and
 * assigned through p_Set9. p_Make never pools: the parser gets this same instance back. Both reads
 * and writes go through the static current layer, so m_current must be set before evaluation or
 * assignment. p_Evaluate is the way to freeze the value.
 */
package uk.seltedor.baseball;

class c_EX_AnimLayerTime extends c_EX_NonInstantiated
{

	final public float p_AsFloat()
	{
		// Reads the time of whichever layer is AnimationLayer.current at evaluation time, not at
		// parse time.
		return c_AnimationLayer.m_current.m_time;
	}

	final public String p_AsString()
	{
		// Always the empty string, so a string context sees nothing rather than the time.
		return bb_empty.g_emptyString;
	}

	final public int p_Set9(c_Expression rhs)
	{
		// Assigning writes to AnimationLayer.current.time. The return value is always 0.
		c_AnimationLayer.m_current.m_time = rhs.p_AsFloat();

		return 0;
	}


	public final c_EX_AnimLayerTime m_EX_AnimLayerTime_new()
	{
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static String m_TOKEN;
	final public String p_token()
	{
		return m_TOKEN;
	}


	public static c_EX_AnimLayerTime m__Inst_CreatePool()
	{
		c_EX_AnimLayerTime tmp=new c_EX_AnimLayerTime();
		tmp.m_EX_AnimLayerTime_new();
		return tmp;
	}
	static c_EX_AnimLayerTime m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_AnimLayerTime tmp=new c_EX_AnimLayerTime();
		tmp.m_EX_AnimLayerTime_new();
		return tmp;
	}


	static c_EX_AnimLayerTime m_inst;
	static int m_tokenLength;

	final public boolean p_Complete()
	{
		// Reports itself complete unconditionally.
		return true;
	}

	final public c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		// Returns this shared instance instead of allocating, so every use reads the same current
		// layer.
		return this;
	}

	final public c_Expression p_Evaluate()
	{
		// Snapshots the current time as a new constant FloatExpression.
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
}
