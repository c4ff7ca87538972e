/*
 * Downloads one file over a raw TCP stream with a plain HTTP/1.0 GET. The constructor connects,
 * sends the request, reads headers up to the blank line, sizes a buffer from Content-Length, and
 * starts the first chunk. p_OnReceiveComplete then chains chunk after chunk until m_downloaded
 * reaches m_filesize, notifying the callback after each one. On a failed connect or a URL without
 * a path, the object registers itself as an async event source instead, and p_UpdateAsyncEvents
 * reports the failure once.
 */
package uk.seltedor.baseball;

class c_AsyncDownload implements c_IOnReceiveComplete,c_IAsyncEventSource{
	final public c_AsyncDownload m_AsyncDownload_new(String Ref,String RefUrl,
		c_IOnDownloadUpdate cb,final int chunksize){
		this.m_ref=Ref;
		this.m_refUrl=RefUrl;
		// Both schemes are stripped so the first slash separates host from path;
		// "site:8080/dir/f.bin" gives host "site:8080" and file "/dir/f.bin".
		String url=bb_std_lang.replace(RefUrl,"http://","");
		url=bb_std_lang.replace(url,"https://","");
		final int slashPos=url.indexOf("/");
		this.m_socket=(new c_Socket().m_Socket_new("stream"));
		this.m_stream=(new c_TcpStream().m_TcpStream_new2(this.m_socket));
		this.m_chunksize=chunksize;
		this.m_Callback=cb;
		if(slashPos!=-1){
			this.m_host=bb_std_lang.slice(url,0,slashPos);
			this.m_file=bb_std_lang.slice(url,slashPos);
			//Connect to the host and download the relevant file
			// A port given in the host ("host:8080") is used; otherwise HTTP's 80.
			String[] hostPort=bb_std_lang.split(this.m_host+":80",":");
			if(!this.m_stream.p_Connect(hostPort[0],Integer.parseInt(hostPort[1]))){
				// A filesize of -1 marks failure, and registering as an event source makes
				// p_UpdateAsyncEvents deliver it to the callback on the next poll.
				this.m_filesize=-1;
				this.m_stream.p_Close();
				this.m_socket=null;
				bb_asyncevent.g_AddAsyncEventSource(this);
				return this;
			}
			this.m_stream.p_WriteLine("GET "+this.m_file+" HTTP/1.0");
			this.m_stream.p_WriteLine("Host: "+this.m_host);
			this.m_stream.p_WriteLine("");
			//determine how big the file we are downloading is (if provided)
			String l=".";
			// l starts non-empty only so the loop runs once; it stops at the blank line that ends
			// the response headers.
			while(l.compareTo(bb_empty.g_emptyString)!=0){
				l=this.m_stream.p_ReadLine();
				if(l.indexOf("Content-Length:",0)!=-1){
					this.m_filesize=Integer.parseInt(bb_std_lang.slice(l,15).trim().trim());
				}
			}
			// The buffer holds the whole body, so its size comes straight from the Content-Length
			// header value.
			this.m_Buffer=(new c_DataBuffer().m_DataBuffer_new(this.m_filesize,false));
			p_DownloadChunk();
			return this;
		}
		this.m_filesize=-1;
		this.m_stream.p_Close();
		this.m_socket=null;
		bb_asyncevent.g_AddAsyncEventSource(this);
		return this;
	}
	final public c_AsyncDownload m_AsyncDownload_new2(){
		return this;
	}
	/**
	 * Alive only until a failed connection nulls the socket; a successful download keeps it set.
	 */
	final public boolean p_Alive(){
		return this.m_socket!=null;
	}
	final public void p_DownloadChunk(){
		final int filesize=this.m_filesize;
		final int downloadedsize=this.m_downloaded;
		final int chunksize=this.m_chunksize;
		//if we would download too much then adjust the chunk size
		if(filesize-downloadedsize>chunksize){
			this.m_socket.p_ReceiveAllAsync(
				this.m_Buffer,downloadedsize,chunksize,this);
		}else{
			this.m_socket.p_ReceiveAllAsync(
				this.m_Buffer,downloadedsize,filesize-downloadedsize,this);
		}
	}
	final public c_DataBuffer p_File(){
		return this.m_Buffer;
	}
	final public boolean p_Finished(){
		return this.m_filesize==this.m_downloaded;
	}
	@Override
	final public void p_OnReceiveComplete(c_DataBuffer data,int offset,int count,c_Socket sender){
		// count is the number of bytes the receive op actually read, which can be fewer than
		// requested if the socket stopped early.
		this.m_downloaded+=count;
		if(this.m_Callback!=null){
			this.m_Callback.p_DownloadUpdate(this);
		}
		//if there is more to download then download the next chunk
		if(this.m_downloaded<this.m_filesize){
			p_DownloadChunk();
		}else{
			this.m_stream.p_Close();
		}
	}
	@Override
	final public void p_UpdateAsyncEvents(){
		// Only reached on the failure path. The callback sees filesize -1, after which it becomes
		// 0, so p_Finished then reports true with nothing downloaded.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(this.m_Callback!=null){
			this.m_Callback.p_DownloadUpdate(this);
		}
		if(this.m_filesize==-1){
			this.m_filesize=0;
		}
	}
	String m_ref;
	String m_refUrl;
	c_Socket m_socket;
	c_TcpStream m_stream;
	int m_chunksize;
	c_IOnDownloadUpdate m_Callback;
	String m_host;
	String m_file;
	int m_filesize;
	c_DataBuffer m_Buffer;
	int m_downloaded;
	{
		m_ref="";
		m_refUrl="";
		m_socket=null;
		m_stream=null;
		m_chunksize=0;
		m_Callback=null;
		m_host="";
		m_file="";
		m_filesize=0;
		m_Buffer=null;
		m_downloaded=0;
	}
}
