/*
 * A two-argument expression that measures text. The first child gives the string, and the second
 * child, truncated to int, becomes the first argument to GetTextWidth on the renderer from
 * c_FontManagerFR.m_GetFR. The width is cut to a whole number and returned as a float. The string
 * form is Java float text, and evaluating yields a new c_EX_Float holding the width.
 */
package uk.seltedor.baseball;

class c_EX_StringWidth extends c_Expression_2 {
	static String m_TOKEN;
	static c_EX_StringWidth m__inst_pool;
	static c_EX_StringWidth m_inst;
	static int m_tokenLength;
	public final c_EX_StringWidth m_EX_StringWidth_new() { ((c_Expression_2)(this)).m_Expression_2_new();  return this; }
	@Override public final String p_token(){ return c_EX_StringWidth.m_TOKEN; }
	public static c_EX_StringWidth m__Inst_CreatePool(){ return new c_EX_StringWidth().m_EX_StringWidth_new(); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_StringWidth.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_StringWidth().m_EX_StringWidth_new()); }
	/**
	 * The second child is cast to int before the call and the width is cut to int after it, so a
	 * width of 41.8 reads as 41.0.
	 */
	@Override public final float p_AsFloat(){ return ((float)( ((float)( (int)(c_FontManagerFR.m_GetFR().p_GetTextWidth( (int)(this.m_children1.p_AsFloat()), this.m_children0.p_AsString(), 0, -1, 0.0f )) )) )); }
	/**
	 * A width of 41 prints as "41.0".
	 */
	@Override public final String p_AsString(){ return ""+this.p_AsFloat(); }
	// Reuse a pooled instance if one is free, otherwise create a new one
	public static c_EX_StringWidth m__Inst_Allocate(){
		c_EX_StringWidth _ret;
		_ret = c_EX_StringWidth.m__inst_pool;
		if( _ret.p_Alone() ){
			return (c_EX_StringWidth)_ret.p__Inst_Fact();
		}
		else{
			_ret.m_nxt.m__flags=0;
			return (c_EX_StringWidth)_ret.m_nxt.p_Remove2();
		}
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke = c_Phrase.m_toke + c_EX_StringWidth.m_tokenLength;
		return c_EX_StringWidth.m__Inst_Allocate();
	}
	/**
	 * Evaluation fixes the measured width in a fresh float literal.
	 */
	@Override public final c_Expression p_Evaluate(){ return new c_EX_Float().m_EX_Float_new2( this.p_AsFloat() ); }
	@Override public final int p_ParamsAfter(){ return 2; }
}
