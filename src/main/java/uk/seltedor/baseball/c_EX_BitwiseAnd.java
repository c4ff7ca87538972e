/*
 * Binary expression that ANDs the integer values of its two children and reports the result as
 * int, float or boolean; parsing moves the shared token cursor past the operator and takes the
 * node from a static free-list pool.
 */
package uk.seltedor.baseball;

class c_EX_BitwiseAnd extends c_EX_InlineFloatOp{
	public final c_EX_BitwiseAnd m_EX_BitwiseAnd_new(){
		super.m_EX_InlineFloatOp_new();
		return this;
	}
	public final String p_token(){
		return c_EX_BitwiseAnd.m_TOKEN;
	}
	/**
	 * Both children are read as ints first, so fractions are dropped before masking: 3.7 and 6.2
	 * give 3 & 6 = 2, returned as 2.0.
	 */
	public final float p_AsFloat(){
		return (float)(m_children0.p_AsInt() & m_children1.p_AsInt());
	}
	public final int p_AsInt(){
		return m_children0.p_AsInt() & m_children1.p_AsInt();
	}
	public final boolean p_AsBool(){
		// True when any bit survives the mask; 4 & 2 is 0, so false.
		return p_AsInt()!=0;
	}
	public final c_Expression p_Make(){
		// The cursor is moved past the token text before allocating, so parsing resumes just after
		// the operator.
		c_Phrase.m_toke+=c_EX_BitwiseAnd.m_tokenLength;
		return c_EX_BitwiseAnd.m__Inst_Allocate();
	}
	static c_EX_BitwiseAnd m_inst;
	public static c_EX_BitwiseAnd m__Inst_CreatePool(){
		return new c_EX_BitwiseAnd().m_EX_BitwiseAnd_new();
	}
	public static c_EX_BitwiseAnd m__Inst_Allocate(){
		c_EX_BitwiseAnd _t_new=null;
		// When p_Alone reports nothing linked to the pool head, a fresh instance is built;
		// otherwise the first pooled node has its flags cleared and is unlinked for reuse.
		if(c_EX_BitwiseAnd.m__inst_pool.p_Alone()){
			_t_new=(c_EX_BitwiseAnd)c_EX_BitwiseAnd.m__inst_pool.p__Inst_Fact();
		}else{
			c_EX_BitwiseAnd.m__inst_pool.m_nxt.m__flags=0;
			_t_new=(c_EX_BitwiseAnd)c_EX_BitwiseAnd.m__inst_pool.m_nxt.p_Remove2();
		}
		return _t_new;
	}
	static c_EX_BitwiseAnd m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_BitwiseAnd.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_BitwiseAnd().m_EX_BitwiseAnd_new();
	}
	static String m_TOKEN;
	static int m_tokenLength;
}
