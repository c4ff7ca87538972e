/*
 * Worker thread for image loading. Start creates an empty surface, and the thread body fills it
 * from m__path through the graphics device, recording success in m__result for the polling side to
 * read.
 */
package uk.seltedor.baseball;

class c_AsyncImageLoaderThread extends c_Thread{
	@Override
	final public void Run__UNSAFE__(){
		this.m__result=this.m__device.LoadSurface__UNSAFE__(
			this.m__surface,c_Thread.m_Strdup(this.m__path));
	}
	@Override
	public void Start(final int stackSize){
		// The surface is created before the thread starts, so it exists when the worker writes
		// into it.
		this.m__surface=(new gxtkSurface());
		super.Start(stackSize);
	}
	final public c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new(){
		super.m_Thread_new();
		return this;
	}
	gxtkGraphics m__device=null;
	String m__path;
	gxtkSurface m__surface;
	boolean m__result;
	{
		m__path="";
		m__surface=null;
		m__result=false;
	}
}
