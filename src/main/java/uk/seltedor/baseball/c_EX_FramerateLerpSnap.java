/*
 * Lerps like the framerate lerp, then snaps to the target once the lerped value lies within the
 * fourth child's threshold of the start. Children are read from the m_children array. p_Make
 * allocates from this class's pool.
 */
package uk.seltedor.baseball;

class c_EX_FramerateLerpSnap extends c_EX_LerpSnap{
	public final c_EX_FramerateLerpSnap m_EX_FramerateLerpSnap_new(){
		super.m_EX_LerpSnap_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_FramerateLerpSnap m__Inst_CreatePool(){
		return (new c_EX_FramerateLerpSnap().m_EX_FramerateLerpSnap_new());
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_FramerateLerpSnap().m_EX_FramerateLerpSnap_new());
	}
	static c_EX_FramerateLerpSnap m__inst_pool;
	public static c_EX_FramerateLerpSnap m__Inst_Allocate(){
		c_EX_FramerateLerpSnap t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_FramerateLerpSnap)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_FramerateLerpSnap)t_pool.m_nxt.p_Remove2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final float p_AsFloat(){
		float t_a=m_children[0].p_AsFloat();
		float t_b=m_children[1].p_AsFloat();
		float t_f=m_children[2].p_AsFloat();
		t_f=bb_geltimewarp.g_scriptLerp.p_Scale2(t_f);
		float t_lerped=bb_functions.g_Lerp(t_a,t_b,t_f);
		// The fourth child is the snap threshold, measured in the same units as a and b.
		float t_snapThresh=m_children[3].p_AsFloat();
		// If the step from a is smaller than the threshold, b is returned directly, so small steps
		// finish on the target. Example: a = 0, lerped = 0.03, threshold 0.1 and f > 0 returns b.
		// The f > 0 check keeps a zero fraction at the lerped value.
		if(bb_math2.g_Abs2(t_lerped-t_a)<t_snapThresh){
			if(t_f>0.0f){
				return t_b;
			}
		}
		return t_lerped;
	}
	public final boolean p_AsBool(){
		return (int)p_AsFloat()!=0;
	}
	public final String p_AsString(){
		return String.valueOf(p_AsFloat());
	}
	/**
	 * The colour path ignores the threshold and never snaps. It returns the shared
	 * c_EX_LerpSnap.m_workCol.
	 */
	public final c_GColour p_AsColour(){
		c_EX_LerpSnap.m_workCol.p_LerpCol(m_children[0].p_AsColour(),m_children[1].p_AsColour(),bb_geltimewarp.g_scriptLerp.p_Scale2(m_children[2].p_AsFloat()));
		return c_EX_LerpSnap.m_workCol;
	}
	public final int p_Bake2(c_PooledNode2 t_node){
		return 0;
	}
	/**
	 * Allocates a snapping framerate lerp node.
	 */
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return c_EX_FramerateLerpSnap.m__Inst_Allocate();
	}
	static String m_TOKEN;
	static c_EX_FramerateLerpSnap m_inst;
	static int m_tokenLength;
}
