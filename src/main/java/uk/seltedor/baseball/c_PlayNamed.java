/*
 * Runs a doodad that, once triggered, calls c_NamedChannel.m_Play with two string expressions and
 * two float expressions parsed from a phrase tuple. Instances come from a pool: m__Inst_Allocate
 * reuses a pooled entry when one is linked after the pool head. Parsing fills a pooled instance
 * and appends it to the doodad gel.
 */
package uk.seltedor.baseball;

class c_PlayNamed extends c_Doodad_X{
	static c_PlayNamed m__inst_pool;
	public final c_PlayNamed m_PlayNamed_new(){
		super.m_Doodad_X_new();
		m_exps=new c_Expression[4];
		return this;
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public static c_PlayNamed m__Inst_Allocate(){
		// With no spare pooled entry a new instance comes from the factory; otherwise the first
		// entry's flags are reset to 0 before it is unlinked.
		if(m__inst_pool.p_Alone()){
			return (c_PlayNamed)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_PlayNamed)m__inst_pool.m_nxt.p_Remove2();
		}
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_PlayNamed().m_PlayNamed_new();
	}
	public static c_PlayNamed m__Inst_CreatePool(){
		return new c_PlayNamed().m_PlayNamed_new();
	}
	@Override
	public final int p_Parse(String t_inputString_red){
		c_PlayNamed t_pa_red=m__Inst_Allocate();
		t_pa_red.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_p_red=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_pa_red.m_exps[0]=t_p_red.p_PopParameter(c_EX_String.m_inst);
		t_pa_red.m_exps[1]=t_p_red.p_PopParameter(c_EX_String.m_inst);
		t_pa_red.m_exps[2]=t_p_red.p_PopParameter(c_EX_Float.m_one);
		t_pa_red.m_exps[3]=t_p_red.p_PopParameter(c_EX_Float.m_one);
		t_pa_red.p_ParseCaveats();
		(c_Doodad.m_gelForDoodads()).p_AppendDoodad(t_pa_red);
		t_p_red.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel_red){
		// The fourth expression is truncated to int, so 2.9 becomes 2.
		c_NamedChannel.m_Play((m_exps[0].p_AsString()),(m_exps[1].p_AsString()),m_exps[2].p_AsFloat(),(int)m_exps[3].p_AsFloat());
		return 0;
	}
}
