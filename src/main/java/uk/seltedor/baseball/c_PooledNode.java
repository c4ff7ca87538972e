package uk.seltedor.baseball;

class c_PooledNode{
	public final c_PooledNode m_PooledNode_new(){
		succ=this;
		pred=this;
		return this;
	}
	public c_PooledNode getNode(){
		return this;
	}
	public final c_PooledNode nextNode(){
		return succ.getNode();
	}
	public final int setValue(c_Gel data){
		this.data=data;
		return 0;
	}
	public final c_Gel value(){
		return this.data;
	}
	/**
	 * Inserts a node between pred and succ, reusing one from the pool when it is not empty.
	 */
	public static c_PooledNode allocate(final c_PooledNode succ,final c_PooledNode pred,c_Gel data){
		c_PooledNode node = c_PooledNode.pool;
		c_PooledNode r=null;
		// reuse a node from the free pool if one is available
		if(node.succ != node){
			r=node.succ;
			// Unlinks the first free node from the pool ring before it is relinked into the target
			// list.
			node.succ=r.succ;;
			r.succ.pred=node;
		}else r = new c_PooledNode().m_PooledNode_new();
		r.succ=succ;
		r.pred=pred;
		succ.pred=r;
		pred.succ=r;
		r.data=data;
		return r;
	}
	
	c_PooledNode succ=null;
	c_PooledNode pred=null;
	c_Gel data;
	
	static c_PooledNode pool;
}
