/*
 * A prefix test over a variable number of arguments. Parsing requests a tuple, and the first child
 * is the string being tested while every later child is a candidate prefix. The boolean result
 * drives all the other forms: 1.0 or 0.0, "true" or "false", or the shared c_EX_True or c_EX_False
 * instance when evaluated. It is complete only with at least two children, and ParamsBefore
 * reports one parameter ahead of the token.
 */
package uk.seltedor.baseball;

class c_EX_StartsWith extends c_ExpressionWithVariableTuple {
	static String m_TOKEN;
	static c_EX_StartsWith m__inst_pool;
	static c_EX_StartsWith m_inst;
	static int m_tokenLength;
	public final c_EX_StartsWith m_EX_StartsWith_new() { ((c_ExpressionWithVariableTuple)(this)).m_ExpressionWithVariableTuple_new();  return this; }
	@Override public final String p_token(){ return c_EX_StartsWith.m_TOKEN; }
	public static c_EX_StartsWith m__Inst_CreatePool(){ return new c_EX_StartsWith().m_EX_StartsWith_new(); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_StartsWith.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_StartsWith().m_EX_StartsWith_new()); }
	// True if the first child starts with any of the following children
	@Override public final boolean p_AsBool(){
		c_Expression[] _pa;
		int _limit;
		int _dex;
		String _left;
		_pa = this.m_children;
		_limit = bb_std_lang.length(_pa);
		// The first child is read once before the loop rather than again for each candidate.
		_left = this.m_children[ 0 ].p_AsString();
		for( _dex = 1; _dex < _limit; _dex++ ){
			// Java startsWith accepts an empty prefix, so an empty candidate always matches. For
			// example, "abc" tested against "x" then "ab" returns true at the second candidate.
			if( (_left.startsWith( _pa[ _dex ].p_AsString() )) ){
				return true;
			}
		}
		// With only the first child the loop never runs, and the result is false.
		return false;
	}
	@Override public final float p_AsFloat(){
		if( this.p_AsBool() ){
			return 1.0f;
		}
		return 0.0f;
	}
	@Override public final String p_AsString(){
		if( this.p_AsBool() ){
			return "true";
		}
		return "false";
	}
	// Reuse a pooled instance if one is free, otherwise create a new one
	public static c_EX_StartsWith m__Inst_Allocate(){
		c_EX_StartsWith _ret;
		_ret = c_EX_StartsWith.m__inst_pool;
		if( _ret.p_Alone() ){
			return (c_EX_StartsWith)_ret.p__Inst_Fact();
		}
		else{
			_ret.m_nxt.m__flags=0;
			return (c_EX_StartsWith)_ret.m_nxt.p_Remove2();
		}
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke = c_Phrase.m_toke + c_EX_StartsWith.m_tokenLength;
		// After skipping the token, the parser is asked for a tuple before the node is allocated.
		c_Phrase.m_RequestTuple();
		return c_EX_StartsWith.m__Inst_Allocate();
	}
	@Override public final c_Expression p_Evaluate(){
		// Returns a shared constant instance instead of allocating a new result.
		if( this.p_AsBool() ){
			return c_EX_True.m_inst;
		}
		return c_EX_False.m_inst;
	}
	@Override public final boolean p_Complete(){ return bb_std_lang.length(this.m_children) > 1; }
	@Override public final int p_ParamsBefore(){ return 1; }
}
