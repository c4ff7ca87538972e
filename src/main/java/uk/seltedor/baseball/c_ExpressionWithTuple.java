package uk.seltedor.baseball;

//Expression which uses a Tuple for its entire value
class c_ExpressionWithTuple extends c_Expression_X
{

	public final c_ExpressionWithTuple m_ExpressionWithTuple_new(){
		super.m_Expression_X_new();
		return this;
	}
	
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return new c_ExpressionWithTuple().m_ExpressionWithTuple_new();
	}
		
	public static c_ExpressionWithTuple m__Inst_CreatePool(){
		return new c_ExpressionWithTuple().m_ExpressionWithTuple_new();
	}
	static c_ExpressionWithTuple m__inst_pool;
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}

	@Override
	public final c_PooledNode2 p_Collapse(c_PooledNode2 node){
		c_PooledNode2 nextNode = node.p_NextNode();
		if ( !p_Complete() ){
			//Check for our tuple parameter directly after us
			c_EX_Tuple tuple=bb_std_lang.as(c_EX_Tuple.class, nextNode.p_Value());
			if( tuple!=null && tuple.p_Complete() ){
				/* We have a complete tuple after us */
				
				int paramsBefore=p_ParamsBefore();
				int paramsAfter=p_ParamsAfter();
				//A ParamsAfter of -1 means take the whole tuple
				int numChildren=( (paramsAfter==-1)? tuple.m_contents.p_Count() : paramsAfter )+paramsBefore;
				
				// Nothing is consumed unless enough complete expressions sit behind this node, so
				// a failed check leaves the list untouched for a later pass.
				if( c_Phrase.m_CompleteExpressionsBehind(node, paramsBefore) ){
					m_children=new c_Expression[numChildren];
					//Pull in left params
					for( int i=paramsBefore-1; i>=0; i-- ){
						m_children[i] = node.p_PrevNode().p_Value();
						node.p_PrevNode().p_Remove2();
					}
					//Pop right params from the tuple
					for( int i=p_ParamsBefore(); i<numChildren; i++ ){
						m_children[i]=tuple.m_contents.p_PopParameter(null);
					}
					// The tuple is shelved and its node removed only after its parameters have
					// been popped into children.
					tuple.p_Shelve();
					nextNode.p_Remove2();
					
					c_Phrase.m_phraseChanged = true;
					
					p_Bake2(node);
					// Bake2 may replace this node's value, so the next node is re-read rather than
					// reusing the one held before the tuple was removed.
					nextNode=node.p_NextNode();
				}
			}
		}
		return nextNode;
	}
}
