/*
 * A two-argument expression that searches a sorted collection. The first child is cast to
 * c_SerialisableWithSearch and its FindSorted is called with the second child, and the returned
 * index becomes the integer value. The float form is that index, and the boolean form treats any
 * non-negative index as found. The expression is non-constant, takes both arguments after the
 * token, and is built from the pool while parsing.
 */
package uk.seltedor.baseball;

class c_EX_SortedIndexFinder extends c_Expression_2 {
	static String m_TOKEN;
	static c_EX_SortedIndexFinder m__inst_pool;
	static c_EX_SortedIndexFinder m_inst;
	static int m_tokenLength;
	public final c_EX_SortedIndexFinder m_EX_SortedIndexFinder_new() { ((c_Expression_2)(this)).m_Expression_2_new();  return this; }
	@Override public final String p_token(){ return c_EX_SortedIndexFinder.m_TOKEN; }
	public static c_EX_SortedIndexFinder m__Inst_CreatePool(){ return (c_EX_SortedIndexFinder)((c_EX_SortedIndexFinder)((c_EX_SortedIndexFinder)(new c_EX_SortedIndexFinder())).m_EX_SortedIndexFinder_new()); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_SortedIndexFinder.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return ((c_EX_SortedIndexFinder)((c_EX_SortedIndexFinder)(new c_EX_SortedIndexFinder())).m_EX_SortedIndexFinder_new()); }
	/**
	 * The first child must be a c_SerialisableWithSearch; the second child is handed over as an
	 * expression, not as an evaluated value.
	 */
	@Override public final int p_AsInt(){ return bb_std_lang.as(c_SerialisableWithSearch.class, this.m_children0).p_FindSorted( this.m_children1 ); }
	/**
	 * Any index of zero or above is true, so a match at index 0 reads as true.
	 */
	@Override public final boolean p_AsBool(){ return this.p_AsInt() >= 0; }
	/**
	 * An index of 3 reads as 3.0, and a negative index keeps its sign.
	 */
	@Override public final float p_AsFloat(){ return ((float)(this.p_AsInt())); }
	// Reuse a pooled instance if one is free, otherwise create a new one
	public static c_EX_SortedIndexFinder m__Inst_Allocate(){
		c_EX_SortedIndexFinder _ret;
		_ret = c_EX_SortedIndexFinder.m__inst_pool;
		if( _ret.p_Alone() ){
			return (c_EX_SortedIndexFinder)(((c_Instantiatable)(_ret.p__Inst_Fact())));
		}
		else{
			// The pool head stays in place as the list anchor, and only the node after it is
			// reset, removed and returned.
			_ret.m_nxt.m__flags=0;
			return (c_EX_SortedIndexFinder)(((c_Instantiatable)(_ret.m_nxt.p_Remove2())));
		}
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke = c_Phrase.m_toke + c_EX_SortedIndexFinder.m_tokenLength;
		return c_EX_SortedIndexFinder.m__Inst_Allocate();
	}
	@Override public final int p_Bake2( c_PooledNode2 _n ) { return 0; }
	@Override public final boolean p_IsConst(){ return false; }
	@Override public final int p_ParamsAfter(){ return 2; }
}
