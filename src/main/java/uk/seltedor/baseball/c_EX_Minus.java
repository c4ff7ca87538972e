/*
 * Subtraction operator node. p_AsFloat returns the left child minus the right. p_Collapse first
 * rewrites a leading minus as a negative literal or as zero minus x, then hands off to the shared
 * inline-operator collapse.
 */
package uk.seltedor.baseball;

class c_EX_Minus extends c_EX_InlineFloatOp{
	static String m_TOKEN;
	public final c_EX_Minus m_EX_Minus_new(){
		super.m_EX_InlineFloatOp_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Minus m__inst_pool;
	public static c_EX_Minus m__Inst_CreatePool(){
		return new c_EX_Minus().m_EX_Minus_new();
	}
	static c_EX_Minus m_inst;
	static int m_tokenLength;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_Minus().m_EX_Minus_new();
	}
	public static c_EX_Minus m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_Minus)m__inst_pool.p__Inst_Fact();
		}
		 m__inst_pool.m_nxt.m__flags=0;
		return (c_EX_Minus)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public float p_AsFloat(){
		return (m_children0.p_AsFloat()-m_children1.p_AsFloat());
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	@Override public c_PooledNode2 p_Collapse(c_PooledNode2 n){
		c_PooledNode2 ln=n.p_PrevNode();
		c_PooledNode2 rn=n.p_NextNode();
		if(p_Complete()){
			return n.p_NextNode();
		}
		// The minus is treated as unary when nothing usable stands to its left and the right
		// operand is complete. That covers no node, a node that blocks rightward binding, or an
		// unfinished inline float op; "-3" at the start has ln null.
		if((ln==null || ln.p_Value().p_BlockRight() || bb_std_lang.as(c_EX_InlineFloatOp.class,ln.p_Value())!=null && !ln.p_Value().p_Complete()) && rn!=null && rn.p_Value().p_Complete()){
			//unary
			c_Phrase.m_phraseChanged=true;
			c_EX_Float f=bb_std_lang.as(c_EX_Float.class,rn.p_Value());
			if(f!=null){
				// A float literal is folded in place: 3 becomes a new -3 literal, the old one is
				// shelved, and this minus node is unlinked.
				rn.p_SetValue11((new c_EX_Float().m_EX_Float_new2(-f.p_AsFloat())));
				f.p_Shelve();
				n.p_Remove2();
				return rn;
			}else{
				// Any other operand gets a shared zero inserted before this node, so the binary
				// path computes 0 - x.
				n.p_Prepend((c_EX_Float.m_zero));
			}
		}
		return super.p_Collapse(n);
	}
}
