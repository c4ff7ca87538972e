/*
 * Wraps a c_TweakValueString so that a tweakable text value can be read and assigned as an
 * expression. The string form uses the wrapped object's output string, while the colour, float and
 * comparison forms use its raw m_value. Both setters overwrite m_value. Evaluate copies the
 * current output into a new c_EX_String, so later changes to the tweak do not alter that result.
 */
package uk.seltedor.baseball;

class c_EX_StringTweak extends c_EX_Tweak {
	static c_EX_StringTweak m__inst_pool;
	public static c_EX_StringTweak m__Inst_CreatePool(){ return new c_EX_StringTweak().m_EX_StringTweak_new2(); }
	/**
	 * Set only by the one-argument constructor; the pooled constructor leaves it null.
	 */
	c_TweakValueString m_tvs = null;
	public final c_EX_StringTweak m_EX_StringTweak_new( c_TweakValueString _v ) { ((c_EX_Tweak)(this)).m_EX_Tweak_new();m_tvs=_v;  return this; }
	public final c_EX_StringTweak m_EX_StringTweak_new2() { ((c_EX_Tweak)(this)).m_EX_Tweak_new();  return this; }
	@Override public final c_GColour p_AsColour(){ return new c_GColour().m_GColour_new( this.m_tvs.m_value ); }
	@Override public final String p_AsString(){ return this.m_tvs.p_OutputString(); }
	@Override public final float p_AsFloat(){ return bb_numberparser.g_TryStrToFloat( this.m_tvs.m_value ); }
	/**
	 * Compares the raw value, not the output string, against the other side's text.
	 */
	@Override public final float p_Compare7( c_Expression _a ) { return ((float)( ((float)(this.m_tvs.m_value.compareTo( _a.p_AsString() ))) )); }
	/**
	 * Builds a new literal each call rather than drawing one from the pool.
	 */
	@Override public final c_Expression p_Evaluate(){ return new c_EX_String().m_EX_String_new( this.m_tvs.p_OutputString() ); }
	@Override public final int p_Set12( String _v ) { this.m_tvs.m_value=_v; return 0; }
	@Override public final int p_Set9( c_Expression _r ) { this.m_tvs.m_value=_r.p_AsString(); return 0; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_StringTweak().m_EX_StringTweak_new2()); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_StringTweak.m__inst_pool; }
}
