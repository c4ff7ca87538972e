package uk.seltedor.baseball;

class c_PooledNode2{
	public final c_PooledNode2 m_PooledNode_new(){
		succ=this;
		pred=this;
		return this;
	}
	public c_PooledNode2 getNode(){
		return this;
	}
	public final c_PooledNode2 nextNode(){
		return succ.getNode();
	}
	public final int setValue(c_Expression data){
		this.data=data;
		return 0;
	}
	/**
	 * Unlinks this node from its list and pushes it onto the front of the free pool; data is
	 * cleared.
	 */
	public final int remove(){
		c_PooledNode2 n=succ;
		n.pred=pred;
		pred.succ=n;
		// return this node to the free pool
		c_PooledNode2 node=c_PooledNode2.pool;
		succ=node.succ;
		pred=node;
		node.succ.pred=this;
		node.succ=this;
		this.data=null;
		return 0;
	}
	/**
	 * Pool nodes are reused in last-freed-first order; a new node is made only when the pool is
	 * empty.
	 */
	public static c_PooledNode2 allocate(c_PooledNode2 succ,c_PooledNode2 pred,c_Expression data){
		c_PooledNode2 node = c_PooledNode2.pool;
		c_PooledNode2 r=null;
		// reuse a node from the free pool if one is available
		if(node.succ != node){
			r=node.succ;
			node.succ=r.succ;;
			r.succ.pred=node;
		}else r = new c_PooledNode2().m_PooledNode_new();
		r.succ=succ;
		r.pred=pred;
		succ.pred=r;
		pred.succ=r;
		r.data=data;
		return r;
	}
	/**
	 * Inserts directly after this node.
	 */
	public final int append(c_Expression data){
		c_PooledNode2.allocate(succ,this,data);
		return 0;
	}
	/**
	 * Inserts directly before this node.
	 */
	public final int prepend( c_Expression data ){
		c_PooledNode2.allocate(this, pred, data);
		return 0;
	}
	public final c_Expression value(){
		return this.data;
	}
	public final c_PooledNode2 prevNode(){
		return this.pred.getNode();
	}
	
	c_PooledNode2 succ=null;
	c_PooledNode2 pred=null;
	c_Expression data;
	
	static c_PooledNode2 pool;
	
}
