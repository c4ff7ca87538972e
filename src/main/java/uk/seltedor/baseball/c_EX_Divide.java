/*
 * Implements an inline float division of the first child by the second. When the operator
 * character appears twice in a row, p_Make instead treats the rest of the line as consumed and
 * produces no node.
 */
package uk.seltedor.baseball;

class c_EX_Divide extends c_EX_InlineFloatOp{
	public final c_EX_Divide m_EX_Divide_new(){
		super.m_EX_InlineFloatOp_new();
		return this;
	}
	@Override public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Divide m_inst;
	static c_EX_Divide m__inst_pool;
	static int m_tokenLength;
	static String m_TOKEN;
	public static c_EX_Divide m__Inst_Allocate(){
		c_EX_Divide t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_Divide)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_Divide)t_pool.m_nxt.p_Remove2();
	}
	public static c_EX_Divide m__Inst_CreatePool(){
		return (new c_EX_Divide()).m_EX_Divide_new();
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_Divide()).m_EX_Divide_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override public final float p_AsFloat(){
		// This is Java float division, so a zero divisor gives Infinity or NaN rather than an
		// exception.
		return m_children0.p_AsFloat()/m_children1.p_AsFloat();
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke += m_tokenLength;
		// The length check comes first, so the character read never runs past the end of the line.
		// At the end of the line, or before a different character, a normal divide node is
		// returned.
		if(bb_std_lang.length(c_Phrase.m_line)<=c_Phrase.m_toke || c_Phrase.m_line[c_Phrase.m_toke]!=p_token().charAt(0)){
			return m__Inst_Allocate();
		}else{
			// The token repeated consumes the rest of the line
			c_Phrase.m_toke=bb_std_lang.length(c_Phrase.m_line);
		}
		// Null tells the caller that no expression was produced for the rest of the line.
		return null;
	}
}
