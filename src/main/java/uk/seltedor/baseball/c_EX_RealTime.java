/*
 * Expression giving the script clock in seconds; p_Make returns this instance rather than a pooled
 * copy, and it is complete as soon as it is made.
 */
package uk.seltedor.baseball;

class c_EX_RealTime extends c_EX_NonInstantiated
{
	public final c_EX_RealTime m_EX_RealTime_new()
	{
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	@Override
	public final String p_token()
	{
		return m_TOKEN;
	}

	static String m_TOKEN;
	
	public static c_EX_RealTime m__Inst_CreatePool()
	{
		return new c_EX_RealTime().m_EX_RealTime_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_RealTime().m_EX_RealTime_new();
	}
	static c_EX_RealTime m__inst_pool;

	static c_EX_RealTime m_inst;

	@Override
	public final float p_AsFloat()
	{
		// g_scriptMS is divided by 1000, so 2500 gives 2.5.
		return (float)bb_geltimewarp.g_scriptMS / 1000.0F;
	}

	@Override
	public final String p_AsString()
	{
		return String.valueOf(p_AsFloat());
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		return this;
	}
	
	@Override
	public final boolean p_Complete()
	{
		return true;
	}
	
	@Override
	public final boolean p_IsConst()
	{
		// Not constant, so the time is read again on every evaluation rather than fixed.
		return false;
	}
	static int m_tokenLength;

}
