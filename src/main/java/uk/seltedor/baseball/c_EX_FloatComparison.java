package uk.seltedor.baseball;

class c_EX_FloatComparison extends c_EX_BoolInlineOp{
	public final c_EX_FloatComparison m_EX_FloatComparison_new(){
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	public static c_EX_FloatComparison m__Inst_CreatePool(){
		return new c_EX_FloatComparison().m_EX_FloatComparison_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_EX_FloatComparison().m_EX_FloatComparison_new();
	}
	static c_EX_FloatComparison m__inst_pool;
	public final c_PooledNode2 p_Collapse(c_PooledNode2 node){
		//chained comparisons such as 1<x<2 are joined into an And of two comparisons
		if(!p_Complete()){
			//try to join this with a comparison that was before - eg 1<x<2
			c_PooledNode2 p_node=node.p_PrevNode();
			// Case where the complete comparison is before this one: this comparison takes the
			// shared middle operand from it and the value after it.
			if(p_node!=null){
				c_EX_FloatComparison compex=bb_std_lang.as(c_EX_FloatComparison.class,p_node.p_Value());
				if((compex!=null)&&compex.p_Complete()){
					c_PooledNode2 n_node=node.p_NextNode();
					if((n_node!=null)&&n_node.p_Value().p_Complete()){
						//now, we'll turn:
						//1<x<2
						//into an:
						//1<x&&x<2							
						c_Phrase.m_phraseChanged=true;
						c_EX_And ex=c_EX_And.m__Inst_Allocate();
						// The middle operand x now belongs to both comparisons; it is shared, not
						// copied.
						this.m_children0=compex.m_children1;
						this.m_children1=n_node.p_Value();
						//we'll tack this onto the second node's place
						n_node.p_SetValue11(this);
						//we'll replace this node with the new And expression
						node.p_SetValue11(ex);
						// The And node is returned again so it is reprocessed and can pick up the
						// comparisons beside it.
						return node;//need to reprocess node directly
					}else{
						// A complete comparison is before this one but the operand after it is not
						// ready yet, so the join is tried again on a later pass.
						return node.p_NextNode();
					}
				}
			}
			//try to join this with a comparison that was after - eg 1<x<2 again.
			c_PooledNode2 n_node=node.p_NextNode();
			// Mirror case: the complete comparison is after this one, so this comparison takes the
			// value before it and the shared operand of the later comparison.
			if(n_node!=null){
				c_EX_FloatComparison compex=bb_std_lang.as(c_EX_FloatComparison.class,n_node.p_Value());
				if((compex!=null)&&compex.p_Complete()){
					c_PooledNode2 prev_node=node.p_PrevNode();
					if((prev_node!=null)&&prev_node.p_Value().p_Complete()){
						//now, we'll turn:
						//1<=x<=2
						//into an:
						//1<=x&&x<=2							
						c_Phrase.m_phraseChanged=true;
						c_EX_And ex=c_EX_And.m__Inst_Allocate();
						this.m_children1=compex.m_children0;
						this.m_children0=prev_node.p_Value();
						//we'll tack this onto the first node's place
						prev_node.p_SetValue11(this);
						//we'll replace this node with the new And expression
						node.p_SetValue11(ex);
						return node;//need to reprocess node directly
					}else{
						return node.p_NextNode();
					}
				}
			}
			// Not part of a chain; the ordinary inline-operator collapse applies.
			return super.p_Collapse(node);
		}else{
			return node.p_NextNode();
		}
	}
}
