/*
 * Handles background music and volume. The flow's p_Pump restarts the music if it stops. Static
 * helpers apply the saved volume levels at startup, mute everything for an ad, and bring it back
 * afterwards.
 */
package uk.seltedor.baseball;

class c_F_Music extends c_Flow{
	/**
	 * Counts pump calls down. The music is checked once every 40 pumps, not on every frame.
	 */
	int m_checkDelay=40;
	public final c_F_Music m_F_Music_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_Pump(){
		// Periodically restart the background music if it has stopped playing
		m_checkDelay-=1;
		if(m_checkDelay<=0){
			// The counter is reset before the checks, so the next check comes 40 pumps later even
			// if playback is not restarted.
			m_checkDelay=40;
			// A restart needs three things: the music was not deliberately stopped, the audio
			// state reports 0, and the music volume setting is above zero.
			if(!c_MusicChannel.m_musicStopped){
				if(bb_audio.g_MusicState()==0){
					if(bb_generated.g_tGlobals_MusicVolume.m_value>0.0f){
						c_MusicChannel.m_Play(c_MusicAudio.m_BACKGROUND,1.0f,0.0f,true);
					}
				}
			}
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_Music";
	}
	public static int m_PauseForAd(){
		m_RefreshMainVolume(0);
		m_RefreshMusicVolume(0);
		return 0;
	}
	public static int m_PlayBackgroundMusic(){
		if(bb_generated.g_tGlobals_MusicVolume.m_value>0.0f){
			c_MusicChannel.m_Play(c_MusicAudio.m_BACKGROUND,1.0f,1000.0f,false);
		}
		return 0;
	}
	/**
	 * Levels: 0 turns the audio manager off, 1 applies the high factor, and 2 applies the low
	 * factor. Any other value leaves everything unchanged.
	 */
	public static int m_RefreshMainVolume(int t_volumeLevel){
		if(t_volumeLevel==1){
			c_AudioManager.m_Get().p_SetChannelVolumeFactor(bb_generated.g_tAudio_VolumeHigh.m_value,true);
			c_AudioManager.m_Get().p_Enable();
		}else if(t_volumeLevel==2){
			c_AudioManager.m_Get().p_SetChannelVolumeFactor(bb_generated.g_tAudio_VolumeLow.m_value,true);
			c_AudioManager.m_Get().p_Enable();
		}else if(t_volumeLevel==0){
			c_AudioManager.m_Get().p_Disable();
		}
		return 0;
	}
	/**
	 * Same levels as m_RefreshMainVolume, but 0 sets the music factor to zero and leaves the
	 * manager enabled.
	 */
	public static int m_RefreshMusicVolume(int t_volumeLevel){
		if(t_volumeLevel==1){
			c_AudioManager.m_Get().p_SetMusicVolumeFactor(bb_generated.g_tAudio_MusicVolumeHigh.m_value,true);
		}else if(t_volumeLevel==2){
			c_AudioManager.m_Get().p_SetMusicVolumeFactor(bb_generated.g_tAudio_MusicVolumeLow.m_value,true);
		}else if(t_volumeLevel==0){
			c_AudioManager.m_Get().p_SetMusicVolumeFactor(0.0f,true);
		}
		return 0;
	}
	public static int m_ResumeAfterAd(){
		// The saved settings are cast to ints and used as levels. A stored 2.0, for example,
		// selects the low factor.
		m_RefreshMainVolume((int)bb_generated.g_tGlobals_Volume.m_value);
		m_RefreshMusicVolume((int)bb_generated.g_tGlobals_MusicVolume.m_value);
		m_PlayBackgroundMusic();
		return 0;
	}
	public static int m_Setup(){
		c_MusicChannel.m_loopMusic=0;
		m_RefreshMainVolume((int)bb_generated.g_tGlobals_Volume.m_value);
		m_RefreshMusicVolume((int)bb_generated.g_tGlobals_MusicVolume.m_value);
		m_PlayBackgroundMusic();
		return 0;
	}
}
