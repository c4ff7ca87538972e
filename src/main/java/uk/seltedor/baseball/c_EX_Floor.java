/*
 * A one-operand truncation. The float form casts the child's float to int, which rounds toward
 * zero rather than down. The int form forwards the child's own p_AsInt unchanged. p_Make advances
 * the parse cursor and allocates from the pool.
 */
package uk.seltedor.baseball;

class c_EX_Floor extends c_Expression_1{
	static String m_TOKEN;
	static int m_tokenLength;
	static c_EX_Floor m_inst;
	public final c_EX_Floor m_EX_Floor_new(){
		super.m_Expression_1_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Floor m__Inst_CreatePool(){
		return new c_EX_Floor().m_EX_Floor_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Floor().m_EX_Floor_new();
	}
	static c_EX_Floor m__inst_pool;
	public final boolean p_AsBool(){
		return (int)(m_children0.p_AsFloat())!=0;
	}
	public final float p_AsFloat(){
		// Examples: 2.9 gives 2.0 and -2.5 gives -2.0, not -3.0; values beyond the int range
		// saturate at its limits.
		return (int)(m_children0.p_AsFloat());
	}
	public final int p_AsInt(){
		return m_children0.p_AsInt();
	}
	public final String p_AsString(){
		// The truncated float is appended after bb_empty.g_emptyString using Java float
		// formatting, so a result of 3 prints as "3.0".
		return bb_empty.g_emptyString+String.valueOf(p_AsFloat());
	}
	public static c_EX_Floor m__Inst_Allocate(){
		if(m__inst_pool.p_Alone())
			return (c_EX_Floor)m__inst_pool.p__Inst_Fact();
		else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_EX_Floor)m__inst_pool.m_nxt.p_Remove2();
		}
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	public final int p_Bake2(c_PooledNode2 node){
		return 0;
	}
	public final int p_ParamsAfter(){
		return 1;
	}
}
