/*
 * Receive operation run through c_AsyncQueue. On the worker thread it reads repeatedly until the
 * requested byte count is filled or a receive returns zero or less. On the polling side it passes
 * the buffer, offset and actual count to the c_IOnReceiveComplete target.
 */
package uk.seltedor.baseball;

class c_AsyncReceiveAllOp extends c_AsyncSocketIoOp{
	final public c_AsyncReceiveAllOp m_AsyncReceiveAllOp_new(BBSocket socket,c_DataBuffer data,
		final int offset,final int count,c_IOnReceiveComplete onComplete){
		super.m_AsyncSocketIoOp_new(socket,data,offset,count);
		this.m__onComplete=onComplete;
		return this;
	}
	final public c_AsyncReceiveAllOp m_AsyncReceiveAllOp_new2(){
		super.m_AsyncSocketIoOp_new2();
		return this;
	}
	@Override
	final public void p_Complete2(c_Socket sender){
		this.m__onComplete.p_OnReceiveComplete(this.m__data,this.m__offset,this.m__count,sender);
	}
	@Override
	final public void p_Execute__UNSAFE__(c_Socket sender){
		int numRead=0;
		while(true){
			if(numRead>=this.m__count){
				break;
			}
			final int num=this.m__socket.Receive(this.m__data,this.m__offset+numRead,this.m__count-numRead);
			if(num<=0){
				break;
			}
			numRead+=num;
		}
		// m__count is overwritten with the bytes actually read; asking for 100 and getting 60 and
		// then 0 reports 60 to p_Complete2.
		this.m__count=numRead;
	}
	c_IOnReceiveComplete m__onComplete;
	{
		m__onComplete=null;
	}
}
