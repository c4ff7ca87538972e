/*
 * A one-argument square-root expression. The child's float goes through Math.sqrt, and the double
 * result is narrowed to float. The boolean form truncates that result. Instances are pooled, and
 * the parser cursor skips the token when each one is made.
 */
package uk.seltedor.baseball;

class c_EX_Sqrt extends c_Expression_1 {
	static String m_TOKEN;
	static c_EX_Sqrt m__inst_pool;
	static c_EX_Sqrt m_inst;
	static int m_tokenLength;
	public final c_EX_Sqrt m_EX_Sqrt_new() { ((c_Expression_1)(this)).m_Expression_1_new();  return this; }
	@Override public final String p_token(){ return c_EX_Sqrt.m_TOKEN; }
	public static c_EX_Sqrt m__Inst_CreatePool(){ return new c_EX_Sqrt().m_EX_Sqrt_new(); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_Sqrt.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_Sqrt().m_EX_Sqrt_new()); }
	/**
	 * A negative child gives NaN, as Math.sqrt does.
	 */
	@Override public final float p_AsFloat(){ return ((float)( Math.sqrt( this.m_children0.p_AsFloat() ) )); }
	/**
	 * Truncation makes roots below 1 false: a child of 0.5 gives about 0.707, which truncates to
	 * 0.
	 */
	@Override public final boolean p_AsBool(){ return (int)(this.p_AsFloat()) != 0; }
	// Reuse a pooled instance if one is free, otherwise create a new one
	public static c_EX_Sqrt m__Inst_Allocate(){
		c_EX_Sqrt _ret;
		_ret = c_EX_Sqrt.m__inst_pool;
		// No spare nodes are linked after the head, so a new instance comes from the factory.
		if( _ret.p_Alone() ){
			return (c_EX_Sqrt)_ret.p__Inst_Fact();
		}
		else{
			_ret.m_nxt.m__flags=0;
			return (c_EX_Sqrt)_ret.m_nxt.p_Remove2();
		}
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke = c_Phrase.m_toke + c_EX_Sqrt.m_tokenLength;
		return c_EX_Sqrt.m__Inst_Allocate();
	}
	@Override public final int p_Bake2( c_PooledNode2 _n ) { return 0; }
	@Override public final int p_ParamsAfter(){ return 1; }
	@Override public final int p_ParamsBefore(){ return 0; }
}
