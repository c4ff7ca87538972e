/*
 * Base for expressions that stand for themselves. Evaluating returns the node unchanged, shelving
 * and one-time instantiation do nothing, and baking does nothing unless a subclass overrides it.
 */
package uk.seltedor.baseball;

class c_EX_NonInstantiated extends c_Expression{
	public final c_EX_NonInstantiated m_EX_NonInstantiated_new(){
		super.m_Expression_new();
		return this;
	}
	static c_EX_NonInstantiated m__inst_pool;
	public static c_EX_NonInstantiated m__Inst_CreatePool(){
		return new c_EX_NonInstantiated().m_EX_NonInstantiated_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_NonInstantiated().m_EX_NonInstantiated_new();
	}
	/**
	 * Shelving is a no-op, so these nodes are not handed back to a pool.
	 */
	@Override public int p_Shelve(){
		return 0;
	}
	@Override public final int p_InstantiateOnce(){
		return 0;
	}
	//override this
	@Override public int p_Bake2(c_PooledNode2 n){
		return 0;
	}
	/**
	 * Evaluation yields this same node, with no computed result.
	 */
	@Override public c_Expression p_Evaluate(){
		return (this);
	}
}
