/*
 * Callback for an async sound load: it stores the loaded sound in its entry and sets the entry's
 * state to 1, which ends the loading state 2.
 */
package uk.seltedor.baseball;

class c_SoundLoader implements c_IOnLoadSoundComplete{
	c_SoundEntry m_entry=null;
	public final c_SoundLoader m_SoundLoader_new(c_SoundEntry t_e){
		this.m_entry=t_e;
		return this;
	}
	public final void p_OnLoadSoundComplete(c_Sound t_sound,String t_path,c_IAsyncEventSource t_source){
		this.m_entry.m_clip=t_sound;
		this.m_entry.m_state=1;
	}
	public final c_SoundLoader m_SoundLoader_new2(){
		return this;
	}
}
