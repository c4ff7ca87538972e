/*
 * Clamp expression with all three parameters after its token and none before; it clamps the first
 * child's float between the second and third through bb_math2.g_Clamp2. The result is offered as
 * float, boolean, string and a difference for comparisons, and parsing advances the shared token
 * cursor and reuses pooled nodes.
 */
package uk.seltedor.baseball;

class c_EX_Clamp extends c_Expression_3{
	public final c_EX_Clamp m_EX_Clamp_new(){
		super.m_Expression_3_new();
		return this;
	}
	public final String p_token(){
		return c_EX_Clamp.m_TOKEN;
	}
	public final float p_AsFloat(){
		return bb_math2.g_Clamp2(m_children0.p_AsFloat(),m_children1.p_AsFloat(),m_children2.p_AsFloat());
	}
	public final boolean p_AsBool(){
		// Truncates toward zero before testing, so a clamped 0.6 counts as false while -1.2 counts
		// as true.
		return (int)p_AsFloat()!=0;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=c_EX_Clamp.m_tokenLength;
		c_EX_Clamp tb=c_EX_Clamp.m__Inst_Allocate();
		return (c_Expression)(tb);
	}
	static c_EX_Clamp m_inst;
	public static c_EX_Clamp m__Inst_CreatePool(){
		return new c_EX_Clamp().m_EX_Clamp_new();
	}
	public static c_EX_Clamp m__Inst_Allocate(){
		c_EX_Clamp _t_new=null;
		if(c_EX_Clamp.m__inst_pool.p_Alone()){
			_t_new=(c_EX_Clamp)c_EX_Clamp.m__inst_pool.p__Inst_Fact();
		}else{
			c_EX_Clamp.m__inst_pool.m_nxt.m__flags=0;
			_t_new=(c_EX_Clamp)c_EX_Clamp.m__inst_pool.m_nxt.p_Remove2();
		}
		return _t_new;
	}
	static c_EX_Clamp m__inst_pool;
	public final float p_Compare7(c_Expression with){
		// Sign of the difference orders the two: a clamped 5 against 3 gives 2, positive.
		return p_AsFloat()-with.p_AsFloat();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_Clamp.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Clamp().m_EX_Clamp_new();
	}
	public final String p_AsString(){
		// Text comes from bb_math3.g_StringIntOrFloat applied to the clamped float.
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_ParamsAfter(){
		return 3;
	}
	public final int p_ParamsBefore(){
		return 0;
	}
	static String m_TOKEN;
	static int m_tokenLength;
}
