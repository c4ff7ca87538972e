/*
 * A boolean test over a variable-length tuple of children: it is true when the first child
 * compares equal to any later child. Building it advances the phrase's token position, requests a
 * tuple and takes an instance from the pool. Evaluation folds the answer into the shared true or
 * false singletons. The number and string forms are derived from the same test.
 */
package uk.seltedor.baseball;

class c_EX_OneOf extends c_ExpressionWithVariableTuple {
	public final c_EX_OneOf m_EX_OneOf_new() {
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}
	static String m_TOKEN;
	@Override
	public final String p_token() {
		return m_TOKEN;
	}
	public static c_EX_OneOf m__Inst_CreatePool() {
		return new c_EX_OneOf().m_EX_OneOf_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_EX_OneOf().m_EX_OneOf_new();
	}
	// true when the first child equals any of the following children
	@Override
	public final boolean p_AsBool() {
		for (int i = 1; i < bb_std_lang.length(this.m_children); i++) {
			if (this.m_children[0].p_Compare7(this.m_children[i]) == 0.0f) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final float p_AsFloat() {
		// True maps to 1.0f and false maps to 0.0f.
		return (float)((p_AsBool() ? 1 : 0));
	}
	@Override
	public final String p_AsString() {
		return (p_AsBool() ? String.valueOf(String.valueOf("true")) : String.valueOf(String.valueOf("false")));
	}
	@Override
	public final c_Expression p_Evaluate() {
		if (p_AsBool()) {
			return c_EX_True.m_inst;
		}
		return c_EX_False.m_inst;
	}
	@Override
	public final boolean p_Complete() {
		// It needs at least two children to be complete; with only the first child the loop in
		// p_AsBool never runs, and the test yields false.
		return bb_std_lang.length(this.m_children) > 1;
	}
	@Override
	public final int p_ParamsBefore() {
		return 1;
	}
	public static c_EX_OneOf m__Inst_Allocate() {
		c_Instantiatable allocation;
		// If the pool head has no free node after it, a fresh instance is built. Otherwise the
		// first free node has its flags cleared and is unlinked for reuse. m__inst_pool must
		// already hold the head created by m__Inst_CreatePool.
		if (c_EX_OneOf.m__inst_pool.p_Alone()) {
			allocation = c_EX_OneOf.m__inst_pool.p__Inst_Fact();
		} else {
			c_EX_OneOf.m__inst_pool.m_nxt.m__flags = 0;
			allocation = c_EX_OneOf.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_EX_OneOf)allocation;
	}
	@Override
	public final c_Expression p_Make() {
		// The token is consumed before the tuple is requested, so the request starts after this
		// token's text.
		c_Phrase.m_toke += m_tokenLength;
		c_Phrase.m_RequestTuple();
		return c_EX_OneOf.m__Inst_Allocate();
	}
	static c_EX_OneOf m__inst_pool;
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	static c_EX_OneOf m_inst;
	static int m_tokenLength;
}
