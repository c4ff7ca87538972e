/*
 * A script element that takes an instance from a pool when parsed and captures one expression on
 * it. On each update it sends that expression's text to the debug console.
 */
package uk.seltedor.baseball;

class c_ConsolePrint extends c_Doodad_1{
	public c_ConsolePrint(){
	}
	public final c_ConsolePrint m_ConsolePrint_new(){
		super.m_Doodad_1_new();
		return this;
	}
	static c_ConsolePrint m__inst_pool;
	public static c_ConsolePrint m__Inst_CreatePool(){
		return new c_ConsolePrint().m_ConsolePrint_new();
	}
	// Reuses a pooled instance when one is available, otherwise creates a new one
	public static c_ConsolePrint m__Inst_Allocate(){
		// The pool head works as a list sentinel, so when it is alone nothing is pooled and a new
		// instance is built. Otherwise its next entry has its flags reset to 0 and is unlinked
		// before being returned.
		if(m__inst_pool.p_Alone()){
			return (c_ConsolePrint)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags=0;
		return (c_ConsolePrint)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_ConsolePrint().m_ConsolePrint_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final int p_Parse(String t_script){
		c_Phrase.m_ParseFromBuffer(null);
		m__Inst_Allocate().p_CaptureExps(1);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		c_DebugConsole.m_Notify(m_exps0.p_AsString());
		return 0;
	}
}
