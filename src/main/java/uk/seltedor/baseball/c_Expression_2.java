/*
 * Two-operand expression whose operands come from neighbouring phrase nodes, split between before
 * and after according to ParamsBefore. It then follows the shared pooled lifecycle: links are
 * resolved through m__Inst_Of, operands are set on the instance at imprint, retained together, or
 * shelved back recursively.
 */
package uk.seltedor.baseball;

class c_Expression_2 extends c_ExpressionWithDependents
{
	public final c_Expression_2 m_Expression_2_new(){
		super.m_ExpressionWithDependents_new();
		return this;
	}
	
	@Override
	public final int p_Shelve(){
		if( m_children0!=null ){
			m_children0.p_Shelve();
		}
		m_children0=null;
		if( m_children1!=null ){
			m_children1.p_Shelve();
		}
		m_children1=null;
		super.p_Shelve();
		return 0;
	}
	
	public c_Instantiatable p__Inst_Fact(){
		return new c_Expression_2().m_Expression_2_new();
	}
	
	public static c_Expression_2 m__Inst_CreatePool(){
		return new c_Expression_2().m_Expression_2_new();
	}
	static c_Expression_2 m__inst_pool;
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	c_Expression m_children0=null;
	c_Expression m_children1=null;
	
	@Override
	public final int p_AcquireDependents( c_PooledNode2 prevNode ){
		int ca=p_ParamsBefore();
		if( ca==2 ){
			m_children1=prevNode.p_PrevNode().p_Value();
			prevNode.p_PrevNode().p_Remove2();
			m_children0=prevNode.p_PrevNode().p_Value();
			prevNode.p_PrevNode().p_Remove2();
		}else if( ca==1 ){
			m_children0=prevNode.p_PrevNode().p_Value();
			prevNode.p_PrevNode().p_Remove2();
			m_children1=prevNode.p_NextNode().p_Value();
			prevNode.p_NextNode().p_Remove2();
		}else if( ca==0 ){
			m_children0=prevNode.p_NextNode().p_Value();
			prevNode.p_NextNode().p_Remove2();
			m_children1=prevNode.p_NextNode().p_Value();
			prevNode.p_NextNode().p_Remove2();
		}
		return 0;
	}

	@Override
	public final int p_ImprintInstance(){
		c_Expression_2 expression_=bb_std_lang.as(c_Expression_2.class,m_instance);
		m_children0.p_InstantiateOnce();
		expression_.m_children0=m_children0;
		m_children1.p_InstantiateOnce();
		expression_.m_children1=m_children1;
		return 0;
	}
	
	@Override
	public final int p_ResolveLinks(){
		m_children0=c_Expression.m__Inst_Of(m_children0);
		m_children1=c_Expression.m__Inst_Of(m_children1);
		return 0;
	}

	@Override
	public final boolean p_Complete(){
		return m_children0!=null;
	}
	
	@Override
	public boolean p_IsConst(){
		if( !p_Complete() ) return false;
		return m_children0.p_IsConst() && m_children1.p_IsConst();
	}
	
	@Override
	public int p_Bake2( c_PooledNode2 node ){
		if( !m_children0.p_IsConst() || !m_children1.p_IsConst() ) return 0;
		super.p_Bake2(node);
		return 0;
	}
	
	@Override
	public final c_Expression p_Retain(){
		m_children0=m_children0.p_Retain();
		m_children1=m_children1.p_Retain();
		return this;
	}
}
