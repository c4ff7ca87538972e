package uk.seltedor.baseball;

class c_EX_NullTempExp extends c_EX_TempExp {
	public static c_EX_NullTempExp m__Inst_CreatePool() {
		return new c_EX_NullTempExp().m_EX_NullTempExp_new();
	}
	static c_EX_NullTempExp m_inst;
	public final c_EX_NullTempExp m_EX_NullTempExp_new() {
		super.m_EX_TempExp_new();
		return this;
	}
	@Override
	public final c_GColour p_AsColour() {
		return c_GColour.m_White;
	}
	@Override
	public final c_GColour p_AsColour2(int paramNumber) {
		return c_GColour.m_White;
	}
	@Override
	public final float p_AsFloat() {
		return 0.0f;
	}
	@Override
	public final int p_AsInt() {
		return 0;
	}
	@Override
	public final String p_AsString() {
		return bb_empty.g_emptyString;
	}
	@Override
	public final int p_CompareString(String other) {
		// The result is the other string's length, so it is zero only when that string has no
		// characters; "abc" gives 3.
		return other.length();
	}
	@Override
	public final float p_Compare7(c_Expression other) {
		// Compares through the other expression's string form, so 0.0f (equal) results only when
		// that string is empty.
		return (float)(((p_CompareString(other.p_AsString()))));
	}
	@Override
	public final c_Expression p_Retain() {
		// Returns the shared null singleton rather than this pooled temporary.
		return c_EX_Null.m_inst;
	}
	@Override
	public final boolean p_AsBool() {
		return false;
	}
	@Override
	public final int p_ContainsChar(int char_) {
		return 0;
	}
	static c_EX_NullTempExp m__inst_pool;
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_EX_NullTempExp().m_EX_NullTempExp_new();
	}
}
