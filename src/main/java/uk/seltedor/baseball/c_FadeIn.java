/*
 * A script doodad that starts a sound with a fade-in, on the music player or the ambient player
 * depending on the template's music flag. p_Parse fills a pooled or new instance with sound id,
 * volume, fade time and channel and appends it to the doodad gel. p_Update2 plays the sound only
 * when the matching audio setting is enabled.
 */
package uk.seltedor.baseball;

class c_FadeIn extends c_Doodad {
	static c_FadeIn m__inst_pool;
	boolean m_isMusic = false;
	String m_sndId = bb_empty.g_emptyString;
	float m_volume = .0f;
	float m_fade = .0f;
	int m_channel = 0;
	public final c_FadeIn m_FadeIn_new(boolean t_isMusic_) {
		super.m_Doodad_new();
		this.m_isMusic = t_isMusic_;
		return this;
	}
	public final c_FadeIn m_FadeIn_new2() {
		super.m_Doodad_new();
		return this;
	}
	public static c_FadeIn m__Inst_CreatePool() {
		return new c_FadeIn().m_FadeIn_new2();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_FadeIn().m_FadeIn_new2();
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_FadeIn t_inst=bb_std_lang.as(c_FadeIn.class,m_instance);
		t_inst.m_sndId=m_sndId;
		t_inst.m_volume=m_volume;
		t_inst.m_fade=m_fade;
		t_inst.m_isMusic=m_isMusic;
		t_inst.m_channel=m_channel;
		return 0;
	}
	public static c_FadeIn m__Inst_Allocate() {
		c_FadeIn t_pool=c_FadeIn.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_FadeIn)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_FadeIn)t_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_data) {
		c_FadeIn t_play=c_FadeIn.m__Inst_Allocate();
		t_play.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_play.m_isMusic=this.m_isMusic;
		// The order is sound id, volume, fade, then channel, with defaults empty, 1, 1000 and -1.
		// A phrase with only a sound id plays at full volume over 1000.
		t_play.m_sndId=t_phrase.p_PopString(bb_empty.g_emptyString);
		t_play.m_volume=t_phrase.p_PopFloat(1.0f);
		t_play.m_fade=t_phrase.p_PopFloat(1000.0f);
		// The channel is passed only on the ambient path, and music play ignores it.
		t_play.m_channel=t_phrase.p_PopInt(-1);
		t_play.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_play);
		t_phrase.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel) {
		// Music checks the music setting and ambient checks the general setting. When the matching
		// setting is off, this update does nothing.
		if(m_isMusic) {
			if(c_AudioManager.m_Get().p_IsMusicEnabled()) {
				c_GameAudio.m_GetMusic().p_Play3(m_sndId,m_volume,m_fade);
			}
		} else {
			if(c_AudioManager.m_Get().p_IsEnabled()) {
				c_GameAudio.m_GetAmbient().p_Play4(m_sndId,m_volume,m_fade,m_channel);
			}
		}
		return 0;
	}
}
