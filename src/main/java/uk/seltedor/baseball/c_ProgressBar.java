/*
 * Sizes a rectangle gel's width as a bar that fills with a tweak value. p_Parse reads a tuple,
 * configures a pooled bar and appends it to the doodad gel, recording that gel's width as the full
 * size. Each p_Update2 maps the source value from the range m_minInput..m_maxInput onto a width
 * between m_emptySize and m_fullSize, optionally taking the maximum from a total tweak. A positive
 * m_fixedVal is used in place of the source.
 */
package uk.seltedor.baseball;

class c_ProgressBar extends c_Doodad{
	static c_ProgressBar m__inst_pool;
	float m_fullSize=0.0f;
	float m_emptySize=4.0f;
	float m_minInput=0.0f;
	float m_maxInput=0.0f;
	c_TweakValueFloat m_sourceTweak=null;
	c_TweakValueFloat m_wrapTweak=null;
	c_TweakValueFloat m_totalTweak=null;
	float m_fixedVal=0.0f;
	public final c_ProgressBar m_ProgressBar_new(){
		super.m_Doodad_new();
		return this;
	}
	public static c_ProgressBar m__Inst_CreatePool(){
		return new c_ProgressBar().m_ProgressBar_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_ProgressBar().m_ProgressBar_new();
	}
	@Override public final int p_ImprintInstance(){
		c_ProgressBar t_inst=null;
		super.p_ImprintInstance();
		t_inst=bb_std_lang.as(c_ProgressBar.class,m_instance);
		t_inst.m_fullSize=m_fullSize;
		t_inst.m_emptySize=m_emptySize;
		t_inst.m_minInput=m_minInput;
		t_inst.m_maxInput=m_maxInput;
		t_inst.m_sourceTweak=m_sourceTweak;
		t_inst.m_wrapTweak=m_wrapTweak;
		t_inst.m_totalTweak=m_totalTweak;
		t_inst.m_fixedVal=m_fixedVal;
		return 0;
	}
	public static c_ProgressBar m__Inst_Allocate(){
		c_ProgressBar t_newinst;
		if(m__inst_pool.p_Alone()){
			return (c_ProgressBar)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			t_newinst=(c_ProgressBar)m__inst_pool.m_nxt.p_Remove2();
			return t_newinst;
		}
	}
	/**
	 * If either name is empty, the current tweak reference is left untouched rather than cleared.
	 */
	public final int p_SetSourceTweakValue(String t_group,String t_tweakName){
		if(t_group.length()>0 && t_tweakName.length()>0){
			m_sourceTweak=c_TweakValueFloat.m_Get(t_group,t_tweakName);
		}
		return 0;
	}
	public final int p_SetTotalTweakValue(String t_group,String t_tweakName){
		if(t_group.length()>0 && t_tweakName.length()>0){
			m_totalTweak=c_TweakValueFloat.m_Get(t_group,t_tweakName);
		}
		return 0;
	}
	public final int p_SetWrapTweakValue(String t_group,String t_tweakName){
		if(t_group.length()>0 && t_tweakName.length()>0){
			m_wrapTweak=c_TweakValueFloat.m_Get(t_group,t_tweakName);
		}
		return 0;
	}
	@Override public final int p_Parse(String t_text){
		c_ProgressBar t_progressBar=null;
		c_Phrase t_parsed=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_progressBar=m__Inst_Allocate();
		// Java evaluates arguments left to right, so the first popped string is the group and the
		// second is the tweak name.
		t_progressBar.p_SetSourceTweakValue(t_parsed.p_PopString(bb_empty.g_emptyString),t_parsed.p_PopString(bb_empty.g_emptyString));
		t_progressBar.m_fullSize=c_Doodad.m_gelForDoodads().p_Width();
		t_progressBar.m_minInput=t_parsed.p_PopFloat(0.0f);
		// Defaults when a value is absent: minimum 0, maximum 100, empty width 4.
		t_progressBar.m_maxInput=t_parsed.p_PopFloat(100.0f);
		t_progressBar.m_emptySize=t_parsed.p_PopFloat(4.0f);
		t_progressBar.p_SetTotalTweakValue(t_parsed.p_PopString(bb_empty.g_emptyString),t_parsed.p_PopString(bb_empty.g_emptyString));
		t_progressBar.p_SetWrapTweakValue(t_parsed.p_PopString(bb_empty.g_emptyString),t_parsed.p_PopString(bb_empty.g_emptyString));
		t_progressBar.m_fixedVal=0.0f;
		t_progressBar.p_SetAllFlags(c_Language.m_Flags);
		t_progressBar.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_progressBar);
		t_parsed.p_Shelve();
		return 0;
	}
	/**
	 * Drops the three tweak references before the base class shelve runs.
	 */
	@Override public final int p_Shelve(){
		m_sourceTweak=null;
		m_wrapTweak=null;
		m_totalTweak=null;
		super.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_gel){
		float t_sourceValue=0.0f;
		if(m_fixedVal>0.0f){
			bb_std_lang.as(c_GelRect.class,t_gel).m_w=bb_functions.g_Lerp(m_emptySize,m_fullSize,m_fixedVal/(m_maxInput-m_minInput));
			return 0;
		}
		if(m_totalTweak!=null){
			m_maxInput=m_totalTweak.p_Output();
		}
		// A source above the maximum is capped: with min 0 and max 100, a source of 150 gives
		// fraction 1. A source below the minimum is not raised: with min 10 and max 100, a source
		// of 5 gives -5/90.
		if(m_sourceTweak!=null && t_gel!=null){
			// Example: min 0, max 100 and source 50 give 50/100 = 0.5 as the interpolation
			// fraction.
			t_sourceValue=bb_math2.g_Min2(m_maxInput,m_sourceTweak.p_Output())-m_minInput;
			bb_std_lang.as(c_GelRect.class,t_gel).m_w=bb_functions.g_Lerp(m_emptySize,m_fullSize,t_sourceValue/(m_maxInput-m_minInput));
		}
		return 0;
	}
}
