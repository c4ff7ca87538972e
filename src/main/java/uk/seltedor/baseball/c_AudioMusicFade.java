/*
 * Fades music volume on channel −1 as p_Apply3 is called repeatedly, and stops the music when a
 * fade to zero completes.
 */
package uk.seltedor.baseball;

class c_AudioMusicFade extends c_AudioFade{
	public final c_AudioMusicFade m_AudioMusicFade_new(float t_fromVolume,float t_toVolume,float t_time) {
		super.m_AudioFade_new(-1,t_fromVolume,t_toVolume,t_time);
		m_isMusic=true;
		return this;
	}
	public final c_AudioMusicFade m_AudioMusicFade_new2() {
		super.m_AudioFade_new2();
		return this;
	}
	public final int p_Apply3() {
		if(bb_audio.g_MusicState()==0) {
			bb_audio.g_ResumeMusic();
		}		
		if(m_initTime==.0f) {
			m_initTime=(float)bb_app.g_Millisecs();
		}
		// The elapsed time divided by m_time gives the progress, capped at 1. For example, 250 of
		// 1000 ms gives 0.25.
		float t_u=((float)bb_app.g_Millisecs()-m_initTime)/m_time;
		if(t_u>1.0f) {
			t_u=1.0f;
		}
		float t_volume=bb_functions.g_Lerp(m_fromVolume,m_toVolume,t_u);
		//Apply to musics
		c_AudioManager.m_Get().p_SetAdjustedMusicVolume(t_volume);
		if(t_u>=1.0f && m_toVolume==.0f) {
			//We should stop now the music as it was a fade out
			bb_audio.g_StopMusic();
		}
		return 0;
	}
}
