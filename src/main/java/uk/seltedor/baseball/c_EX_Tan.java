/*
 * A one-argument tangent expression. The child's float is multiplied by bb_std_lang.D2R and passed
 * to Math.tan, and the result is narrowed to float. The boolean form truncates toward zero. Pooled
 * instances are handed out as the parser passes the token, and the expression takes one argument
 * after the token.
 */
package uk.seltedor.baseball;

class c_EX_Tan extends c_Expression_1 {
	static String m_TOKEN;
	static c_EX_Tan m__inst_pool;
	static c_EX_Tan m_inst;
	static int m_tokenLength;
	public final c_EX_Tan m_EX_Tan_new() { ((c_Expression_1)(this)).m_Expression_1_new();  return this; }
	@Override public final String p_token(){ return c_EX_Tan.m_TOKEN; }
	public static c_EX_Tan m__Inst_CreatePool(){ return new c_EX_Tan().m_EX_Tan_new(); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_Tan.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_Tan().m_EX_Tan_new()); }
	@Override public final float p_AsFloat(){ return ((float)( Math.tan( this.m_children0.p_AsFloat() *bb_std_lang.D2R) )); }
	/**
	 * Tangents between -1 and 1 truncate to 0 and read as false, so 0.5 is false and 1.7 is true.
	 */
	@Override public final boolean p_AsBool(){ return (int)(this.p_AsFloat()) != 0; }
	// Reuse a pooled instance if one is free, otherwise create a new one
	public static c_EX_Tan m__Inst_Allocate(){
		c_EX_Tan _ret;
		_ret = c_EX_Tan.m__inst_pool;
		if( _ret.p_Alone() ){
			return (c_EX_Tan)_ret.p__Inst_Fact();
		}
		else{
			// Clears the reused node's flags before unlinking it from the pool list.
			_ret.m_nxt.m__flags=0;
			return (c_EX_Tan)_ret.m_nxt.p_Remove2();
		}
	}
	@Override public final c_Expression p_Make(){
		// Advances the shared cursor by the token length so that parsing resumes after it.
		c_Phrase.m_toke = c_Phrase.m_toke + c_EX_Tan.m_tokenLength;
		return c_EX_Tan.m__Inst_Allocate();
	}
	@Override public final int p_Bake2( c_PooledNode2 _n ) { return 0; }
	@Override public final int p_ParamsAfter(){ return 1; }
	@Override public final int p_ParamsBefore(){ return 0; }
}
