/*
 * A one-argument sine expression. The child's float is multiplied by bb_std_lang.D2R and passed to
 * Math.sin, which works in radians, and the double result is narrowed to float. The expression
 * takes one parameter after the token and none before it, and instances are reused from a pool
 * during parsing.
 */
package uk.seltedor.baseball;

class c_EX_Sin extends c_Expression_1 {
	static String m_TOKEN;
	static c_EX_Sin m__inst_pool;
	static c_EX_Sin m_inst;
	static int m_tokenLength;
	public final c_EX_Sin m_EX_Sin_new() { ((c_Expression_1)(this)).m_Expression_1_new();  return this; }
	@Override public final String p_token(){ return c_EX_Sin.m_TOKEN; }
	public static c_EX_Sin m__Inst_CreatePool(){ return new c_EX_Sin().m_EX_Sin_new(); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_Sin.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_Sin().m_EX_Sin_new()); }
	@Override public final float p_AsFloat(){ return ((float)( Math.sin( this.m_children0.p_AsFloat() *bb_std_lang.D2R) )); }
	/**
	 * Truncates toward zero before the test, so a sine of 0.7 becomes 0 and reads as false; only a
	 * magnitude of at least 1 reads as true.
	 */
	@Override public final boolean p_AsBool(){ return (int)(this.p_AsFloat()) != 0; }
	// Reuse a pooled instance if one is free, otherwise create a new one
	public static c_EX_Sin m__Inst_Allocate(){
		c_EX_Sin _ret;
		_ret = c_EX_Sin.m__inst_pool;
		// A lone pool head means there are no spare nodes, so the factory builds a fresh instance.
		if( _ret.p_Alone() ){
			return (c_EX_Sin)_ret.p__Inst_Fact();
		}
		else{
			_ret.m_nxt.m__flags=0;
			return (c_EX_Sin)_ret.m_nxt.p_Remove2();
		}
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke = c_Phrase.m_toke + c_EX_Sin.m_tokenLength;
		return c_EX_Sin.m__Inst_Allocate();
	}
	@Override public final int p_Bake2( c_PooledNode2 _n ) { return 0; }
	@Override public final int p_ParamsAfter(){ return 1; }
	@Override public final int p_ParamsBefore(){ return 0; }
}
