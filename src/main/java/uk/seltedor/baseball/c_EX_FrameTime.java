/*
 * Exposes the current script frame delta, bb_geltimewarp.g_scriptFrameDelta, as a float or as its
 * string form.
 */
package uk.seltedor.baseball;

class c_EX_FrameTime extends c_EX_NonInstantiated{
	public final c_EX_FrameTime m_EX_FrameTime_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_FrameTime m__Inst_CreatePool(){
		return (new c_EX_FrameTime().m_EX_FrameTime_new());
	}
	static c_EX_FrameTime m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_FrameTime().m_EX_FrameTime_new());
	}
	public final float p_AsFloat(){
		return bb_geltimewarp.g_scriptFrameDelta;
	}
	public final String p_AsString(){
		return String.valueOf(bb_geltimewarp.g_scriptFrameDelta);
	}
	/**
	 * Returns the shared instance rather than allocating one, since the node holds no per-use
	 * state.
	 */
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return this;
	}
	/**
	 * Reports itself as not constant, because the frame delta changes between reads.
	 */
	public final boolean p_IsConst(){
		return false;
	}
	public final boolean p_Complete(){
		return true;
	}
	static String m_TOKEN;
	static c_EX_FrameTime m_inst;
	static int m_tokenLength;
}
