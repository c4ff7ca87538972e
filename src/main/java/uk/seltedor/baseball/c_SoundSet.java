/*
 * Indexed list of SoundEntry items. p_Get4 and p_GetRandom also write the chosen entry's decay
 * preference to c_AudioManager.m_lastSoundDecayPreference, so that value belongs to the latest
 * pick. p_ForceLoad calls p_GetClip on every entry to start any pending loads.
 */
package uk.seltedor.baseball;

class c_SoundSet{
	c_ListWithIndex m_snds=new c_ListWithIndex().m_ListWithIndex_new();
	public final void p_Clear(){
		this.m_snds.p_Clear();
	}
	public final int p_Add3(c_SoundEntry t_snd){
		this.m_snds.p_AddLast3(t_snd);
		return 0;
	}
	public final int p_Add4(c_Sound t_snd,float t_decayPreference){
		this.m_snds.p_AddLast3(new c_SoundEntry().m_SoundEntry_new(t_snd).p_SetDecayPreference(t_decayPreference));
		return 0;
	}
	public final int p_ForceLoad(){
		for(int t_i=0;t_i<=this.m_snds.p_Count()-1;t_i=t_i+1){
			this.m_snds.p_Get4(t_i).p_GetClip();
		}
		return 0;
	}
	public final c_Sound p_Get4(int t_i){
		c_SoundEntry t_entry=this.m_snds.p_Get4(t_i);
		c_AudioManager.m_lastSoundDecayPreference=t_entry.m_decaypreference;
		return t_entry.p_GetClip();
	}
	/**
	 * Picks the entry with the oldest m_lastTimePlayed, keeping the earlier one on ties, and
	 * stamps it with the current time. For example, times 500, 200 and 200 pick the second entry.
	 * Entries never played have 0, so they come first.
	 */
	public final c_Sound p_GetRandom(){
		c_SoundEntry t_item=this.m_snds.p_Get4(0);
		if(this.m_snds.p_Count()>1){
			for(int t_i=1;t_i<=this.m_snds.p_Count()-1;t_i=t_i+1){
				if(this.m_snds.p_Get4(t_i).m_lastTimePlayed<t_item.m_lastTimePlayed){
					t_item=this.m_snds.p_Get4(t_i);
				}
			}
		}
		t_item.m_lastTimePlayed=bb_app.g_Millisecs();
		c_AudioManager.m_lastSoundDecayPreference=t_item.m_decaypreference;
		return t_item.p_GetClip();
	}
	public final c_SoundSet m_SoundSet_new(){
		return this;
	}
}
