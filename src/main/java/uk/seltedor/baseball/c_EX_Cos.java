/*
 * Implements a prefix cosine function that takes one operand in degrees and returns a float.
 * p_Make steps past the token and takes a pooled instance, and the other methods read the result
 * of p_AsFloat.
 */
package uk.seltedor.baseball;

class c_EX_Cos extends c_Expression_1{
	public final c_EX_Cos m_EX_Cos_new(){
		super.m_Expression_1_new();
		return this;
	}
	@Override public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Cos m_inst;
	static c_EX_Cos m__inst_pool;
	static int m_tokenLength;
	static String m_TOKEN;
	public static c_EX_Cos m__Inst_Allocate(){
		c_EX_Cos t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_Cos)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_Cos)t_pool.m_nxt.p_Remove2();
	}
	public static c_EX_Cos m__Inst_CreatePool(){
		return (new c_EX_Cos()).m_EX_Cos_new();
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_Cos()).m_EX_Cos_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override public final int p_Bake2(c_PooledNode2 t_content){
		// Baking does nothing here and returns 0.
		return 0;
	}
	@Override public final int p_ParamsBefore(){
		// The operand list is zero before the token and one after it, which makes this a prefix
		// function.
		return 0;
	}
	@Override public final int p_ParamsAfter(){
		return 1;
	}
	@Override public final float p_AsFloat(){
		// The operand is converted from degrees to radians first, so 60 gives about 0.5.
		return (float)Math.cos(m_children0.p_AsFloat()*bb_std_lang.D2R);
	}
	@Override public final boolean p_AsBool(){
		// The float is truncated to an int, so cos(60°)=0.5 gives 0 and false, while cos(0°)=1
		// gives true.
		return ((int)p_AsFloat()!=0);
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}
}
