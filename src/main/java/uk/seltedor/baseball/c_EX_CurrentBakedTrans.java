/*
 * Parses a "bakedTrans." prefix and hands the rest of the token to a matching property expression
 * from c_EX_BakedTrans's shared property map. The result is whatever that property's p_Make
 * returns, or null when nothing matches.
 */
package uk.seltedor.baseball;

class c_EX_CurrentBakedTrans extends c_EX_BakedTrans{
	public final c_EX_CurrentBakedTrans m_EX_CurrentBakedTrans_new(){
		super.m_EX_BakedTrans_new();
		return this;
	}
	static c_EX_CurrentBakedTrans m_inst;
	static c_EX_CurrentBakedTrans m__inst_pool;
	public static c_EX_CurrentBakedTrans m__Inst_CreatePool(){
		return (new c_EX_CurrentBakedTrans()).m_EX_CurrentBakedTrans_new();
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_CurrentBakedTrans()).m_EX_CurrentBakedTrans_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override public final String p_token(){
		return "bakedTrans.";
	}
	@Override public final c_Expression p_Make(){
		// The cursor moves by the literal token's length, 11 characters, so the lookup starts
		// right after the dot.
		c_Phrase.m_toke += p_token().length();
		// The match is made against the current line at the new cursor position, within
		// c_Phrase.m_length.
		c_Node5 t_e=c_EX_BakedTrans.m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length);
		if(t_e!=null){
			return ((c_Expression)t_e.p_Value()).p_Make();
		}
		// Null means no known property follows the prefix.
		return null;
	}
}
