package uk.seltedor.baseball;

class PooledNode3{
	public final PooledNode3 initPooledNode(){
		succ=this;
		pred=this;
		return this;
	}
	public PooledNode3 getNode(){
		return this;
	}
	public final PooledNode3 nextNode(){
		return succ.getNode();
	}
	/**
	 * Inserts between pred and succ, taking a node from the pool if one is free.
	 */
	public static PooledNode3 allocate(PooledNode3 succ,PooledNode3 pred,RenderPacket data){
		PooledNode3 node = PooledNode3.pool;
		PooledNode3 r=null;
		// reuse a node from the free pool if one is available
		if(node.succ != node){
			r=node.succ;
			node.succ=r.succ;;
			r.succ.pred=node;
		}else r = new PooledNode3().initPooledNode();
		r.succ=succ;
		r.pred=pred;
		succ.pred=r;
		pred.succ=r;
		r.data=data;
		return r;
	}
	public final RenderPacket value(){
		return this.data;
	}
	
	PooledNode3 succ=null;
	PooledNode3 pred=null;
	RenderPacket data;
	
	static PooledNode3 pool;
	
}
