/*
 * Interpolates an angle from the first child toward the second by a fraction from the third child.
 * The fraction is first passed through g_scriptLerp.p_Scale2. Instances come from a pool in
 * p_Make.
 */
package uk.seltedor.baseball;

class c_EX_FramerateAngLerp extends c_EX_AngLerp{
	public final c_EX_FramerateAngLerp m_EX_FramerateAngLerp_new(){
		super.m_EX_AngLerp_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_FramerateAngLerp m__Inst_CreatePool(){
		return (new c_EX_FramerateAngLerp().m_EX_FramerateAngLerp_new());
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_FramerateAngLerp().m_EX_FramerateAngLerp_new());
	}
	static c_EX_FramerateAngLerp m__inst_pool;
	public static c_EX_FramerateAngLerp m__Inst_Allocate(){
		c_EX_FramerateAngLerp t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_FramerateAngLerp)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_FramerateAngLerp)t_pool.m_nxt.p_Remove2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final float p_AsFloat(){
		float t_a=m_children0.p_AsFloat();
		float t_b=m_children1.p_AsFloat();
		float t_f=m_children2.p_AsFloat();
		// The scaled fraction, not the raw one, sets the step size.
		t_f=bb_geltimewarp.g_scriptLerp.p_Scale2(t_f);
		// The step is a fraction of g_GetAngleDifference(a, b) rather than of b - a, so it follows
		// whatever difference that function reports.
		return t_a+bb_math3.g_GetAngleDifference(t_a,t_b)*t_f;
	}
	public final String p_AsString(){
		return String.valueOf(p_AsFloat());
	}
	/**
	 * Returns 0 and does not touch the node.
	 */
	public final int p_Bake2(c_PooledNode2 t_node){
		return 0;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	static String m_TOKEN;
	static c_EX_FramerateAngLerp m_inst;
	static int m_tokenLength;
}
