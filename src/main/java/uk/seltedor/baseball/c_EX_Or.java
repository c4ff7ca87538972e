/*
 * Logical or of two child expressions, short-circuited so that the second child is not read when
 * the first is true. Making it consumes its token from the phrase and takes an instance from the
 * pool, which reuses a free node or builds a new one.
 */
package uk.seltedor.baseball;

class c_EX_Or extends c_EX_BoolInlineOp {
	public final c_EX_Or m_EX_Or_new() {
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	static String m_TOKEN;
	@Override
	public final String p_token() {
		return m_TOKEN;
	}
	public static c_EX_Or m__Inst_CreatePool() {
		return new c_EX_Or().m_EX_Or_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_EX_Or().m_EX_Or_new();
	}
	@Override
	public final boolean p_AsBool() {
		// The || operator skips m_children1 entirely when m_children0 is true.
		return this.m_children0.p_AsBool() || this.m_children1.p_AsBool();
	}
	public static c_EX_Or m__Inst_Allocate() {
		c_Instantiatable allocation;
		// This is the same pool scheme as the other expressions: an empty pool builds a new
		// instance, and otherwise the first free node is reset and unlinked.
		if (c_EX_Or.m__inst_pool.p_Alone()) {
			allocation = c_EX_Or.m__inst_pool.p__Inst_Fact();
		} else {
			c_EX_Or.m__inst_pool.m_nxt.m__flags = 0;
			allocation = c_EX_Or.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_EX_Or)allocation;
	}
	@Override
	public final c_Expression p_Make() {
		c_Phrase.m_toke += m_tokenLength;
		return c_EX_Or.m__Inst_Allocate();
	}
	static c_EX_Or m__inst_pool;
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	static c_EX_Or m_inst;
	static int m_tokenLength;
}
