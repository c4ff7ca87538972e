/*
 * Worker thread for sound loading. Start creates an empty sample, and the thread body loads
 * m__path into it through the audio device with m__len, storing success in m__result.
 */
package uk.seltedor.baseball;

class c_AsyncSoundLoaderThread extends c_Thread{
	final public c_AsyncSoundLoaderThread m_AsyncSoundLoaderThread_new(){
		super.m_Thread_new();
		return this;
	}
	@Override
	public void Start(final int stackSize){
		this.m__sample=(new gxtkSample());
		super.Start(stackSize);
	}
	@Override
	final public void Run__UNSAFE__(){
		this.m__result=
			this.m__device.LoadSample__UNSAFE__(this.m__sample,c_Thread.m_Strdup(this.m__path),this.m__len);
	}
	gxtkAudio m__device=null;
	String m__path;
	int m__len;
	gxtkSample m__sample;
	boolean m__result;
	{
		m__path="";
		m__len=0;
		m__sample=null;
		m__result=false;
	}
}
