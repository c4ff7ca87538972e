/*
 * Sets the character spacing of a text gel from a parsed expression, and draws instances from a
 * pool headed by m__inst_pool.
 */
package uk.seltedor.baseball;

class c_TextKerning extends c_Doodad_1{
	static c_TextKerning m__inst_pool;
	public final c_TextKerning m_TextKerning_new(){
		super.m_Doodad_1_new();
		return this;
	}
	public static c_TextKerning m__Inst_CreatePool(){
		return new c_TextKerning().m_TextKerning_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (c_Instantiatable)(new c_TextKerning().m_TextKerning_new());
	}
	public static c_TextKerning m__Inst_Allocate(){
		c_TextKerning t_p=m__inst_pool;
		// When the pool head reports p_Alone, a new instance comes from the factory; otherwise the
		// node after the head has its flags cleared and is unlinked for reuse.
		if(t_p.p_Alone()){
			return (c_TextKerning)t_p.p__Inst_Fact();
		}
		t_p.m_nxt.m__flags=0;
		return (c_TextKerning)t_p.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null);
		c_TextKerning t_i=m__Inst_Allocate();
		t_i.p_CaptureExps(1);
		return 0;
	}
	public final int p_Update2(c_Gel t_ge){
		// The spacing is written, and the gel marked dirty, only when it differs from the current
		// value.
		float t_spacing=m_exps0.p_AsFloat();
		c_GelText t_g=(c_GelText)t_ge;
		if(t_g.m_charSpacing!=t_spacing){
			t_g.m_charSpacing=t_spacing;
			t_g.m_dirty=true;
		}
		return 0;
	}
}
