package uk.seltedor.baseball;

/**
 * Sounds keyed by channel name; a channel replaced while still audible moves to the fade-out list
 * until it falls silent.
 */
class c_NamedChannel {
	
	static c_StringMap3 m_map;
	static c_NamedChannel m_fadeOutQueue;
	int m_underlyingChannel=-1;
	String m_playing="";
	float m_currentVolume=0.0f;
	float m_targetVolume=0.0f;
	float m_decaypreference=0.0f;
	int m_loops=0;
	float m_volumeDelta=0.0f;
	c_NamedChannel m_nxt=null;
	public final c_NamedChannel m_NamedChannel_new(){
		return this;
	}
	
	static public c_NamedChannel m_Decay(String channelname,float transitiontime){
		if(!((boolean)c_AudioManager.m_Get().p_IsEnabled())){
			return null;
		}
		c_NamedChannel chan=m_mapGet(channelname);
		if(chan.m_underlyingChannel==-1){
			return chan;
		}
		// This sentinel means use the decay time the channel recorded when it began playing.
		if(transitiontime==9.999999E+6f){
			transitiontime=chan.m_decaypreference;
		}
		// A zero time stops and frees the hardware channel at once, keeping the same map entry.
		if(transitiontime==0.0f){
			c_AudioManager.m_Get().p_FreeChannel(chan.m_underlyingChannel);
			bb_audio.g_StopChannel(chan.m_underlyingChannel);
			chan.m_underlyingChannel=-1;
			return chan;
		}
		// A negative time on a finite sound sets no fade, so it plays on to its end from the
		// fade-out list.
		if(transitiontime>0.0f || chan.m_loops<0){
			chan.m_volumeDelta=-chan.m_currentVolume/bb_math2.g_Abs2(transitiontime);
			chan.m_targetVolume=0.0f;
		}
		chan.m_nxt=m_fadeOutQueue;
		m_fadeOutQueue=chan;
		// The named slot gets a fresh idle channel while the old one finishes on the queue.
		chan=new c_NamedChannel().m_NamedChannel_new();
		m_map.p_Set6(channelname,chan);
		return chan;
	}
	
	static public int m_Fade(String channelname,float targetvol,float transitiontime){
		if(!((boolean)c_AudioManager.m_Get().p_IsEnabled())){
			return 0;
		}
		c_NamedChannel chan=m_mapGet(channelname);
		chan.m_targetVolume=targetvol;
		chan.m_volumeDelta=m_GetFadeVolumeDelta(targetvol,chan.m_currentVolume,transitiontime);
		return 0;
	}
	
	static public float m_GetFadeVolumeDelta(float target,float current,float transitiontime){
		float frac=0.0f;
		// A zero time jumps by a full unit per millisecond, which reaches any 0 to 1 target in one
		// frame.
		if(transitiontime==0.0f){
			if(target>current){
				return 1.0f;
			}
			if(target<current){
				return -1.0f;
			}
			return 0.0f;
		}
		frac=target-current;
		return frac/transitiontime;
	}
	
	static public int m_Play(String channelname,String path,float volume,int loops){
		if(!((boolean)c_AudioManager.m_Get().p_IsEnabled())){
			return 0;
		}
		// Whatever the name was playing is first moved to the fade-out list.
		c_NamedChannel chan=m_Decay(channelname,9.999999E+6f);
		chan.m_underlyingChannel=c_AudioManager.m_Get().p_AllocateChannel();
		chan.m_playing=path;
		if(loops<0){
			chan.m_decaypreference=c_AudioManager.m_Get().p_PlayLoop(path,volume,chan.m_underlyingChannel,true);
		}else{
			chan.m_decaypreference=c_AudioManager.m_Get().p_Play(path,volume,0.0f,chan.m_underlyingChannel,true,1.0f);
		}
		chan.m_currentVolume=volume;
		chan.m_targetVolume=volume;
		chan.m_volumeDelta=0.0f;
		chan.m_loops=loops;
		return 0;
	}
	
	public final boolean p_Update3(boolean tiduponly){
		if(m_underlyingChannel==-1){
			return false;
		}
		int state=bb_audio.g_ChannelState(m_underlyingChannel);
		// State 0 means the sound ended; a positive loop count replays it until only one play is
		// left.
		if(state==0){
			//is now empty
			if(m_loops<=1){
				c_AudioManager.m_Get().p_FreeChannel(m_underlyingChannel);
				m_underlyingChannel=-1;
				return false;
			}
			m_loops=m_loops-1;
			c_AudioManager.m_Get().p_Play(m_playing,m_currentVolume,0.0f,m_underlyingChannel,true,1.0f);
		}else if(state==2){
			//is stalled, leave it.
			return true;
		}
		if(m_currentVolume!=m_targetVolume){
			if(m_currentVolume<m_targetVolume){
				m_currentVolume+=m_volumeDelta*bb_timers.g_gameMSDelta;
				if(m_currentVolume>=m_targetVolume){
					m_currentVolume=m_targetVolume;
					m_volumeDelta=0.0f;
				}
			}else{
				m_currentVolume+=m_volumeDelta*bb_timers.g_gameMSDelta;
				if(m_currentVolume<=m_targetVolume){
					m_currentVolume=m_targetVolume;
					m_volumeDelta=0.0f;
				}
			}
			c_AudioManager.m_Get().p_SetAdjustedChannelVolume(m_underlyingChannel,m_currentVolume);
		}
		// Fade-out entries are freed once nearly silent and not rising.
		if(tiduponly){
			if(m_currentVolume<0.001f){
				if(m_volumeDelta<=0.0f){
					bb_audio.g_StopChannel(m_underlyingChannel);
					c_AudioManager.m_Get().p_FreeChannel(m_underlyingChannel);
					m_underlyingChannel=-1;
					return false;
				}
			}
		}
		return true;
	}
	
	static public int m_UpdateAll(){
		if(m_map.m_root!=null){
			m_UpdateNode(m_map.m_root);
			//note a recursive function as it goes deep into the tree hitting all of them
		}
		c_NamedChannel prevOutq=null;
		c_NamedChannel curOutq=m_fadeOutQueue;
		while(curOutq!=null){
			// A false result means the channel was released, so it is unlinked from the queue.
			if(curOutq.p_Update3(true)){
				prevOutq=curOutq;
				curOutq=curOutq.m_nxt;
			}else{
				//remove from list
				curOutq=curOutq.m_nxt;
				if(prevOutq==null){
					m_fadeOutQueue=curOutq;
				}else{
					prevOutq.m_nxt=curOutq;
				}
			}
		}
		return 0;
	}
	
	static public int m_UpdateNode(c_Node5 map){
		if(map.m_value!=null){
			c_NamedChannel value=(c_NamedChannel)bb_std_lang.as(c_NamedChannel.class,map.m_value);
			value.p_Update3(false);
		}
		if(map.m_left!=null){
			m_UpdateNode(map.m_left);
		}
		if(map.m_right!=null){
			m_UpdateNode(map.m_right);
		}
		return 0;
	}
	
	static public c_NamedChannel m_mapGet(String path){
		c_NamedChannel ch=(c_NamedChannel)bb_std_lang.as(c_NamedChannel.class,m_map.p_Get(path));
		if(ch==null){
			ch=new c_NamedChannel().m_NamedChannel_new();
			m_map.p_Set6(path,ch);
		}
		return ch;
	}
}
