/*
 * The uppercase variant of the case doodad. It takes instances from its own static pool list, or
 * makes one through p__Inst_Fact when the pool offers none. Text is rewritten with the GUI
 * interface's p_ToUpperCase.
 */
package uk.seltedor.baseball;

class c_ToUpperCase extends c_ToCase{
	static c_ToUpperCase m__inst_pool;
	public final c_ToUpperCase m_ToUpperCase_new(){
		super.m_ToCase_new();
		return this;
	}
	public static c_ToUpperCase m__Inst_CreatePool(){
		return (new c_ToUpperCase().m_ToUpperCase_new());
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_ToUpperCase.m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_ToUpperCase().m_ToUpperCase_new());
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ToUpperCase t_instance=bb_std_lang.as(c_ToUpperCase.class,m_instance);
		return 0;
	}
	public static c_ToUpperCase m__Inst_Allocate(){
		// When p_Alone is true a new instance is built; otherwise the head's next node has its
		// flags cleared and is removed from the list with p_Remove2 for reuse.
		if(c_ToUpperCase.m__inst_pool.p_Alone()){
			return (c_ToUpperCase)c_ToUpperCase.m__inst_pool.p__Inst_Fact();
		}
		c_ToUpperCase.m__inst_pool.m_nxt.m__flags=0;
		return (c_ToUpperCase)c_ToUpperCase.m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public final c_ToCase p_AllocateType(){
		return c_ToUpperCase.m__Inst_Allocate();
	}
	@Override
	public final void p_ConvertToCase(c_GelText t_tgel){
		t_tgel.m_rawtext=c_GUIInterface.m_Get().p_ToUpperCase(t_tgel.m_rawtext);
	}
}
