package uk.seltedor.baseball;

class PooledNode2{
	public final PooledNode2 initPooledNode(){
		succ=this;
		pred=this;
		return this;
	}
	public PooledNode2 getNode(){
		return this;
	}
	public final PooledNode2 nextNode(){
		return succ.getNode();
	}
	public final int setValue(Expression data){
		this.data=data;
		return 0;
	}
	/**
	 * Unlinks this node from its list and pushes it onto the front of the free pool; data is
	 * cleared.
	 */
	public final int remove(){
		PooledNode2 n=succ;
		n.pred=pred;
		pred.succ=n;
		// return this node to the free pool
		PooledNode2 node=PooledNode2.pool;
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
	public static PooledNode2 allocate(PooledNode2 succ,PooledNode2 pred,Expression data){
		PooledNode2 node = PooledNode2.pool;
		PooledNode2 r=null;
		// reuse a node from the free pool if one is available
		if(node.succ != node){
			r=node.succ;
			node.succ=r.succ;;
			r.succ.pred=node;
		}else r = new PooledNode2().initPooledNode();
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
	public final int append(Expression data){
		PooledNode2.allocate(succ,this,data);
		return 0;
	}
	/**
	 * Inserts directly before this node.
	 */
	public final int prepend( Expression data ){
		PooledNode2.allocate(this, pred, data);
		return 0;
	}
	public final Expression value(){
		return this.data;
	}
	public final PooledNode2 prevNode(){
		return this.pred.getNode();
	}
	
	PooledNode2 succ=null;
	PooledNode2 pred=null;
	Expression data;
	
	static PooledNode2 pool;
	
}
