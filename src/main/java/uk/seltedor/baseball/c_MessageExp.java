/*
 * Pooled doodad holding one captured expression. Each update evaluates it as a string and passes
 * it to c_GUIInterface's OnUIMessage with an empty trigger, the same call the "message" console
 * command makes, but without the volatile push and pop that c_Message uses.
 */
package uk.seltedor.baseball;

class c_MessageExp extends c_Doodad_1
{
	// Functions:
	public final c_MessageExp m_MessageExp_new()
	{
		super.m_Doodad_1_new();
		return this;
	}
	
	// Fields:
	static c_MessageExp m__inst_pool;
	
	// Methods:
	public static c_MessageExp m__Inst_CreatePool()
	{
		return new c_MessageExp().m_MessageExp_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool(){  return (c_Instantiatable)m__inst_pool; }
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){  return new c_MessageExp().m_MessageExp_new(); }
	
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_MessageExp p_msg=bb_std_lang.as(c_MessageExp.class, m_instance);
		return 0;
	}
	
	public static c_MessageExp m__Inst_Allocate()
	{
		c_MessageExp pool=c_MessageExp.m__inst_pool;
		// Reuses the node after the pool head when one exists, clearing its flags before unlinking
		// it; otherwise it builds a fresh instance.
		if(pool.p_Alone())
		{
			return(c_MessageExp)(pool.p__Inst_Fact());
		}
		pool.m_nxt.m__flags=0;
		return(c_MessageExp)(pool.m_nxt.p_Remove2());
	}
	
	@Override
	public final int p_Parse(String s)
	{
		c_Phrase p_data=c_Phrase.m_ParseFromBuffer(null);
		c_MessageExp p_obj=m__Inst_Allocate();
		p_obj.p_CaptureExps(1);
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel renderer)
	{
		String t_key=m_exps0.p_AsString();
		c_GUIInterface.m_Get().p_OnUIMessage(t_key,bb_empty.g_emptyString);
		return 0;
	}
}
