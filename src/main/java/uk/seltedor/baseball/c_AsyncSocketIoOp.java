/*
 * Shared state for socket IO ops: the socket, the target buffer, and the offset and byte count
 * within it, set once by the constructor and read by subclasses when executing and completing.
 */
package uk.seltedor.baseball;

abstract class c_AsyncSocketIoOp extends c_AsyncOp{
	final public c_AsyncSocketIoOp m_AsyncSocketIoOp_new(BBSocket socket,c_DataBuffer data,
		final int offset,final int count){
		super.m_AsyncOp_new();
		this.m__socket=socket;
		this.m__data=data;
		this.m__offset=offset;
		this.m__count=count;
		return this;
	}
	final public c_AsyncSocketIoOp m_AsyncSocketIoOp_new2(){
		super.m_AsyncOp_new();
		return this;
	}
	BBSocket m__socket;
	c_DataBuffer m__data;
	int m__offset;
	int m__count;
	{
		m__socket=null;
		m__data=null;
		m__offset=0;
		m__count=0;
	}
}
