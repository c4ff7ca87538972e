/*
 * Implements a three-operand easing curve. The first child is the position and the other two
 * children shape the result. p_Make steps past the token and takes a pooled instance, and the
 * string and boolean forms come from p_AsFloat.
 */
package uk.seltedor.baseball;

class c_EX_Curve extends c_Expression_3{
	public final c_EX_Curve m_EX_Curve_new(){
		super.m_Expression_3_new();
		return this;
	}
	@Override public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Curve m_inst;
	static c_EX_Curve m__inst_pool;
	static int m_tokenLength;
	static String m_TOKEN;
	public static c_EX_Curve m__Inst_Allocate(){
		c_EX_Curve t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_Curve)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_Curve)t_pool.m_nxt.p_Remove2();
	}
	public static c_EX_Curve m__Inst_CreatePool(){
		return (new c_EX_Curve()).m_EX_Curve_new();
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_Curve()).m_EX_Curve_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override public final int p_Bake2(c_PooledNode2 t_content){
		// Baking does nothing here and returns 0.
		return 0;
	}
	@Override public final int p_ParamsAfter(){
		return 3;
	}
	@Override public final float p_AsFloat(){
		float t_y=m_children0.p_AsFloat();
		float t_f=1.0f-t_y;
		// With y the position, f=1-y, a the second child and b the third, the result is
		// f²·y·(a+1)+(1+f·(1-b))·y². At y=0 this gives 0 and at y=1 it gives 1, whatever a and b
		// are. At y=0.5 with a=b=0 it gives 0.125+0.375=0.5, and raising a to 1 gives 0.625.
		return t_f*t_f*t_y*(m_children1.p_AsFloat()+1.0f)+(1.0f+t_f*(1.0f-m_children2.p_AsFloat()))*t_y*t_y;
	}
	@Override public final String p_AsString(){
		return ""+String.valueOf(p_AsFloat())+"";
	}
	@Override public final boolean p_AsBool(){
		// The result is truncated to an int, so it is true only when the value is 1 or more, or -1
		// or less.
		return ((int)p_AsFloat()!=0);
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}
}
