/*
 * Doodad that animates a gel's colour alpha from a start value to a target. p_Parse takes an
 * instance from the type's pool, records the current doodad gel's alpha as the start and the next
 * float of the parsed tuple as the target, reads powers and caveats, and attaches the tween to
 * that gel. p_Update2 then sets the alpha to the linear blend of the two at the tween's current
 * lerp.
 */
package uk.seltedor.baseball;

class c_TweenAlpha extends c_Tweener{
	float m_fa;
	float m_ta;
	public c_TweenAlpha(){
		m_fa=.0f;
		m_ta=.0f;
	}
	public final c_TweenAlpha m_TweenAlpha_new(){
		super.m_Tweener_new();
		return this;
	}
	public static c_TweenAlpha m__Inst_CreatePool(){
		return new c_TweenAlpha().m_TweenAlpha_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_TweenAlpha().m_TweenAlpha_new();
	}
	@Override public final int p_ImprintInstance(){
		// After the base copy, start and target are copied onto m_instance, which the cast expects
		// to be a c_TweenAlpha.
		super.p_ImprintInstance();
		c_TweenAlpha t_foo=bb_std_lang.as(c_TweenAlpha.class, m_instance );
		t_foo.m_fa=m_fa;
		t_foo.m_ta=m_ta;
		return 0;
	}
	static c_TweenAlpha m__inst_pool;
	/**
	 * When the pool head has no neighbours a fresh instance is built; otherwise the node after the
	 * head is unlinked for reuse, with its flags cleared first.
	 */
	public static c_TweenAlpha m__Inst_Allocate(){
		c_TweenAlpha t_inst=c_TweenAlpha.m__inst_pool;
		if(t_inst.p_Alone()){
			return (c_TweenAlpha)t_inst.p__Inst_Fact();
		}
		t_inst.m_nxt.m__flags=0;
		return (c_TweenAlpha)t_inst.m_nxt.p_Remove2();
	}
	@Override public final int p_Parse(String t_word){
		c_TweenAlpha t_tween=m__Inst_Allocate();
		t_tween.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The gel may have no colour yet, so one is created before its alpha is read as the start
		// value.
		if(c_Doodad.m_gelForDoodads().m_colour==null){
			c_Doodad.m_gelForDoodads().m_colour=new c_GColour().m_GColour_new7();
		}
		t_tween.m_fa=c_Doodad.m_gelForDoodads().m_colour.m_a;
		// p_PopFloat is given 0 as its fallback for the target alpha.
		t_tween.m_ta=t_phrase.p_PopFloat(.0f);
		t_tween.p_ParsePowers2(t_phrase);
		t_tween.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_tween);
		// The phrase is shelved only after powers and caveats have been read from it.
		t_phrase.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_gel){
		float t_lerp=p_GetLerp();
		t_gel.m_colour.m_a=bb_functions.g_Lerp(m_fa,m_ta,t_lerp);
		return 0;
	}
}
