/*
 * Pooled expression for m_TOKEN whose value reads as zero: p_AsInt returns 0, so p_AsBool is
 * false, p_AsFloat is 0 and p_AsString is "0". p_Make consumes the token by advancing
 * c_Phrase.m_toke by its length and returns a pooled instance that expects one parameter after it.
 */
package uk.seltedor.baseball;

class c_ExpressionDebugPtr extends c_Expression_1{
	static c_ExpressionDebugPtr m__inst_pool;
	static String m_TOKEN;
	static int m_tokenLength;
	static c_ExpressionDebugPtr m_inst;
	public final c_ExpressionDebugPtr m_ExpressionDebugPtr_new(){
		super.m_Expression_1_new();
		return this;
	}
	@Override
	public final String p_token(){
		return c_ExpressionDebugPtr.m_TOKEN;
	}
	public static c_ExpressionDebugPtr m__Inst_CreatePool(){
		return (new c_ExpressionDebugPtr()).m_ExpressionDebugPtr_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_ExpressionDebugPtr.m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_ExpressionDebugPtr()).m_ExpressionDebugPtr_new();
	}
	@Override
	public final boolean p_AsBool(){
		return p_AsInt()!=0;
	}
	@Override
	public final float p_AsFloat(){
		return (float)p_AsInt();
	}
	@Override
	public final String p_AsString(){
		return String.valueOf(p_AsInt());
	}
	public static c_ExpressionDebugPtr m__Inst_Allocate(){
		c_ExpressionDebugPtr t_pool=c_ExpressionDebugPtr.m__inst_pool;
		// A pool with nothing linked means nothing can be reused, so a new instance is built.
		// Otherwise the first pooled node has its flags cleared and is unlinked for reuse.
		if(t_pool.p_Alone()){
			return (c_ExpressionDebugPtr)t_pool.p__Inst_Fact();
		}else{
			t_pool.m_nxt.m__flags=0;
			return (c_ExpressionDebugPtr)t_pool.m_nxt.p_Remove2();
		}
	}
	@Override
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=c_ExpressionDebugPtr.m_tokenLength;
		return c_ExpressionDebugPtr.m__Inst_Allocate();
	}
	@Override
	public final int p_AsInt(){
		return 0;
	}
	@Override
	public final int p_Bake2(c_PooledNode2 t_forthis){
		return 0;
	}
	@Override
	public final int p_ParamsAfter(){
		return 1;
	}
	@Override
	public final int p_ParamsBefore(){
		return 0;
	}
}
