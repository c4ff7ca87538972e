/*
 * Wraps a BBSocket with a small bit-flag state and two async queues, and registers the wrapper as
 * an async event source. Both constructors end in p_Start, which creates the queues, so the queues
 * exist before p_ReceiveAllAsync can use the receive queue. p_Connect sets the connected bits.
 * p_Receive, p_Send2 and p_ReceiveAllAsync do nothing, or return 0, until the connected bit is
 * set. p_UpdateAsyncEvents pumps both queues whenever the global event loop polls this source.
 */
package uk.seltedor.baseball;

class c_Socket implements c_IAsyncEventSource{
	BBSocket m__sock=null;
	int m__proto=0;
	/**
	 * Bit flags: 1 means open, 2 and 4 are set together on connect, 4 means connected and 8 means
	 * listening. p_Close resets the state to 0.
	 */
	int m__state=0;
	c_AsyncQueue m__rthread=null;
	c_AsyncQueue m__wthread=null;
	public final c_Socket m_Socket_new(String t_proto){
		int t_socktype=0;
		// Maps the protocol name to a socket type code: stream is 1, server is 2 and datagram is
		// 3. Any other name raises an error before the BBSocket is created.
		if(t_proto.compareTo("stream")==0){
			t_socktype=1;
		}else{
			if(t_proto.compareTo("server")==0){
				t_socktype=2;
			}else{
				if(t_proto.compareTo("datagram")==0){
					t_socktype=3;
				}else{
					bb_std_lang.error("Illegal socket protocol");
				}
			}
		}
		this.m__sock=new BBSocket();
		if(!this.m__sock.Open(t_socktype)){
			bb_std_lang.error("Socket open failed");
		}
		this.m__proto=t_socktype;
		this.m__state=1;
		this.p_Start();
		return this;
	}
	/**
	 * Adopts a socket that is already open, with a type code and state bits supplied by the caller
	 * and used exactly as given.
	 */
	public final c_Socket m_Socket_new2(BBSocket t_sock,int t_proto,int t_state){
		this.m__sock=t_sock;
		this.m__proto=t_proto;
		this.m__state=t_state;
		this.p_Start();
		return this;
	}
	public final void p_Close(){
		this.m__sock.Close();
		this.m__state=0;
	}
	public final boolean p_Connect(String t_addr,int t_port){
		// Connect is refused on a socket that is closed, already connected or listening.
		if(!this.p_IsOpen() || this.p_IsConnected() || this.p_IsListening()){
			return false;
		}
		if(!this.m__sock.Connect(t_addr,t_port)){
			return false;
		}
		this.p_OnConnectComplete();
		return true;
	}
	public final boolean p_IsConnected(){
		return (this.m__state & 4)!=0;
	}
	public final boolean p_IsListening(){
		return (this.m__state & 8)!=0;
	}
	public final boolean p_IsOpen(){
		return (this.m__state & 1)!=0;
	}
	public final void p_OnConnectComplete(){
		// ORs in 6 (bits 2 and 4), so a freshly opened state of 1 becomes 7 and p_IsConnected
		// turns true.
		this.m__state|=6;
	}
	public final String p_Protocol(){
		if(this.m__proto==1){
			return "stream";
		}else{
			if(this.m__proto==2){
				return "server";
			}else{
				if(this.m__proto==3){
					return "datagram";
				}else{
					return "?";
				}
			}
		}
	}
	public final int p_Receive(c_DataBuffer t_buffer,int t_offset,int t_count){
		if(!this.p_IsConnected()){
			return 0;
		}
		// A negative count from the socket is returned as 0, so callers see an error the same way
		// as no data.
		int t_n=this.m__sock.Receive(t_buffer,t_offset,t_count);
		if(t_n>=0){
			return t_n;
		}
		return 0;
	}
	public final void p_ReceiveAllAsync(c_DataBuffer t_buffer,int t_offset,int t_count,c_IOnReceiveComplete t_cb){
		if(!this.p_IsConnected()){
			return;
		}
		// The operation is queued on the receive queue and carries t_cb with it.
		c_AsyncReceiveAllOp t_op=new c_AsyncReceiveAllOp().m_AsyncReceiveAllOp_new(this.m__sock,t_buffer,t_offset,t_count,t_cb);
		this.m__rthread.p_Enqueue(t_op);
	}
	public final int p_Send2(c_DataBuffer t_buffer,int t_offset,int t_count){
		if(!this.p_IsConnected()){
			return 0;
		}
		int t_n=this.m__sock.Send(t_buffer,t_offset,t_count);
		if(t_n>=0){
			return t_n;
		}
		return 0;
	}
	/**
	 * Each call builds new queues and adds this socket to the async event sources again.
	 */
	public final void p_Start(){
		this.m__rthread=new c_AsyncQueue().m_AsyncQueue_new(this);
		this.m__wthread=new c_AsyncQueue().m_AsyncQueue_new(this);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		if(this.m__rthread!=null){
			this.m__rthread.p_UpdateAsyncEvents();
		}
		if(this.m__wthread!=null){
			this.m__wthread.p_UpdateAsyncEvents();
		}
	}
}
