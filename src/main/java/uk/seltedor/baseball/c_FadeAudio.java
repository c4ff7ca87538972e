/*
 * A script doodad that fades either music or ambient audio to a target volume over a fade time.
 * p_Parse runs on a template instance. It takes a pooled or new instance, copies the template's
 * music flag, reads volume and fade from the phrase and appends the instance to the doodad gel.
 * p_Update2 later applies the fade, and p_ImprintInstance copies all three fields onto m_instance.
 */
package uk.seltedor.baseball;

class c_FadeAudio extends c_Doodad {
	static c_FadeAudio m__inst_pool;
	boolean m_isMusic = false;
	float m_volume = .0f;
	float m_fade = .0f;
	public final c_FadeAudio m_FadeAudio_new(boolean t_isMusic_) {
		super.m_Doodad_new();
		this.m_isMusic = t_isMusic_;
		return this;
	}
	public final c_FadeAudio m_FadeAudio_new2() {
		super.m_Doodad_new();
		return this;
	}
	public static c_FadeAudio m__Inst_CreatePool() {
		return new c_FadeAudio().m_FadeAudio_new2();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_FadeAudio().m_FadeAudio_new2();
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_FadeAudio t_inst=bb_std_lang.as(c_FadeAudio.class,m_instance);
		t_inst.m_volume=m_volume;
		t_inst.m_fade=m_fade;
		t_inst.m_isMusic=m_isMusic;
		return 0;
	}
	/**
	 * Reuses the node after the pool head and clears its flags. If the pool holds only its head,
	 * it constructs a fresh instance instead.
	 */
	public static c_FadeAudio m__Inst_Allocate() {
		c_FadeAudio t_pool=c_FadeAudio.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_FadeAudio)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_FadeAudio)t_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_data) {
		c_FadeAudio t_fade=c_FadeAudio.m__Inst_Allocate();
		t_fade.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_fade.m_isMusic=this.m_isMusic;
		// Values are read in order, volume then fade, with defaults 0 and 500, so a phrase with
		// one value 0.5 fades to 0.5 over 500.
		t_fade.m_volume=t_phrase.p_PopFloat(.0f);
		t_fade.m_fade=t_phrase.p_PopFloat(500.0f);
		t_fade.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_fade);
		t_phrase.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel) {
		if(m_isMusic) {
			c_GameAudio.m_GetMusic().p_Fade4(m_volume,m_fade);
			// currentVolume is set to the target at once, not when the fade finishes.
			c_GameAudio.m_GetMusic().m_currentVolume=m_volume;
		} else {
			c_GameAudio.m_GetAmbient().p_Fade5(m_volume,m_fade,-1);
			c_GameAudio.m_GetAmbient().m_currentVolume=m_volume;
		}
		return 0;
	}
}
