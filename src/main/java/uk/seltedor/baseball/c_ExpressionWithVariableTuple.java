package uk.seltedor.baseball;

//Expression which can use some parameters and a trailing Tuple for its entire value
class c_ExpressionWithVariableTuple extends c_Expression_X
{

	public final c_ExpressionWithVariableTuple m_ExpressionWithVariableTuple_new(){
		super.m_Expression_X_new();
		return this;
	}
	
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return new c_ExpressionWithVariableTuple().m_ExpressionWithVariableTuple_new();
	}
		
	public static c_ExpressionWithVariableTuple m__Inst_CreatePool(){
		return new c_ExpressionWithVariableTuple().m_ExpressionWithVariableTuple_new();
	}
	static c_ExpressionWithVariableTuple m__inst_pool;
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
				
				int ogParamsBefore=p_ParamsBefore();
				// The whole tuple is always taken here, so the child count is the params before
				// plus every tuple item, e.g. 2+3 = 5.
				int numChildren=ogParamsBefore+tuple.m_contents.p_Count();
				
				// The check runs before anything is removed, so a miss leaves the tuple and the
				// neighbours in place.
				if( c_Phrase.m_CompleteExpressionsBehind(node, p_ParamsBefore()) ){
					m_children=new c_Expression[numChildren];
					//Pull in left params
					for( int i=p_ParamsBefore()-1; i>=0; i-- ){
						m_children[i] = node.p_PrevNode().p_Value();
						node.p_PrevNode().p_Remove2();
					}
					//Pop right params from the tuple
					for( int i=ogParamsBefore; i<numChildren; i++ ){
						m_children[i]=tuple.m_contents.p_PopParameter(null);
					}
					tuple.p_Shelve();
					nextNode.p_Remove2();
					c_Phrase.m_phraseChanged = true;
					
					p_Bake2(node);
					// The node after this one has changed once the tuple node is gone, so it is
					// read again.
					nextNode=node.p_NextNode();
				}
			}
		}
		return nextNode;
	}
}
