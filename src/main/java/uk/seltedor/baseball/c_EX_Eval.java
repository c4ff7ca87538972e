/*
 * A singleton marker expression: p_Make returns the shared m_inst instead of allocating. It
 * reports itself as incomplete so that the collapse pass acts on it. Collapsing replaces the
 * marker with the evaluated form of the following expression and consumes that node.
 */
package uk.seltedor.baseball;

class c_EX_Eval extends c_EX_NonInstantiated{
	static String m_TOKEN;
	static int m_tokenLength;
	static c_EX_Eval m_inst;
	public final c_EX_Eval m_EX_Eval_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Eval m__Inst_CreatePool(){
		return new c_EX_Eval().m_EX_Eval_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Eval().m_EX_Eval_new();
	}
	static c_EX_Eval m__inst_pool;
	public final boolean p_Complete(){ 
		return false;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m_inst;
	}
	public final boolean p_IsConst(){
		return true;
	}
	public final c_PooledNode2 p_Collapse(c_PooledNode2 node){
		c_PooledNode2 nextnode=node.p_NextNode();
		// With nothing after it the marker has nothing to act on, so it is dropped. Both rewriting
		// branches set m_phraseChanged so the caller knows the list changed.
		if(nextnode==null){
			node.p_Remove2();
			c_Phrase.m_phraseChanged=true;
			return null;
		}else{
			// If the next value is not yet complete, nothing changes and the walk continues after
			// this node, leaving the marker for a later pass.
			if(nextnode.p_Value().p_Complete()){
				node.p_SetValue11(nextnode.p_Value().p_Evaluate());
				nextnode.p_Remove2();
				c_Phrase.m_phraseChanged=true;
			}
			return node.p_NextNode();
		}
	}
}
