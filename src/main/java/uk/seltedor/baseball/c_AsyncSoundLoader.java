/*
 * Loads a sound sample on a background thread and reports it on the polling side. Start registers
 * the loader as an async event source before the thread starts. Once the thread has finished,
 * p_UpdateAsyncEvents unregisters the loader and passes the callback a c_Sound wrapping the
 * sample, or null if loading failed, along with the caller's original path.
 */
package uk.seltedor.baseball;

class c_AsyncSoundLoader extends c_AsyncSoundLoaderThread implements c_IAsyncEventSource{
	final public c_AsyncSoundLoader m_AsyncSoundLoader_new(String path,
		c_IOnLoadSoundComplete onComplete,final int len){
		super.m_AsyncSoundLoaderThread_new();
		this.m__device=bb_audio.g_GetAudioDevice();
		this.m__mpath=path;
		this.m__path=bb_data.g_FixDataPath(path);
		this.m__onComplete=onComplete;
		this.m__len=len;
		return this;
	}
	final public c_AsyncSoundLoader m_AsyncSoundLoader_new2(){
		super.m_AsyncSoundLoaderThread_new();
		return this;
	}
	@Override
	final public void Start(final int stackSize){
		// Registration comes before the thread starts, so the finished load is always seen by a
		// poll.
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start(stackSize);
	}
	@Override
	final public void p_UpdateAsyncEvents(){
		// While the thread runs, the loader stays registered and is checked again on the next
		// poll.
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(this.m__result){
			final c_Sound sound=
				new c_Sound().m_Sound_new(this.m__sample);
			this.m__onComplete.p_OnLoadSoundComplete(sound,this.m__mpath,this);
		}else{
			this.m__onComplete.p_OnLoadSoundComplete(null,this.m__mpath,this);
		}
	}
	String m__mpath;
	c_IOnLoadSoundComplete m__onComplete;
	{
		m__mpath="";
		m__onComplete=null;
	}
}
