package uk.seltedor.baseball;

class c_PooledNode3{
	public final c_PooledNode3 m_PooledNode_new(){
		succ=this;
		pred=this;
		return this;
	}
	public c_PooledNode3 getNode(){
		return this;
	}
	public final c_PooledNode3 nextNode(){
		return succ.getNode();
	}
	/**
	 * Inserts between pred and succ, taking a node from the pool if one is free.
	 */
	public static c_PooledNode3 allocate(c_PooledNode3 succ,c_PooledNode3 pred,c_RenderPacket data){
		c_PooledNode3 node = c_PooledNode3.pool;
		c_PooledNode3 r=null;
		// reuse a node from the free pool if one is available
		if(node.succ != node){
			r=node.succ;
			node.succ=r.succ;;
			r.succ.pred=node;
		}else r = new c_PooledNode3().m_PooledNode_new();
		r.succ=succ;
		r.pred=pred;
		succ.pred=r;
		pred.succ=r;
		r.data=data;
		return r;
	}
	public final c_RenderPacket value(){
		return this.data;
	}
	
	c_PooledNode3 succ=null;
	c_PooledNode3 pred=null;
	c_RenderPacket data;
	
	static c_PooledNode3 pool;
	
}
