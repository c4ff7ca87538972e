/*
 * A script doodad that fades a channel picked by name, with the name and the two numbers held as
 * expressions. p_Parse fills a pooled or new instance and appends it to the doodad gel. p_Update2
 * evaluates all three expressions and hands them to c_NamedChannel.m_Fade.
 */
package uk.seltedor.baseball;

class c_FadeNamed extends c_Doodad_X {
	static c_FadeNamed m__inst_pool;
	public final c_FadeNamed m_FadeNamed_new() {
		super.m_Doodad_X_new();
		m_exps=new c_Expression[3];
		return this;
	}
	public static c_FadeNamed m__Inst_CreatePool() {
		return new c_FadeNamed().m_FadeNamed_new();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_FadeNamed().m_FadeNamed_new();
	}
	public static c_FadeNamed m__Inst_Allocate() {
		c_FadeNamed t_pool=c_FadeNamed.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_FadeNamed)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_FadeNamed)t_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_data) {
		c_FadeNamed t_fade=c_FadeNamed.m__Inst_Allocate();
		t_fade.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The order is name, then two floats, with defaults of the string constant, one and zero.
		// The name is read as a string and the two numbers as floats.
		t_fade.m_exps[0]=t_phrase.p_PopParameter(c_EX_String.m_inst);
		t_fade.m_exps[1]=t_phrase.p_PopParameter(c_EX_Float.m_one);
		t_fade.m_exps[2]=t_phrase.p_PopParameter(c_EX_Float.m_zero);
		t_fade.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_fade);
		t_phrase.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel) {
		c_NamedChannel.m_Fade(m_exps[0].p_AsString(),m_exps[1].p_AsFloat(),m_exps[2].p_AsFloat());
		return 0;
	}
}
