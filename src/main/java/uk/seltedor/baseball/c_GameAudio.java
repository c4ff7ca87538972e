/*
 * Keeps one shared music player and ambient mixer. The first m_Get call builds them and sets the
 * audio manager's queue channels. Static getters reach both through that instance.
 */
package uk.seltedor.baseball;

class c_GameAudio {
	c_Music m_music;
	c_AudioMixer m_ambient;
	static c_GameAudio m_instance;
	public final c_GameAudio m_GameAudio_new() {
		c_AudioManager.m_Get().p_SetQueueChannels(5,10);
		return this;
	}
	public c_GameAudio() {
		m_music = (new c_Music().m_Music_new());
		m_ambient = (new c_AudioMixer().m_AudioMixer_new(3,4));
	}
	public static c_GameAudio m_Get() {
		if(m_instance==null) {
			m_instance = (new c_GameAudio().m_GameAudio_new());
		}
		return m_instance;
	}
	public final int p_StopAll() {
		// Stops channels 0 to 17 inclusive, 18 in all.
		for(int t_i=0;t_i<=17;t_i=t_i+1) {
			bb_audio.g_StopChannel(t_i);
		}
		return 0;
	}
	public static c_AudioMixer m_GetAmbient() {
		return c_GameAudio.m_Get().m_ambient;
	}
	public static c_Music m_GetMusic() {
		return c_GameAudio.m_Get().m_music;
	}
}
