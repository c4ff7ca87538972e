/*
 * Curve expression fed by a tuple of two children. It blends them with the shared
 * c_Tweener.m_tween position into a value running from 0 to 1. Because it reads that global each
 * time, it reports itself non-constant and bakes nothing.
 */
package uk.seltedor.baseball;

class c_EX_NLTween extends c_ExpressionWithVariableTuple{
	static String m_TOKEN;
	public final c_EX_NLTween m_EX_NLTween_new(){
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_NLTween m__inst_pool;
	public static c_EX_NLTween m__Inst_CreatePool(){
		return new c_EX_NLTween().m_EX_NLTween_new();
	}
	static c_EX_NLTween m_inst;
	static int m_tokenLength;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_NLTween().m_EX_NLTween_new();
	}
	public static c_EX_NLTween m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_NLTween)m__inst_pool.p__Inst_Fact();
		}
		 m__inst_pool.m_nxt.m__flags=0;
		return (c_EX_NLTween)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public float p_AsFloat(){
		float a0=(m_children[0].p_AsFloat()+1.0f);
		float a1=(1.0f-m_children[1].p_AsFloat());
		float i=c_Tweener.m_tween;
		float t=i;
		// The ends are fixed whatever the children are: t=0 gives 0 and t=1 gives 1. With both
		// children 0 and t=0.5, a0 and a1 are 1, so the result is 0.125+0.375=0.5.
		return (1.0f-t)*(1.0f-t)*t*a0+((1.0f-t)*a1+1.0f)*t*t;
	}
	@Override public String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		// The tuple is requested before allocation so the following parameters become this node's
		// children.
		c_Phrase.m_RequestTuple();
		return m__Inst_Allocate();
	}
	@Override public boolean p_IsConst(){
		return false;
	}
	@Override public float p_Compare7(c_Expression e){
		return p_AsFloat()-e.p_AsFloat();
	}
	@Override public int p_Bake2(c_PooledNode2 n){
		//bake nowt
		return 0;
	}
	/**
	 * Assignment is ignored and reports 0.
	 */
	@Override public int p_Set9(c_Expression e){
		return 0;
	}
}
