/*
 * Captures one expression at parse time and, on each update, writes its string form to the disc
 * log through g_DiscLog.
 */
package uk.seltedor.baseball;

class c_GuiDebugPrint extends c_Doodad_1{
	static c_GuiDebugPrint m__inst_pool;
	public final c_GuiDebugPrint m_GuiDebugPrint_new(){
		super.m_Doodad_1_new();
		return this;
	}
	public static c_GuiDebugPrint m__Inst_CreatePool(){
		return (new c_GuiDebugPrint()).m_GuiDebugPrint_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_GuiDebugPrint()).m_GuiDebugPrint_new();
	}
	/**
	 * Reuses the next pooled node after clearing its flags. A new node is made only when the pool
	 * head is alone.
	 */
	public static c_GuiDebugPrint m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_GuiDebugPrint)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_GuiDebugPrint)m__inst_pool.m_nxt.p_Remove2();
		}
	}
	@Override
	public final int p_Parse(String t_inst){
		c_Phrase.m_ParseFromBuffer(null);
		c_GuiDebugPrint t_node=m__Inst_Allocate();
		// The expression is captured into m_exps0, which p_Update2 converts with p_AsString.
		t_node.p_CaptureExps(1);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		bb_disclog.g_DiscLog(m_exps0.p_AsString());
		return 0;
	}
}
