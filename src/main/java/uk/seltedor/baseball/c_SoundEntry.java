/*
 * Sound slot built either from a ready clip, which starts in state 1, or from a path, which starts
 * in state 0 and loads lazily. State 0 means not loaded, 2 means loading and 1 means ready.
 * p_GetClip starts an async load only from state 0 and returns null until the SoundLoader callback
 * fills m_clip.
 */
package uk.seltedor.baseball;

class c_SoundEntry{
	c_Sound m_clip=null;
	int m_state=0;
	String m_path=bb_empty.g_emptyString;
	int m_sndLenMS=0;
	c_SoundLoader m_loader=null;
	float m_decaypreference=.0f;
	int m_lastTimePlayed=0;
	public final c_SoundEntry m_SoundEntry_new(c_Sound t_clip){
		this.m_clip=t_clip;
		this.m_state=1;
		return this;
	}
	public final c_SoundEntry m_SoundEntry_new2(String t_path,int t_sndLens){
		this.m_path=t_path;
		this.m_sndLenMS=t_sndLens;
		this.m_loader=new c_SoundLoader().m_SoundLoader_new(this);
		return this;
	}
	public final c_SoundEntry p_SetDecayPreference(float t_value){
		this.m_decaypreference=t_value;
		return this;
	}
	public final c_Sound p_GetClip(){
		if(this.m_clip==null && this.m_state==0){
			this.m_state=2;
			bb_asyncloaders.g_LoadSoundAsync(this.m_path,this.m_loader,this.m_sndLenMS);
			c_AudioManager.m_Get().p_Log("LOADED SOUND: "+this.m_path);
		}
		return this.m_clip;
	}
	public final c_SoundEntry m_SoundEntry_new3(){
		return this;
	}
}
