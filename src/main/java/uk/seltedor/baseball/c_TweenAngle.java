/*
 * Doodad that animates a gel's rotation angle from a start to a target. p_Parse reads the tuple
 * first, then takes a pooled instance, captures the doodad gel's current angle as the start and
 * the tuple's float as the target, reads powers and caveats, and attaches the tween to that gel.
 * p_Update2 applies the linear blend through the transform's p_SetAngle.
 */
package uk.seltedor.baseball;

class c_TweenAngle extends c_Tweener{
	float m_fa;
	float m_ta;
	public c_TweenAngle(){
		m_fa=.0f;
		m_ta=.0f;
	}
	public final c_TweenAngle m_TweenAngle_new(){
		super.m_Tweener_new();
		return this;
	}
	public static c_TweenAngle m__Inst_CreatePool(){
		return new c_TweenAngle().m_TweenAngle_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_TweenAngle().m_TweenAngle_new();
	}
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenAngle t_foo=bb_std_lang.as(c_TweenAngle.class, m_instance );
		t_foo.m_fa=m_fa;
		t_foo.m_ta=m_ta;
		return 0;
	}
	static c_TweenAngle m__inst_pool;
	/**
	 * When the pool head has no neighbours a fresh instance is built; otherwise the node after the
	 * head is unlinked for reuse, with its flags cleared first.
	 */
	public static c_TweenAngle m__Inst_Allocate(){
		c_TweenAngle t_inst=c_TweenAngle.m__inst_pool;
		if(t_inst.p_Alone()){
			return (c_TweenAngle)t_inst.p__Inst_Fact();
		}
		t_inst.m_nxt.m__flags=0;
		return (c_TweenAngle)t_inst.m_nxt.p_Remove2();
	}
	@Override public final int p_Parse(String t_word){
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_TweenAngle t_angle2=m__Inst_Allocate();
		t_angle2.p_SetAllFlags(c_Language.m_Flags);
		// The start angle is captured once, at parse time, from the gel's current transform.
		t_angle2.m_fa=c_Doodad.m_gelForDoodads().m_trans.m_angle;
		t_angle2.m_ta=t_phrase.p_PopFloat(.0f);
		t_angle2.p_ParsePowers2(t_phrase);
		t_angle2.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_angle2);
		t_phrase.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_gel){
		float t_lerp=p_GetLerp();
		// The blend is plain linear arithmetic on the numbers, so going from 350 to 10 passes 180
		// at the midpoint instead of wrapping through 0.
		float t_angle=bb_functions.g_Lerp(m_fa,m_ta,t_lerp);
		t_gel.m_trans.p_SetAngle(t_angle);
		return 0;
	}
}
