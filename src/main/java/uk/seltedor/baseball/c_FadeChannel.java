/*
 * A script doodad that fades one numbered audio-manager channel to a volume over a fade time.
 * p_Parse fills a pooled or new instance from the phrase and appends it to the doodad gel.
 * p_Update2 then passes channel, volume and fade to c_AudioManager, and p_ImprintInstance copies
 * the three fields onto m_instance.
 */
package uk.seltedor.baseball;

class c_FadeChannel extends c_Doodad {
	static c_FadeChannel m__inst_pool;
	float m_volume = .0f;
	float m_fade = .0f;
	int m_channel = 0;
	public final c_FadeChannel m_FadeChannel_new() {
		super.m_Doodad_new();
		return this;
	}
	public static c_FadeChannel m__Inst_CreatePool() {
		return new c_FadeChannel().m_FadeChannel_new();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_FadeChannel().m_FadeChannel_new();
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_FadeChannel t_inst=bb_std_lang.as(c_FadeChannel.class,m_instance);
		t_inst.m_volume=m_volume;
		t_inst.m_fade=m_fade;
		t_inst.m_channel=m_channel;
		return 0;
	}
	public static c_FadeChannel m__Inst_Allocate() {
		c_FadeChannel t_pool=c_FadeChannel.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_FadeChannel)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_FadeChannel)t_pool.m_nxt.p_Remove2();
	}
	public final int p_Parse(String t_data) {
		c_FadeChannel t_fade=c_FadeChannel.m__Inst_Allocate();
		t_fade.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The order is channel, volume, then fade, with defaults 0, 0 and 500. A phrase with
		// values 2 and 0.5 fades channel 2 to 0.5 over 500.
		t_fade.m_channel=t_phrase.p_PopInt(0);
		t_fade.m_volume=t_phrase.p_PopFloat(.0f);
		t_fade.m_fade=t_phrase.p_PopFloat(500.0f);
		t_fade.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_fade);
		t_phrase.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel) {
		// The same fade is requested on every update this doodad receives.
		c_AudioManager.m_Get().p_Fade2(m_channel,m_volume,m_fade);
		return 0;
	}
}
