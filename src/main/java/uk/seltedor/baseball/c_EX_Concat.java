/*
 * Implements a binary inline operator that joins the string forms of its two children. The parser
 * calls p_Make, which steps past the token and takes a pooled instance, and evaluation then reads
 * m_children0 and m_children1 as strings.
 */
package uk.seltedor.baseball;

class c_EX_Concat extends c_EX_InlineOp{
	public final c_EX_Concat m_EX_Concat_new(){
		super.m_EX_InlineOp_new();
		return this;
	}
	@Override public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Concat m_inst;
	static c_EX_Concat m__inst_pool;
	static int m_tokenLength;
	static String m_TOKEN;
	public static c_EX_Concat m__Inst_Allocate(){
		c_EX_Concat t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_Concat)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_Concat)t_pool.m_nxt.p_Remove2();
	}
	public static c_EX_Concat m__Inst_CreatePool(){
		return (new c_EX_Concat()).m_EX_Concat_new();
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_Concat()).m_EX_Concat_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override public final c_Expression p_Evaluate(){
		// The result is a new, unpooled c_EX_String holding the joined text.
		return (new c_EX_String()).m_EX_String_new(p_AsString());
	}
	@Override public final float p_AsFloat(){
		// The joined text is parsed as a number, so children "1" and "2" give "12", which yields
		// 12.0.
		return bb_numberparser.g_TryStrToFloat(p_AsString());
	}
	@Override public final String p_AsString(){
		return m_children0.p_AsString()+m_children1.p_AsString()+"";
	}
	@Override public final c_Expression p_Make(){
		// The shared parse cursor moves past the token before the node is built.
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}
}
