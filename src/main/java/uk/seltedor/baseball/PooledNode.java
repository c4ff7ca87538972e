package uk.seltedor.baseball;

class PooledNode{
	public final PooledNode initPooledNode(){
		succ=this;
		pred=this;
		return this;
	}
	public PooledNode getNode(){
		return this;
	}
	public final PooledNode nextNode(){
		return succ.getNode();
	}
	public final int setValue(Gel data){
		this.data=data;
		return 0;
	}
	public final Gel value(){
		return this.data;
	}
	/**
	 * Inserts a node between pred and succ, reusing one from the pool when it is not empty.
	 */
	public static PooledNode allocate(final PooledNode succ,final PooledNode pred,Gel data){
		PooledNode node = PooledNode.pool;
		PooledNode r=null;
		// reuse a node from the free pool if one is available
		if(node.succ != node){
			r=node.succ;
			// Unlinks the first free node from the pool ring before it is relinked into the target
			// list.
			node.succ=r.succ;;
			r.succ.pred=node;
		}else r = new PooledNode().initPooledNode();
		r.succ=succ;
		r.pred=pred;
		succ.pred=r;
		pred.succ=r;
		r.data=data;
		return r;
	}
	
	PooledNode succ=null;
	PooledNode pred=null;
	Gel data;
	
	static PooledNode pool;
}
