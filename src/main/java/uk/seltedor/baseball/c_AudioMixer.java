package uk.seltedor.baseball;

/**
 * Cross-fades ambient loops between two channels, flipping to the other channel for each new sound
 * while the old channel keeps playing for the fade.
 */
class c_AudioMixer extends Object{
	int m_channel1=0;
	int m_channel2=0;
	String m_lastAmbient=bb_empty.g_emptyString;
	int m_currentChn=0;
	float m_currentVolume=.0f;
	public final c_AudioMixer m_AudioMixer_new(int t_chn1,int t_chn2) {
		m_channel1=t_chn1;
		m_channel2=t_chn2;		
		return this;
	}
	public final c_AudioMixer m_AudioMixer_new2() {
		return this;
	}
	/**
	 * A negative channel means the current channel. The fade starts from the last volume this
	 * mixer set.
	 */
	public final int p_Fade5(float t_volume,float t_time,int t_channel) {
		int t_c=t_channel;
		if(t_channel<0) {
			t_c=m_currentChn;
		}
		c_AudioFade t_f=(new c_AudioFade().m_AudioFade_new(t_c,m_currentVolume,t_volume,t_time));
		c_AudioManager.m_Get().p_Fade(t_f);
		return 0;
	}
	public final void p_Play4(String t_snd,float t_volume,float t_time,int t_channel) {
		//Using channel overrides the current mechanism
		if(t_snd.length()==0) {
			// An empty name replays the last ambient sound.
			t_snd=m_lastAmbient;
		}
		//We play this sound at volume zero, so the stream matches
		if(t_snd.compareTo(m_lastAmbient)==0) {
			// The same sound is restarted silently on the current channel, and the fade then
			// brings it back up to the requested level.
			c_AudioManager.m_Get().p_PlayLoop(t_snd,0.0f,m_currentChn,true);
			//However we still should make a correct quick fade
			this.p_Fade5(t_volume,t_time,-1);
		} else {
			//Check this is the active sound
			m_lastAmbient=t_snd;
			if(c_AudioManager.m_Get().p_ExistSound(t_snd)) {
				//We need to fade out the previous sound on this channel then
				//fade in the same sound in the opposite and at the same time
				//change the current channel
				//Switch between channels fading out
				this.p_Fade5(.0f,t_time,m_currentChn);
				if(m_currentChn==m_channel1) {
					m_currentChn=m_channel2;
				} else {
					m_currentChn=m_channel1;
				}
				if(t_channel<0) {
					t_channel=m_currentChn;
				}
				c_AudioManager.m_Get().p_PlayLoop(t_snd,0.0f,t_channel,true);
				c_AudioFade t_f=(new c_AudioFade().m_AudioFade_new(t_channel,.0f,t_volume,t_time));
				c_AudioManager.m_Get().p_Fade(t_f);
				m_currentVolume=t_volume;
			}
		}
	}
	public final void p_Stop2(float t_time,int t_channel) {
		m_lastAmbient=bb_empty.g_emptyString;
		p_Fade5(.0f,t_time,t_channel);
	}
}
