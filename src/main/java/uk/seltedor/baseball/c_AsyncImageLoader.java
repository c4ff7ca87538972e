/*
 * Loads an image on a background thread and hands the result back on the polling side. Start
 * registers the loader as an async event source before the thread runs. p_UpdateAsyncEvents does
 * nothing while the thread is running; afterwards it unregisters, wraps the loaded surface in a
 * c_Image, or passes null on failure, and calls the completion callback.
 */
package uk.seltedor.baseball;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource{
	@Override
	final public void Start(final int stackSize){
		// Registration comes first so polling begins before the thread can finish.
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start(stackSize);
	}
	final public c_AsyncImageLoader m_AsyncImageLoader_new(String path,final int frames,
		final int flags,c_IOnLoadImageComplete onComplete){
		super.m_AsyncImageLoaderThread_new();
		this.m__device=bb_graphics.g_GetGraphicsDevice();
		this.m__mpath=path;
		// m__path is the resolved data path the thread loads from, while m__mpath keeps the
		// caller's path to pass back in the callback.
		this.m__path=bb_data.g_FixDataPath(path);
		this.m__frames=frames;
		this.m__flags=flags;
		this.m__onComplete=onComplete;
		return this;
	}
	final public c_AsyncImageLoader m_AsyncImageLoader_new2(){
		super.m_AsyncImageLoaderThread_new();
		return this;
	}
	@Override
	final public void p_UpdateAsyncEvents(){
		// Polling while the load is still running must leave the loader registered, or its
		// completion would never be reported.
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(this.m__result){
			this.m__surface.OnUnsafeLoadComplete(false);
			final c_Image image=new c_Image().m_Image_new(false).p_Init2(
				this.m__surface,this.m__frames,this.m__flags);
			this.m__onComplete.p_OnLoadImageComplete(image,this.m__mpath,this);
		}else{
			this.m__onComplete.p_OnLoadImageComplete(null,this.m__mpath,this);
		}
	}
	String m__mpath;
	int m__frames;
	int m__flags;
	c_IOnLoadImageComplete m__onComplete;
	{
		m__mpath="";
		m__frames=0;
		m__flags=0;
		m__onComplete=null;
	}
}
