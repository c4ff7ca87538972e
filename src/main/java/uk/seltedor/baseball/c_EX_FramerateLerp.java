/*
 * Lerps between the first two children by the third child's fraction after g_scriptLerp.p_Scale2
 * scales it. The lerp works both for numbers and for colours, and p_Make draws instances from a
 * pool.
 */
package uk.seltedor.baseball;

class c_EX_FramerateLerp extends c_EX_Lerp{
	public final c_EX_FramerateLerp m_EX_FramerateLerp_new(){
		super.m_EX_Lerp_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_FramerateLerp m__Inst_CreatePool(){
		return (new c_EX_FramerateLerp().m_EX_FramerateLerp_new());
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_FramerateLerp().m_EX_FramerateLerp_new());
	}
	static c_EX_FramerateLerp m__inst_pool;
	public static c_EX_FramerateLerp m__Inst_Allocate(){
		c_EX_FramerateLerp t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_FramerateLerp)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_FramerateLerp)t_pool.m_nxt.p_Remove2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final float p_AsFloat(){
		float t_a=m_children0.p_AsFloat();
		float t_b=m_children1.p_AsFloat();
		float t_f=m_children2.p_AsFloat();
		t_f=bb_geltimewarp.g_scriptLerp.p_Scale2(t_f);
		return bb_functions.g_Lerp(t_a,t_b,t_f);
	}
	public final boolean p_AsBool(){
		// Truncates to int before the test, so any result strictly between -1 and 1, such as 0.7,
		// is false.
		return (int)p_AsFloat()!=0;
	}
	public final String p_AsString(){
		return String.valueOf(p_AsFloat());
	}
	/**
	 * Writes into the static c_EX_Lerp.m_workCol and returns that same object, so the next call
	 * that writes it overwrites what an earlier caller received.
	 */
	public final c_GColour p_AsColour(){
		c_EX_Lerp.m_workCol.p_LerpCol(m_children0.p_AsColour(),m_children1.p_AsColour(),bb_geltimewarp.g_scriptLerp.p_Scale2(m_children2.p_AsFloat()));
		return c_EX_Lerp.m_workCol;
	}
	public final int p_Bake2(c_PooledNode2 t_node){
		return 0;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	static String m_TOKEN;
	static c_EX_FramerateLerp m_inst;
	static int m_tokenLength;
}
