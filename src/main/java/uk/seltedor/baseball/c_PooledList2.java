package uk.seltedor.baseball;

class c_PooledList2 extends c_Instantiatable{
	public final c_PooledList2 m_PooledList_new(){
		super.initInstantiatable();
		return this;
	}
	/**
	 * Takes a shelved list from instPool when one is waiting, otherwise builds a new one.
	 */
	public static c_PooledList2 allocateInstance(){
		c_PooledList2 pool=c_PooledList2.instPool;
		c_Instantiatable inst;
		if(pool.alone()){
			inst=pool.factoryInstance();
		}else{
			// Flags are reset before reuse so no state from the previous use is carried over.
			pool.nxt.flags=0;
			inst=pool.nxt.remove();
		}
		return (c_PooledList2)inst;
	}
	c_PooledNode head=new c_PooledHeadNode().m_PooledHeadNode_new();
	public final c_PooledNode addLast(c_Gel gel){
		return c_PooledNode.allocate(head,head.pred,gel);
	}
	/**
	 * Same splice as PooledList: data is cleared, then every node moves to the free pool in one
	 * step.
	 */
	public final int clear(){
		c_PooledNode node=head.succ;
		if(node == head) return 0;
		while(node !=head){
			node.data = null;
			node=node.succ;
		}
		// splice all nodes back into the shared free pool
		c_PooledNode pnode=c_PooledNode.pool;
		// Order matters: the head's own links are read here before they are reset at the end.
		this.head.succ.pred=pnode;
		this.head.pred.succ=pnode.succ;
		pnode.succ.pred=this.head.pred;
		pnode.succ=this.head.succ;
		this.head.succ=this.head;
		this.head.pred=this.head;
		return 0;
	}
	public final c_PooledNode firstNode(){
		return (head.succ!=head) ? head.succ : null;
		
	}
	public static c_PooledList2 createPoolInstance(){
		c_PooledList2 inst = new c_PooledList2().m_PooledList_new();
		return inst;
	}
	
	@Override
	public final int shelve(){
		clear();
		super.shelve();
		return 0;
	}
	@Override
	public final c_Instantiatable factoryInstance(){
		return new c_PooledList2().m_PooledList_new();
	}
	@Override
	public final c_Instantiatable poolInstance(){
		return c_PooledList2.instPool;
	}
	static c_PooledList2 instPool;
}
