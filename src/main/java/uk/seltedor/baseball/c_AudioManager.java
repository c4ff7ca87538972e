/*
 * Loads a text definition of sound sets, aliases and music groups, then plays them on numbered
 * channels with volume scaling, delayed queueing and fades. m_Init creates the single shared
 * instance, sets the file extension and parses the definition file; p_ParseDLC later adds more
 * lines, with asset paths prefixed by the DLC path. Playback resolves a key through sounds, then
 * aliases, then the "NotFound" set. Sounds with zero delay go straight to a channel, and the
 * others wait in m_soundQueue. p_Update must run every frame to advance channels, apply fades and
 * release queued sounds.
 */
package uk.seltedor.baseball;

class c_AudioManager extends Object{
	/**
	 * Must be assigned before m_Init, because p_Parse resolves the definition file through it.
	 */
	static c_PathStack m_audioPath;
	int m_currentChannel = 0;
	float m_lastMusicVolume = 1.0f;
	/**
	 * Returned by p_Play and p_PlayLoop after a sound starts; this class only reads it and never
	 * assigns it.
	 */
	static float m_lastSoundDecayPreference = .0f;
	public final c_AudioManager m_AudioManager_new() {		
		m_currentChannel=0;
		m_lastMusicVolume=1.0f;
		for (int i=0;i<32;i=i+1) {
			m_lastChannelsVolume[i]=1.0f;
		}		
		return this;
	}
	/**
	 * Holds the last requested volume of each channel, before the master and channel factors are
	 * applied, so the factors can be reapplied later and p_Fade2 can start from it.
	 */
	float[] m_lastChannelsVolume=new float[32];
	String m_FORMAT_EXTENSION=".wav";
	boolean m_logEnabled=false;
	public final int p_Log(String t_msg) {
		if(m_logEnabled)
		{
			bb_std_lang.print(t_msg);
		}
		return 0;
	}
	c_StringMap3 m_sounds=(new c_StringMap3()).m_StringMap_new();//Associates sound set with name
	c_StringMap4 m_aliases=(new c_StringMap4()).m_StringMap_new();//Associates alias with name
	c_StringMap3 m_music=(new c_StringMap3()).m_StringMap_new();//Associates a music set with its name
	public final c_SoundSet p_soundsGet(String t_key) {
		return (c_SoundSet)m_sounds.p_Get(t_key);
	}
	/**
	 * Fields after the name are the asset path, optional flags, an optional decay preference, and
	 * an optional decay time in seconds. Repeated lines with the same name add more candidates to
	 * one set.
	 */
	public final int p_ParseSnd(String t_data,boolean t_isDLC) {
		//Snd:SND_NAME,asset path
		String[] t_params=c_StringUtils.m_ParseParams(t_data, ",");
		String t_sndName=t_params[0];
		p_Log("AudioManager->Parsing : "+t_params[0]+" : "+t_params[1]);
		c_SoundSet t_s=null;
		if(m_sounds.p_Contains(t_sndName)) {
			t_s=(p_soundsGet(t_sndName));
		} else {
			t_s=(new c_SoundSet().m_SoundSet_new());
			m_sounds.p_Set6(t_sndName,t_s);
		}
		boolean t_force=false;
		if(bb_std_lang.length(t_params)>2) {
			// CLEAR_ID empties the existing set before this entry is added, so the line replaces
			// earlier definitions instead of adding to them.
			if(t_params[2].indexOf("CLEAR_ID")!=-1) {
				//Delete it so it's overriden
				t_s.p_Clear();
			}
			// LOAD_AT_STARTUP loads the sound now. Otherwise only a c_SoundEntry holding the path
			// and decay time is added.
			if(t_params[2].indexOf("LOAD_AT_STARTUP")!=-1) {
				t_force=true;
			}
		}
		float t_decayPreference=.0f;
		if(bb_std_lang.length(t_params)>3) {
			t_decayPreference=bb_numberparser.g_TryStrToFloat(t_params[3]);
		}
		
		int t_decayTimeMs=1000;//default to 1 second decay time		
		if(bb_std_lang.length(t_params)>4) {
			//Decay time given
			float t_decay=bb_numberparser.g_TryStrToFloat(t_params[4]);
			// For example, a field of 1.5 gives 1500 ms; without the field it stays 1000 ms.
			t_decayTimeMs=(int)((t_decay*1000.0f));//We want to know in ms
		}			
		//Create
		String t_path="";
		// DLC paths are joined directly onto the DLC folder, while normal paths are looked up
		// through m_audioPath.
		if(t_isDLC) {
			t_path=c_DLCService.m_dlcPath+t_params[1]+m_FORMAT_EXTENSION;
		} else {
			t_path=(m_audioPath.p_FindPath(t_params[1]+m_FORMAT_EXTENSION));
		}
		if(t_force) {
			c_Sound t_snd=bb_audio.g_LoadSound(t_path,t_decayTimeMs);
			t_s.p_Add4(t_snd,t_decayPreference);
		} else {
			c_SoundEntry t_si=(new c_SoundEntry().m_SoundEntry_new2(t_path,t_decayTimeMs));
			t_si.p_SetDecayPreference(t_decayPreference);
			t_s.p_Add3(t_si);
		}
		
		return 0;
	}
	public final int p_ParseAlias(String t_data) {
		//Alias:MISS,MISS2
		String[] t_params=c_StringUtils.m_ParseParams(t_data, ",");
		String t_alias=t_params[0];
		String t_sndName=t_params[1];
		// An alias is resolved only one level deep in p_GetSound, and only when the key is not
		// itself a sound name.
		m_aliases.p_Set7(t_alias,t_sndName);
		return 0;
	}
	public final c_MusicSet p_musicGet(String t_key) {
		return (c_MusicSet)m_music.p_Get(t_key);
	}
	public final int p_ParseMusic(String t_data,boolean t_isDLC) {
		//Music:MUS_DEAD,{fileName}|clear <- default is add
		String[] t_params=c_StringUtils.m_ParseParams(t_data, ",");
		String t_musName=t_params[0];
		String t_path=t_params[1];
		p_Log("AudioManager->Parsing Music: "+t_params[0]+" : "+t_params[1]);
		c_MusicSet t_ms=null;
		if(m_music.p_Contains(t_musName)) {
			t_ms=p_musicGet(t_musName);
			// Any third field clears the group, but only when the group already exists.
			if(bb_std_lang.length(t_params)>2) {
				//Clear this entry
				t_ms.p_Clear();
			}
		} else {
			t_ms=(new c_MusicSet().m_MusicSet_new());
			m_music.p_Set6(t_musName,t_ms);
		}
		//Add
		if(t_isDLC) {
			// The path is stored unresolved; p_PlayGameMusic passes it through
			// m_audioPath.p_FindPath when it plays.
			t_ms.p_Add5(c_DLCService.m_dlcPath+t_path+m__instance.m_FORMAT_EXTENSION);
		} else {
			t_ms.p_Add5(t_path+m__instance.m_FORMAT_EXTENSION);
		}
				
		return 0;
	}
	public final int p_ParseFile(String t_data,boolean t_isDLC) {
		// Each trimmed line is dispatched by its prefix. Blank lines and lines with any other
		// prefix are ignored.
		String[] t_lines=bb_std_lang.split(t_data,"\n");
		for(int t_n=0;t_n<=bb_std_lang.length(t_lines)-1;t_n=t_n+1){
			String t_line=t_lines[t_n].trim();
			if(t_line.length()==0) {
				continue;
			}
			if(t_line.startsWith("Snd:")) {
				p_ParseSnd(t_line,t_isDLC);
			}
			if(t_line.startsWith("Alias:")) {
				p_ParseAlias(t_line);
			}
			if(t_line.startsWith("Music:")) {
				p_ParseMusic(t_line,t_isDLC);
			}
		}		
		return 0;
	}
	public final int p_Parse(String t_fileName) {
		//Read file into a string and parseline by line
		String t_data=bb_app.g_LoadString(m_audioPath.p_FindPath(t_fileName));
		p_ParseFile(t_data,false);
		return 0;
	}
	//--Singleton boilerplate
	static c_AudioManager m__instance;
	/**
	 * Only the first call builds and parses; later calls are ignored, even with a different file
	 * or extension.
	 */
	public static int m_Init(String t_fileName,String t_extension) {
		if(m__instance==null) {
			m__instance=(new c_AudioManager().m_AudioManager_new());
			m__instance.m_FORMAT_EXTENSION=(t_extension);
			m__instance.p_Parse(t_fileName);
		}
		return 0;
	}
	public static c_AudioManager m_Get() {
		return m__instance;
	}
	//---------------------------------
	public final int p_ForceSoundsLoad() {
		//Forces sounds to be loaded into memory
		c_NodeEnumerator t_enumerator=m_sounds.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SoundSet t_s=(c_SoundSet)t_enumerator.p_NextObject().p_Value();
			t_s.p_ForceLoad();
		}
		return 0;
	}
	public final int p_SetAdjustedChannelVolume(float t_chn,float t_volume) {
		m_lastChannelsVolume[(int)t_chn]=t_volume;
		// The effective volume is requested × master × channel factor, for example 0.8 × 1.0 × 0.5
		// = 0.4. The unscaled value is kept so the factors can change later.
		bb_audio.g_SetChannelVolume((int)t_chn,t_volume*m_masterVolumeFactor*m_channelVolumeFactor);
		return 0;
	}
	float m_channelVolumeFactor=1.0f;
	/**
	 * With t_reapply set, all 32 stored volumes are pushed again through the new factor.
	 */
	public final int p_SetChannelVolumeFactor(float t_factor,boolean t_reapply) {
		m_channelVolumeFactor=t_factor;
		//Apply to volumes in channels
		if(t_reapply) {
			for(int t_i=0;t_i<32;t_i=t_i+1){
				//apply
				p_SetAdjustedChannelVolume((float)(t_i),m_lastChannelsVolume[t_i]);
			}
		}
		return 0;
	}
	boolean m_enabled=true;
	public final int p_Enable() {
		m_enabled=true;
		return 0;
	}
	public final int p_StopAll() {
		// Stops the queue channel range, then channels 3 and 4. With the default range 1–8,
		// channels 3 and 4 are already inside it.
		for(int t_i=m_queueChannelBase;t_i<m_queueChannelBase+m_queueChannelCount;t_i=t_i+1){
			bb_audio.g_StopChannel(t_i);
		}
		bb_audio.g_StopChannel(3);
		bb_audio.g_StopChannel(4);
		return 0;
	}
	public final int p_Disable() {
		p_StopAll();
		m_enabled=false;
		return 0;
	}
	float m_masterVolumeFactor=1.0f;
	public final int p_SetAdjustedMusicVolume(float t_volume) {
		m_lastMusicVolume=t_volume;
		// The stored music volume is unscaled, just like the channel volumes.
		bb_audio.g_SetMusicVolume(t_volume*m_masterVolumeFactor*m_musicVolumeFactor);
		return 0;
	}
	float m_musicVolumeFactor=1.0f;
	public final int p_SetMusicVolumeFactor(float t_factor,boolean t_reapply) {
		m_musicVolumeFactor=t_factor;
		if(t_reapply) {
			p_SetAdjustedMusicVolume(m_lastMusicVolume);
		}
		return 0;
	}
	public final boolean p_IsEnabled() {
		return m_enabled;
	}
	boolean m_musicEnabled=true;
	/**
	 * Sets the volume first, then stops the current music and starts one random file from the
	 * group.
	 */
	public final int p_PlayGameMusic(String t_group,float t_volume,int t_loops) {
		if(m_musicEnabled) {
			p_SetAdjustedMusicVolume(t_volume);
			String t_pathToMusic=p_musicGet(t_group).p_GetRandom();//take one candidate : FILE
			p_Log("AudioManager->PlayGameMusic: MUSIC FILE PATH: "+t_pathToMusic);
			bb_audio.g_StopMusic();
			bb_audio.g_PlayMusic(m_audioPath.p_FindPath(t_pathToMusic),t_loops);
		}
		return 0;
	}
	//We avoid using channel 0
	boolean[] m_channelAllocations=new boolean[32];
	public final int p_FreeChannel(int t_chn) {
		m_channelAllocations[t_chn]=false;
		return 0;
	}
	/**
	 * Returns the first free channel in 1–31 and marks it. When all are taken it returns 1 without
	 * marking it, so that channel is shared.
	 */
	public final int p_AllocateChannel() {
		for(int t_i=1;t_i<32;t_i=t_i+1){
			if(!(m_channelAllocations[t_i])) {
				m_channelAllocations[t_i]=true;
				return t_i;
			}
		}
		//There are no free channels: drop to channel 1
		return 1;
	}
	public final boolean p_ExistSound(String t_key) {
		return m_sounds.p_Contains(t_key);
	}
	/**
	 * An empty key gives null. Otherwise the lookup order is the sound name, then the alias, then
	 * the first sound of the "NotFound" set, else null.
	 */
	public final c_Sound p_GetSound(String t_key) {
		if(t_key.length()==0) {
			return null;
		}
		p_Log("AudioManager: Getting sound: "+t_key);
		String t_soundName=t_key;
		if(!m_sounds.p_Contains(t_key)) {
			//Check alias
			if(m_aliases.p_Contains(t_key)) {
				t_soundName=m_aliases.p_Get(t_key);
			}
		}
		if(!m_sounds.p_Contains(t_soundName)) {
			//Couldn't find this sound set
			c_SoundSet t_notFound=p_soundsGet("NotFound");
			if(t_notFound==null) {
				return null;
			}				
			//Play a BEEP instead of the given sound: BEEP needs to be loaded
			//When a sound is not found, it will try to play this sound
			c_Sound t_sound=t_notFound.p_Get4(0);
			if(t_sound==null) {
				p_Log("AudioManager: The BEEP sound couldn't be loaded");
			}				
			return t_sound;
		}
		c_SoundSet t_s=p_soundsGet(t_soundName);
		//Get a random candidate
		c_Sound t_sound=t_s.p_GetRandom();
		if(t_sound==null) {
			p_Log("AudioManager: The sound couldn't be loaded: "+t_soundName);
		}			
		return t_sound;
	}
	/**
	 * Returns 0 when the key is missing and t_force is off, when t_chn is negative, or when audio
	 * is disabled. The final argument 1 to g_PlaySound requests looping.
	 */
	public final float p_PlayLoop(String t_key,float t_volume,int t_chn,boolean t_force) {
		if(t_force==false)
		{
			if(p_ExistSound(t_key)==false) {
				return 0.0f;
			}
		}
		
		if(t_chn<0) {
			bb_disclog.g_DiscLog("ERROR: It is not permitted to play a looping sample ("+t_key+") without specifying a channel (since it could be interrupted by other sounds and is impossible to manually stop)");
			return 0.0f;
		}
		if(m_enabled) {
			p_SetAdjustedChannelVolume((float)(t_chn),t_volume);
			bb_audio.g_SetChannelRate(t_chn,1.0f);
			bb_audio.g_PlaySound(p_GetSound(t_key),t_chn,1);
			return m_lastSoundDecayPreference;
		}
		return 0.0f;
	}
	public final int p_PlayLoop2(String t_key,int t_chn,boolean t_force) {
		if(m_enabled) {
			p_PlayLoop(t_key,1.0f,t_chn,t_force);
		}
		return 0;
	}
	public final int p_InmediatePlay(final c_QueuedSound t_qs) {
		if(t_qs.m_chn==-1) {
			// With a base of 1 and a count of 8, the counter advances before use. The first
			// automatic sound goes to channel 2, then 3 through 8, then wraps to channel 1.
			m_currentChannel=(m_currentChannel+1)%m_queueChannelCount;
			t_qs.m_chn=m_currentChannel+m_queueChannelBase;//from 1 so 0 is no channel			
		}	
		p_SetAdjustedChannelVolume((float)(t_qs.m_chn),t_qs.m_volume);
		bb_audio.g_SetChannelRate(t_qs.m_chn,t_qs.m_rate);
		bb_audio.g_PlaySound(t_qs.m_snd,t_qs.m_chn,0);
		p_Log("AudioManager: Playing queued sound, channel: "+String.valueOf(t_qs.m_chn)+" volume: "+String.valueOf(t_qs.m_volume));
		return 0;
	}
	/**
	 * The delay is truncated to whole milliseconds. A zero delay plays now and returns the decay
	 * preference, while any other delay queues the sound and returns 0.
	 */
	public final float p_Play(String t_key,float t_volume,float t_delay,int t_chn,boolean t_force,float t_rate) {
		//If t_force is true, the sound will be played ALWAYS (even if it does not exist, then NotFound will play)
		if(t_force==false)
		{
			if(p_ExistSound(t_key)==false) {
				return 0.0f;
			}
		}
		if(m_enabled) {
			final c_QueuedSound t_qs=(new c_QueuedSound().m_QueuedSound_new());
			t_qs.m_snd=p_GetSound(t_key);
			t_qs.m_delay=(int)(t_delay);
			t_qs.m_volume=t_volume;
			t_qs.m_chn=t_chn;
			t_qs.m_rate=t_rate;
			if(t_delay==0.0f) {
				p_InmediatePlay(t_qs);			
				//Gets the last sound played's decay preference
				return m_lastSoundDecayPreference;
			} else {
				m_soundQueue.p_Add22(t_qs);
			}				
		}
		return 0.0f;
	}
	public final boolean p_IsMusicEnabled() {
		return m_musicEnabled;
	}
	//These channels are used and taken from 1-8 by default
	int m_queueChannelBase=1;
	int m_queueChannelCount=8;
	public final int p_SetQueueChannels(int t_base,int t_count) {
		//Set the channels used for timing queued sounds
		m_queueChannelBase=t_base;
		m_queueChannelCount=t_count;
		return 0;
	}
	public final boolean p_ExistMusic(String t_path) {
		return m_music.p_Contains(t_path);
	}
	c_ArrayList13 m_fades=(new c_ArrayList13().m_ArrayList_new());
	/**
	 * Channels are compared as strings, and a new fade replaces any fade on the same channel so
	 * two fades never fight. Stepping the index back after a removal keeps the next element from
	 * being skipped.
	 */
	public final int p_Fade(c_AudioFade t_f) {
		//Replace any fade already running on the same channel
		for(int t_i=0;t_i<m_fades.p_Size();t_i=t_i+1){
			if(m_fades.p_Get4(t_i).p_Channel().compareTo(t_f.p_Channel())==0) {
				m_fades.p_RemoveAt(t_i);
				t_i=t_i-1;
			}
		}
		m_fades.p_AddLast25(t_f);
		return 0;
	}
	public final int p_Fade2(int t_channel,float t_volume,float t_time) {
		for(int t_i=0;t_i<m_fades.p_Size();t_i=t_i+1){
			if(m_fades.p_Get4(t_i).p_Channel().compareTo(String.valueOf(t_channel))==0) {
				m_fades.p_RemoveAt(t_i);
				t_i=t_i-1;
			}
		}
		// Starts from the last requested, unscaled volume of that channel.
		c_AudioFade t_a=(new c_AudioFade().m_AudioFade_new(t_channel,m_lastChannelsVolume[t_channel],t_volume,t_time));
		m_fades.p_AddLast25(t_a);
		return 0;
	}
	public final int p_ApplyFades() {
		// Finished fades are removed during the loop, and the index steps back so the next fade is
		// not skipped.
		for(int t_i=0;t_i<=m_fades.p_Size()-1;t_i=t_i+1){
			final c_AudioFade t_fade=m_fades.p_Get4(t_i);
			t_fade.p_Apply3();
			if(t_fade.p_IsDone()) {
				m_fades.p_Remove6(t_fade);
				t_i=t_i-1;
			}
		}		
		return 0;
	}
	/**
	 * Runs in order: named and music channels, then fades, then the queue. Each delay drops by the
	 * frame's game milliseconds. A 100 ms delay at 16 ms per frame fires on the seventh update
	 * (100 − 112 = −12). Sounds that come due while disabled are dropped and not played.
	 */
	public final int p_Update() {
		c_NamedChannel.m_UpdateAll();
		c_MusicChannel.m_Update();
		
		//We need to time queued sounds according to their delay value
		p_ApplyFades();
		int t_count=m_soundQueue.p_Size();
		for(int t_loop=0;t_loop<t_count;t_loop=t_loop+1){
			final c_QueuedSound t_qs=m_soundQueue.p_Get4(t_loop);
			if(t_qs.m_delay>=0) {
				t_qs.m_delay=t_qs.m_delay-bb_timers.g_gameMSDelta;
				if(t_qs.m_delay<=0) {
					if(m_enabled) {
						p_InmediatePlay(t_qs);
					}							
					//remove list element
					m_soundQueue.p_RemoveAt(t_loop);
					// Both the index and the count step back, so the loop stays within the shrunk
					// list.
					t_loop=t_loop-1;
					t_count=t_count-1;
				}
			}
		}
		return 0;
	}
//---QUEUE
	c_ArrayList12 m_soundQueue=(new c_ArrayList12().m_ArrayList_new());
//---ADD extra content
	public final int p_ParseDLC(String t_path) {
		// Loads the DLC definition file straight from the DLC folder, and marks every entry parsed
		// from it as DLC.
		String t_str=bb_app.g_LoadString(c_DLCService.m_dlcPath+t_path);
		p_ParseFile(t_str,true);
		return 0;
	}
}
