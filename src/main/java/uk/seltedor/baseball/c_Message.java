/*
 * Pooled doodad that, on each update, evaluates its two captured expressions as strings. It sends
 * them as key and value to c_GUIInterface's SendMessage between a push and a pop of render-time
 * volatiles.
 */
package uk.seltedor.baseball;

class c_Message extends c_Doodad_2
{
	// Functions:
	public final c_Message m_Message_new()
	{
		super.m_Doodad_2_new();
		return this;
	}
	
	// Fields:
	static c_Message m__inst_pool;
	
	// Methods:
	public static c_Message m__Inst_CreatePool()
	{
		return new c_Message().m_Message_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool(){  return m__inst_pool; }
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){  return new c_Message().m_Message_new(); }
	
	public static c_Message m__Inst_Allocate()
	{
		c_Message pool=c_Message.m__inst_pool;
		// If p_Alone holds for the pool head, a new instance is built; otherwise the node after it
		// has its flags cleared and is unlinked for reuse.
		if(pool.p_Alone())
		{
			return(c_Message)(pool.p__Inst_Fact());
		}
		pool.m_nxt.m__flags=0;
		return(c_Message)(pool.m_nxt.p_Remove2());
	}
	
	@Override
	public final int p_Parse(String s)
	{
		c_Phrase p_data=c_Phrase.m_ParseFromBuffer(null);
		c_Message p_obj=m__Inst_Allocate();
		p_obj.p_CaptureExps(2);
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel renderer)
	{
		bb_gui_frameworks.g_PushRenderTimeVolatiles();
		String t_value=m_exps1.p_AsString();
		String t_key=m_exps0.p_AsString();
		c_GUIInterface.m_Get().p_SendMessage(t_key,t_value);
		bb_gui_frameworks.g_PopRenderTimeVolatiles();
		return 0;
	}
}
