/*
 * Holds one operand expression and takes it from the node before it or after it, depending on
 * ParamsBefore. It then follows the pooled lifecycle: resolving links, imprinting into an
 * instance, retaining and shelving. Completeness and constness both come from that one operand.
 */
package uk.seltedor.baseball;

class c_Expression_1 extends c_ExpressionWithDependents
{
	static c_Expression_1 m__inst_pool;
	public final c_Expression_1 m_Expression_1_new(){
		super.m_ExpressionWithDependents_new();
		return this;
	}
	
	public static c_Expression_1 m__Inst_CreatePool(){
		return new c_Expression_1().m_Expression_1_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}	
	
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return new c_Expression_1().m_Expression_1_new();
	}
	
	c_Expression m_children0=null;

	@Override
	public final int p_AcquireDependents( c_PooledNode2 node ){
		if( p_ParamsBefore()>0 ){
			m_children0=node.p_PrevNode().p_Value();
			node.p_PrevNode().p_Remove2();
		}else{
			m_children0 = node.p_NextNode().p_Value();
			node.p_NextNode().p_Remove2();
		}
		return 0;
	}
	
	@Override
	public final int p_ImprintInstance(){
		c_Expression_1 expression_=bb_std_lang.as(c_Expression_1.class,m_instance);
		m_children0.p_InstantiateOnce();
		expression_.m_children0=m_children0;
		return 0;
	}

	@Override
	public final int p_ResolveLinks(){
		m_children0=c_Expression.m__Inst_Of(m_children0);
		return 0;
	}

	@Override
	public final boolean p_Complete(){
		return m_children0!=null;
	}
	
	@Override
	public boolean p_IsConst(){
		if(!p_Complete())
			return false;
		return m_children0.p_IsConst();
	}
	
	@Override
	public final int p_Shelve(){
		if(m_children0 != null) m_children0.p_Shelve();
			m_children0=null;
		super.p_Shelve();
		return 0;
	}

	@Override
	public int p_Bake2( c_PooledNode2 node ){
		if( !m_children0.p_IsConst() )
			return 0;
		super.p_Bake2(node);
		return 0;
	}
	
	@Override
	public final c_Expression p_Retain(){
		m_children0=m_children0.p_Retain();
		return this;
	}
}
