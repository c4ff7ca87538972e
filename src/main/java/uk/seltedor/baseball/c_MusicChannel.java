package uk.seltedor.baseball;

/**
 * One static music track at a time; a new track waits in the queue until the current one has faded
 * to silence.
 */
class c_MusicChannel {
	static String m_playingTrack;
	static float m_currentVolume;
	static float m_targetVolume;
	static float m_volumeDelta;
	static String m_queuedTrack;
	static float m_queuedVolume;
	static float m_queuedTransitionTime;
	static int m_loopMusic;
	static boolean m_musicStopped;
	
	static public int m_Decay(float transitiontime){
		if(!(c_AudioManager.m_Get().p_IsEnabled())){
			return 0;
		}
		if(transitiontime<=0.0f){
			m_StopPlaying();
			m_StartQueued();
			return 0;
		}
		m_targetVolume=0.0f;
		// Delta is volume per game millisecond, so a 0.8 volume over 400 ms falls by 0.002 each
		// ms.
		m_volumeDelta=-m_currentVolume/bb_math2.g_Abs2(transitiontime);
		return 0;
	}
	
	static public int m_Fade(float targetvol, float transitiontime){
		if(!(c_AudioManager.m_Get().p_IsEnabled())){
			return 0;
		}
		m_targetVolume=targetvol;
		m_volumeDelta=c_NamedChannel.m_GetFadeVolumeDelta(targetvol,m_currentVolume,transitiontime);
		return 0;
	}
	
	static public int m_Play(String path,float volume,float transitiontime,boolean multichannel){
		bb_std_lang.print("MusicChannel Play ["+path+"] at vol["+String.valueOf(volume)+"]");
		if(!(c_AudioManager.m_Get().p_IsEnabled())){
			return 0;
		}
		if(multichannel){
			m_StopPlaying();
		}
		// Asking for the track already playing only retargets its volume over a fixed 1000 ms.
		if(m_playingTrack.compareTo(path)==0){
			//fade
			m_Fade(volume,1000.0f);
			return 0;
		}
		if(m_playingTrack.compareTo(bb_empty.g_emptyString)!=0){
			//fade out then bring in new one
			m_queuedTrack=path;
			m_queuedVolume=volume;
			// Half the transition is spent fading out, the other half fading the queued track in.
			m_queuedTransitionTime=transitiontime*0.5f;
			m_Decay(m_queuedTransitionTime);
			return 0;
		}
		m_StartPlaying(path,volume);
		return 0;
	}
	
	static public int m_StartPlaying(String path,float targetvolume){
		m_currentVolume=targetvolume;
		m_targetVolume=targetvolume;
		m_playingTrack=path;
		c_AudioManager.m_Get().p_PlayGameMusic(m_playingTrack,targetvolume,m_loopMusic);
		m_musicStopped=false;
		return 0;
	}
	
	static public int m_StartQueued(){
		// Only starts once the current track is silent and something is actually queued.
		if(m_currentVolume==0.0f && (m_queuedTrack.compareTo(bb_empty.g_emptyString)!=0)){
			m_StartPlaying(m_queuedTrack,0.0f);
			m_Fade(m_queuedVolume,m_queuedTransitionTime);
			
			// Clearing the queue stops a later Update from restarting the same track.
			m_queuedTrack=bb_empty.g_emptyString;
			m_queuedVolume=0.0f;
			m_queuedTransitionTime=0.0f;
		}
		return 0;
	}
	
	static public int m_StopPlaying(){
		if(m_playingTrack.compareTo(bb_empty.g_emptyString)!=0){
			bb_audio.g_StopMusic();
		}
		m_playingTrack=bb_empty.g_emptyString;
		m_currentVolume=0.0f;
		m_targetVolume=0.0f;
		m_volumeDelta=0.0f;
		m_musicStopped=true;
		return 0;
	}
	
	static public int m_Update(){
		if(m_volumeDelta!=0.0f){
			m_currentVolume+=m_volumeDelta*bb_timers.g_gameMSDelta;
			c_AudioManager.m_Get().p_SetAdjustedMusicVolume(m_currentVolume);
			boolean done=false;
			if(m_volumeDelta>0.0f){
				if(m_currentVolume>=m_targetVolume){
					done=true;
				}
			}
			if(m_volumeDelta<0.0f){
				if(m_currentVolume<=m_targetVolume){
					done=true;
				}
			}
			if(done){
				m_volumeDelta=0.0f;
				// Snapping to the target removes overshoot from a large frame delta.
				m_currentVolume=m_targetVolume;
				// Reaching zero frees the track so the queued one can start from silence.
				if(m_currentVolume==0.0f){
					m_StopPlaying();
				}
				m_StartQueued();
				
			}
		}
		return 0;
	}
}
