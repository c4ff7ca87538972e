/*
 * A constant string literal expression that holds m_value. Every form is derived from that text:
 * the boolean looks at the first character, the float parses only numeric-looking text, the image
 * is looked up by name in the atlas manager, and comparison is lexical against the other side's
 * string. The parameterless constructor, used by the pool and factory, keeps the empty default
 * value.
 */
package uk.seltedor.baseball;

class c_EX_String extends c_EX_NonInstantiated {
	static c_EX_String m__inst_pool;
	static c_EX_String m_inst;
	public static c_EX_String m__Inst_CreatePool(){ return new c_EX_String().m_EX_String_new2(); }
	String m_value = bb_empty.g_emptyString;
	public final c_EX_String m_EX_String_new( String _v ) { ((c_EX_NonInstantiated)(this)).m_EX_NonInstantiated_new();m_value=_v;  return this; }
	public final c_EX_String m_EX_String_new2() { ((c_EX_NonInstantiated)(this)).m_EX_NonInstantiated_new();  return this; }
	// True when the value starts with 'T' or 't'
	@Override public final boolean p_AsBool(){ if( (this.m_value.length() == 0) ){
			return false;
		}
		int _c;
		_c = this.m_value.charAt( 0 );
		// 84 and 116 are the codes of 'T' and 't', so "true" and "Tick" are true while "yes" and
		// "1" are false.
		return (_c == 84) || (_c == 116); }
	// Parses only values that start with '-' or a digit
	@Override public final float p_AsFloat(){ float _f;_f=0; if( (this.m_value.length() > 0) ){
			char _c = this.m_value.charAt( 0 );
			// Text such as ".5" or "+2" skips parsing and yields 0, while "-3.5" is handed to the
			// parser.
			if( (_c == '-') || (_c >= '0' && _c <= '9') ){
				_f = bb_numberparser.g_TryStrToFloat( this.m_value );
			}
		}
		return _f; }
	@Override public final c_GImage p_AsImage(){ return c_AtlasManager.m_GetAtlasedImage( this.m_value ); }
	@Override public final String p_AsString(){ return this.m_value; }
	/**
	 * Uses Java compareTo on both strings, so equal text gives 0.
	 */
	@Override public final float p_Compare7( c_Expression _a ) { return ((float)( ((float)(this.p_AsString().compareTo( _a.p_AsString() ))) )); }
	@Override public final boolean p_Complete(){ return true; }
	@Override public final boolean p_IsConst(){ return true; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_String().m_EX_String_new2()); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_String.m__inst_pool; }
}
