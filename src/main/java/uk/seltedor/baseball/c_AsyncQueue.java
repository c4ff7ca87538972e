/*
 * Runs queued async ops on a worker thread over a 256-slot ring, using three indices. m_put is
 * where the next op is written, m_nxt is the next op the thread executes, and m_get is the next op
 * whose completion is delivered by p_UpdateAsyncEvents. Example: three enqueues set m_put to 3,
 * the thread advances m_nxt to 3, and the next poll calls p_Complete2 for slots 0, 1 and 2.
 */
package uk.seltedor.baseball;

class c_AsyncQueue extends c_Thread implements c_IAsyncEventSource{
	@Override
	final public void Run__UNSAFE__(){
		while(true){
			if(this.m_nxt==m_put){
				break;
			}
			this.m_queue[this.m_nxt].p_Execute__UNSAFE__(this.m_source);
			this.m_nxt=(this.m_nxt+1) % 256;
		}
	}
	final public c_AsyncQueue m_AsyncQueue_new(c_Socket sender){
		super.m_Thread_new();
		this.m_source=sender;
		return this;
	}
	final public c_AsyncQueue m_AsyncQueue_new2(){
		super.m_Thread_new();
		return this;
	}
	final public void p_Enqueue(c_AsyncOp op){
		this.m_queue[this.m_put]=op;
		this.m_put=(this.m_put+1) % 256;
		// The ring is full when m_put wraps onto m_get, meaning 256 ops are awaiting completion.
		if(this.m_put==m_get){
			bb_std_lang.error("AsyncQueue queue overflow!");
		}
		Start(163840);
	}
	@Override
	final public void p_UpdateAsyncEvents(){
		// Ops enqueued after the thread drained the ring are still pending execution, so the
		// thread is started again.
		if(this.m_nxt!=m_put){
			Start(163840);
		}
		while(true){
			if(this.m_get==this.m_nxt){
				break;
			}
			final c_AsyncOp op=this.m_queue[this.m_get];
			this.m_get+=1;
			this.m_get=this.m_get % 256;
			op.p_Complete2(this.m_source);
		}
	}
	c_Socket m_source;
	c_AsyncOp[] m_queue=new c_AsyncOp[256];
	int m_put;
	int m_get;
	int m_nxt;
	{
		m_source=null;
		m_put=0;
		m_get=0;
		m_nxt=0;
	}
}
