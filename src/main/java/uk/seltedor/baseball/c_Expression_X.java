/*
 * Generic expression whose operands sit in an array of ParamsBefore plus ParamsAfter entries.
 * Collapse pulls those operands from the neighbouring phrase nodes once they are complete. Bake2
 * then replaces the node's value with the evaluated result if every operand is constant, shelving
 * this expression. Imprint, link resolution, retain and shelve each walk the array element by
 * element.
 */
package uk.seltedor.baseball;

class c_Expression_X extends c_Expression
{
	static c_Expression_X m__inst_pool;
	public final c_Expression_X m_Expression_X_new(){
		super.m_Expression_new();
		return this;
	}
	
	public c_Instantiatable p__Inst_Fact(){
		return new c_Expression_X().m_Expression_X_new();
	}
	
	public static c_Expression_X m__Inst_CreatePool(){
		return new c_Expression_X().m_Expression_X_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	/**
	 * Starts empty, so Complete is true only for an expression that takes no parameters until
	 * Collapse fills this array.
	 */
	c_Expression[] m_children=new c_Expression[]{};

	@Override
	public int p_ImprintInstance(){
		c_Expression_X expression_=bb_std_lang.as(c_Expression_X.class,m_instance);
		c_Expression[] children=m_children;
		int i=bb_std_lang.length(children);
		expression_.m_children=(c_Expression[])bb_std_lang.resize(children,i,c_Expression.class);
		for( int i2=0; i2<i; i2=i2+1 ){
			children[i2].p_InstantiateOnce();
		}
		return 0;
	}
	
	@Override
	public final int p_ResolveLinks(){
		c_Expression[] children=m_children;
		int i = bb_std_lang.length(children);
		for( int ix = 0; ix<i; ix=ix+1 ){
			children[ix] = c_Expression.m__Inst_Of(children[ix]);
		}
		return 0;
	}
	
	@Override
	public int p_Shelve(){
		c_Expression[] children=m_children;
		int i=bb_std_lang.length(children);
		int i2=0;
		while( i2<i ){
			c_Expression expression=children[i2];
			if(expression != null) expression.p_Shelve();
			children[i2]=null;
			i2=i2+1;
		}
		m_children=c_Expression.m_emptyChildren;
		super.p_Shelve();
		return 0;
	}
	
	@Override
	public boolean p_Complete(){
		return bb_std_lang.length(m_children) == p_ParamsAfter() + p_ParamsBefore();
	}
	
	@Override
	public int p_Bake2( c_PooledNode2 node ){
		c_Expression[] children=m_children;
		int i=bb_std_lang.length(children);
		// Any non-constant operand stops folding. When all operands are constant, the node takes
		// the evaluated value and this expression is shelved, which also shelves its operands.
		for( int i2=0; i2<i; i2=i2+1 ){
			if( !children[i2].p_IsConst() )
				return 0;
		}
		c_Phrase.m_phraseChanged = true;
		node.p_SetValue11(p_Evaluate());
		p_Shelve();
		return 0;
	}
	
	@Override
	public c_PooledNode2 p_Collapse(c_PooledNode2 node) {
		if( !p_Complete() ){
			int parmsAhead = p_ParamsAfter();
			int parmsBehind = p_ParamsBefore();
			//Check params before and after are complete
			if( c_Phrase.m_CompleteExpressionsAhead(node, parmsAhead) && c_Phrase.m_CompleteExpressionsBehind(node, parmsBehind) ){
				c_Phrase.m_phraseChanged=true;
				int num=parmsBehind+parmsAhead;
				c_Expression[] newChildren;
				newChildren = new c_Expression[num];
				m_children=newChildren;
				//Pull in left params
				for( int i=parmsBehind - 1; i >= 0; i-- ){
					newChildren[i] = node.p_PrevNode().p_Value();
					node.p_PrevNode().p_Remove2();
				}
				//Pull in right params
				for( int i=parmsBehind; i<num; i++ ){
					newChildren[i] = node.p_NextNode().p_Value();
					node.p_NextNode().p_Remove2();
				}
				p_Bake2(node);
			}
		}
		// The next node is read again here because pulling operands and baking change the list
		// around this node.
		return node.p_NextNode();
	}
	
	@Override
	public final c_Expression p_Retain(){
		c_Expression[] children=m_children;
		if( (children.length)==0 )
			return this;
		int i=bb_std_lang.length(children);
		if( i<=0 )
			return this;
		for( int i2=0; i2<i; i2=i2+1 ){
			children[i2]=children[i2].p_Retain();
		}
		return this;
	}
	
	@Override
	public final c_Expression[] p_Children(){
		return m_children;
	}
}
