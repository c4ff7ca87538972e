/*
 * Applies a tuple of argument expressions to a wrapped serialisable. Each read, the dereference
 * and Set9 all swap this tuple into the global serialisation parameters with a base of 0. They
 * then dereference the wrapped object, do their work, and put the previous globals back, so
 * wrappers nested inside one another restore the outer state. Wrap3 sets the target,
 * InstantiateOnce copies it to the instance, and Shelve clears it before pooling.
 */
package uk.seltedor.baseball;

class c_EX_ParameterisedWrapper extends c_ExpressionWithTuple {
	public final c_EX_ParameterisedWrapper m_EX_ParameterisedWrapper_new() {
		super.m_ExpressionWithTuple_new();
		return this;
	}
	/**
	 * This reference is set by p_Wrap3, copied onto the instance by p_InstantiateOnce and cleared
	 * by p_Shelve.
	 */
	c_Serialisable m_wrapped;
	@Override
	public final boolean p_IsConst() {
		// The result depends on whichever tuple is installed when the wrapper is read, so it is
		// never folded as a constant.
		return false;
	}
	// each accessor evaluates the wrapped expression with this tuple
	// installed as the serialisation parameters, then restores the old ones
	@Override
	public final boolean p_AsBool() {
		// The old globals are saved first, so a wrapper evaluated inside another wrapper leaves
		// the outer tuple and base in place afterwards.
		c_Expression[] oldTuple = bb_serialisable.g_tempSerParams;
		bb_serialisable.g_tempSerParams = this.m_children;
		int oldBase = bb_serialisable.g_baseSerParam;
		// Base 0 makes parameter lookups index from the start of this tuple rather than from any
		// offset an outer caller set.
		bb_serialisable.g_baseSerParam = 0;
		boolean result = this.m_wrapped.p_Dereference().p_AsBool();
		bb_serialisable.g_tempSerParams = oldTuple;
		bb_serialisable.g_baseSerParam = oldBase;
		return result;
	}
	@Override
	public final float p_AsFloat() {
		c_Expression[] oldTuple = bb_serialisable.g_tempSerParams;
		bb_serialisable.g_tempSerParams = this.m_children;
		int oldBase = bb_serialisable.g_baseSerParam;
		bb_serialisable.g_baseSerParam = 0;
		float result = this.m_wrapped.p_Dereference().p_AsFloat();
		bb_serialisable.g_tempSerParams = oldTuple;
		bb_serialisable.g_baseSerParam = oldBase;
		return result;
	}
	@Override
	public final int p_AsInt() {
		c_Expression[] oldTuple = bb_serialisable.g_tempSerParams;
		bb_serialisable.g_tempSerParams = this.m_children;
		int oldBase = bb_serialisable.g_baseSerParam;
		bb_serialisable.g_baseSerParam = 0;
		int result = this.m_wrapped.p_Dereference().p_AsInt();
		bb_serialisable.g_tempSerParams = oldTuple;
		bb_serialisable.g_baseSerParam = oldBase;
		return result;
	}
	@Override
	public final c_GColour p_AsColour() {
		c_Expression[] oldTuple = bb_serialisable.g_tempSerParams;
		bb_serialisable.g_tempSerParams = this.m_children;
		int oldBase = bb_serialisable.g_baseSerParam;
		bb_serialisable.g_baseSerParam = 0;
		c_GColour result = this.m_wrapped.p_Dereference().p_AsColour();
		bb_serialisable.g_tempSerParams = oldTuple;
		bb_serialisable.g_baseSerParam = oldBase;
		return result;
	}
	@Override
	public final String p_AsString() {
		c_Expression[] oldTuple = bb_serialisable.g_tempSerParams;
		bb_serialisable.g_tempSerParams = this.m_children;
		int oldBase = bb_serialisable.g_baseSerParam;
		bb_serialisable.g_baseSerParam = 0;
		String result = this.m_wrapped.p_Dereference().p_AsString();
		bb_serialisable.g_tempSerParams = oldTuple;
		bb_serialisable.g_baseSerParam = oldBase;
		return result;
	}
	@Override
	public final int p_Bake2(c_PooledNode2 self) {
		return 0;
	}
	@Override
	public final c_Expression p_Dereference() {
		c_Expression[] oldTuple = bb_serialisable.g_tempSerParams;
		bb_serialisable.g_tempSerParams = this.m_children;
		int oldBase = bb_serialisable.g_baseSerParam;
		bb_serialisable.g_baseSerParam = 0;
		// The expression is resolved while the tuple is installed, but it is returned after the
		// old globals are restored; later reads of it see the caller's parameters.
		c_Expression result = this.m_wrapped.p_Dereference();
		bb_serialisable.g_tempSerParams = oldTuple;
		bb_serialisable.g_baseSerParam = oldBase;
		return result;
	}
	@Override
	public final int p_Set9(c_Expression v) {
		c_Expression[] oldTuple = bb_serialisable.g_tempSerParams;
		bb_serialisable.g_tempSerParams = this.m_children;
		int oldBase = bb_serialisable.g_baseSerParam;
		bb_serialisable.g_baseSerParam = 0;
		// The value is written to whatever target the wrapped object resolves to under this tuple.
		// The method returns 0 whatever that write does.
		this.m_wrapped.p_Dereference().p_Set9(v);
		bb_serialisable.g_tempSerParams = oldTuple;
		bb_serialisable.g_baseSerParam = oldBase;
		return 0;
	}
	@Override
	public final int p_ParamsAfter() {
		// An empty tuple reports -1 instead of 0. Otherwise the result is the child count, so
		// three children give 3.
		if (bb_std_lang.length(this.m_children) == 0) {
			return -1;
		}
		return bb_std_lang.length(this.m_children);
	}
	@Override
	public final int p_InstantiateOnce() {
		// Base instantiation runs first so that m_instance exists before the wrapped reference is
		// copied onto it.
		super.p_InstantiateOnce();
		((c_EX_ParameterisedWrapper)this.m_instance).m_wrapped = this.m_wrapped;
		return 0;
	}
	@Override
	public final int p_Shelve() {
		// The wrapped reference is dropped before shelving, so a pooled wrapper keeps no stale
		// target; p_Wrap3 must set it again after allocation.
		this.m_wrapped = null;
		super.p_Shelve();
		return 0;
	}
	public static c_EX_ParameterisedWrapper m__Inst_Allocate() {
		c_Instantiatable allocation;
		// If the pool has no free node, a new instance is built. Otherwise the first free node is
		// reset and unlinked; the pool head must exist before this is called.
		if (c_EX_ParameterisedWrapper.m__inst_pool.p_Alone()) {
			allocation = c_EX_ParameterisedWrapper.m__inst_pool.p__Inst_Fact();
		} else {
			c_EX_ParameterisedWrapper.m__inst_pool.m_nxt.m__flags = 0;
			allocation = c_EX_ParameterisedWrapper.m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_EX_ParameterisedWrapper)allocation;
	}
	public static c_EX_ParameterisedWrapper m__Inst_CreatePool() {
		return new c_EX_ParameterisedWrapper().m_EX_ParameterisedWrapper_new();
	}
	public final c_EX_ParameterisedWrapper p_Wrap3(c_Serialisable wrap) {
		// Returns this, so a call chain such as m__Inst_Allocate().p_Wrap3(target) can allocate
		// and bind in one expression.
		this.m_wrapped = wrap;
		return this;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_EX_ParameterisedWrapper().m_EX_ParameterisedWrapper_new();
	}
	static c_EX_ParameterisedWrapper m__inst_pool;
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
}
