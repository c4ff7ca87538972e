/*
 * Parser marker for an opening bracket. Making it consumes the token and yields a pooled tuple
 * when c_Phrase.m_MakeTuple2 says a tuple is due; otherwise it yields the shared bracket marker.
 * Collapsing it raises the shared nesting depth. It also fills an empty bracket pair with the null
 * expression. The marker is never complete and blocks to its right.
 */
package uk.seltedor.baseball;

class c_EX_OpenBracket extends c_EX_NonInstantiated {
	public final c_EX_OpenBracket m_EX_OpenBracket_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static String m_TOKEN;
	@Override
	public final String p_token() {
		return m_TOKEN;
	}
	public static c_EX_OpenBracket m__Inst_CreatePool() {
		return new c_EX_OpenBracket().m_EX_OpenBracket_new();
	}
	@Override
	public c_Instantiatable p__Inst_Fact() {
		return new c_EX_OpenBracket().m_EX_OpenBracket_new();
	}
	@Override
	public final c_Expression p_Make() {
		c_Phrase.m_toke += m_tokenLength;
		if (c_Phrase.m_MakeTuple2()) {
			return c_EX_Tuple.m__Inst_Allocate();
		}
		return c_EX_OpenBracket.m_inst;
	}
	@Override
	public c_PooledNode2 p_Collapse(c_PooledNode2 node) {
		// The depth rises by one for each opening bracket collapsed.
		c_Phrase.m_nestDepth += 1;
		c_PooledNode2 pn = node.p_NextNode();
		// an empty bracket pair gets a null expression inserted between
		if (pn != null && pn.p_Value().p_BlockLeft()) {
			// Records the edit on the shared phrase state before inserting the null expression
			// after this node.
			c_Phrase.m_phraseChanged = true;
			node.p_Append8(c_EX_Null.m_inst);
		}
		// When a null was inserted, the returned node is that null; otherwise it is the original
		// next node or null.
		return node.p_NextNode();
	}
	static c_EX_OpenBracket m__inst_pool;
	@Override
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final boolean p_BlockRight() {
		return true;
	}
	@Override
	public boolean p_Complete() {
		return false;
	}
	static c_EX_OpenBracket m_inst;
	static int m_tokenLength;
}
