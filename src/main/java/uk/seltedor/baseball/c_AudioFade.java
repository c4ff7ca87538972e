/*
 * Fades the music volume (channel -1) or one channel's volume from one level to another over
 * m_time milliseconds. The constructor applies the start volume at once. p_Apply3 is meant to be
 * called repeatedly: it sets the interpolated volume and stops the music or channel once a fade to
 * zero completes. p_IsDone reports completion from the same clock.
 */
package uk.seltedor.baseball;

class c_AudioFade{
	final public c_AudioFade m_AudioFade_new(final int channel,final float from,
		final float to,final float time){
		this.m_fromVolume=from;
		this.m_toVolume=to;
		this.m_time=time;
		this.m_channel=channel;
		// A channel of -1 selects music, and every later call checks this value the same way.
		if(channel==-1){
			c_AudioManager.m_Get().p_SetAdjustedMusicVolume(from);
		}else{
			c_AudioManager.m_Get().p_SetAdjustedChannelVolume(channel,from);
		}
		return this;
	}
	final public c_AudioFade m_AudioFade_new2(){
		return this;
	}
	public int p_Apply3(){
		// A channel whose state reads 0 is resumed so the fade can be heard.
		if(this.m_channel!=-1 && bb_audio.g_ChannelState(this.m_channel)==0){
			bb_audio.g_ResumeChannel(this.m_channel);
		}
		// The clock starts on the first apply rather than at construction, so the fade runs its
		// full length from when updates begin.
		if(this.m_initTime==0.0f){
			this.m_initTime=bb_app.g_Millisecs();
		}
		// Example: with m_time 2000 and 500 ms elapsed, percent is 0.25, and the volume is lerped
		// a quarter of the way from the start to the target; past 2000 ms it is held at 1.
		float percent=(bb_app.g_Millisecs()-this.m_initTime)/this.m_time;
		if(percent>1.0f){
			percent=1.0f;
		}
		final float adjustedVolume=bb_functions.g_Lerp(this.m_fromVolume,this.m_toVolume,percent);
		if(this.m_channel==-1){
			c_AudioManager.m_Get().p_SetAdjustedMusicVolume(adjustedVolume);
			if(percent>=1.0f && this.m_toVolume==0.0f){
				bb_audio.g_StopMusic();
			}
			return 0;
		}
		c_AudioManager.m_Get().p_SetAdjustedChannelVolume(this.m_channel,adjustedVolume);
		if(percent>=1.0f && this.m_toVolume==0.0f){
			bb_audio.g_StopChannel(this.m_channel);
		}
		return 0;
	}
	final public String p_Channel(){
		return String.valueOf(this.m_channel);
	}
	final public boolean p_IsDone(){
		// The integer cast makes percent 0 until the whole time has elapsed and 1 afterwards, so
		// the fade counts as done at the end of m_time, or sooner if the volume at 0 already
		// equals the target.
		int percent=(int)((bb_app.g_Millisecs()-this.m_initTime)/this.m_time);
		if(percent>1){
			percent=1;
		}
		final float adjustedVolume=bb_functions.g_Lerp(this.m_fromVolume,this.m_toVolume,percent);
		if(percent<1 && adjustedVolume!=this.m_toVolume){
			return false;
		}
		return true;
	}
	float m_fromVolume;
	float m_toVolume;
	float m_time;
	int m_channel;
	boolean m_isMusic;
	float m_initTime;
	{
		m_fromVolume=0.0f;
		m_toVolume=0.0f;
		m_time=0.0f;
		m_channel=0;
		m_isMusic=false;
		m_initTime=0.0f;
	}
}
