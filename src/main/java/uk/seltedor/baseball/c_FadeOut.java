/*
 * A script doodad that stops music or ambient audio with a fade-out. p_Parse copies the template's
 * music flag and reads fade time and channel into a pooled or new instance, then appends it to the
 * doodad gel. p_Update2 stops the music player or the ambient player.
 */
package uk.seltedor.baseball;

class c_FadeOut extends c_Doodad {
	static c_FadeOut m__inst_pool;
	boolean m_isMusic = false;
	/**
	 * These field defaults apply only to direct construction, since p_Parse overwrites fade with
	 * its own default of 500.
	 */
	float m_fade = 1000.0f;
	int m_channel = -1;
	public final c_FadeOut m_FadeOut_new(boolean t_isMusic_) {
		super.m_Doodad_new();
		this.m_isMusic = t_isMusic_;
		return this;
	}
	public final c_FadeOut m_FadeOut_new2() {
		super.m_Doodad_new();
		return this;
	}
	public static c_FadeOut m__Inst_CreatePool() {
		return new c_FadeOut().m_FadeOut_new2();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_FadeOut().m_FadeOut_new2();
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_FadeOut t_inst=bb_std_lang.as(c_FadeOut.class,m_instance);
		t_inst.m_fade=m_fade;
		t_inst.m_isMusic=m_isMusic;
		t_inst.m_channel=m_channel;
		return 0;
	}
	public static c_FadeOut m__Inst_Allocate() {
		c_FadeOut t_pool=c_FadeOut.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_FadeOut)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_FadeOut)t_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_data) {
		c_FadeOut t_play=c_FadeOut.m__Inst_Allocate();
		t_play.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_play.m_isMusic=this.m_isMusic;
		t_play.m_fade=t_phrase.p_PopFloat(500.0f);
		// The order is fade then channel, with defaults 500 and -1. A phrase with one value 2000
		// stops over 2000 on channel -1.
		t_play.m_channel=t_phrase.p_PopInt(-1);
		t_play.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_play);
		t_phrase.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel) {
		if(m_isMusic) {
			c_GameAudio.m_GetMusic().p_Stop(m_fade);
		} else {
			// The channel goes only to the ambient stop, and music stop takes just the fade time.
			c_GameAudio.m_GetAmbient().p_Stop2(m_fade,m_channel);
		}
		return 0;
	}
}
