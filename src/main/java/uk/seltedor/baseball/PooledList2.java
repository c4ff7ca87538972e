package uk.seltedor.baseball;

class PooledList2 extends Instantiatable{
	public final PooledList2 initPooledList(){
		super.initInstantiatable();
		return this;
	}
	/**
	 * Takes a shelved list from instPool when one is waiting, otherwise builds a new one.
	 */
	public static PooledList2 allocateInstance(){
		PooledList2 pool=PooledList2.instPool;
		Instantiatable inst;
		if(pool.alone()){
			inst=pool.factoryInstance();
		}else{
			// Flags are reset before reuse so no state from the previous use is carried over.
			pool.nxt.flags=0;
			inst=pool.nxt.remove();
		}
		return (PooledList2)inst;
	}
	PooledNode head=new PooledHeadNode().initPooledHeadNode();
	public final PooledNode addLast(Gel gel){
		return PooledNode.allocate(head,head.pred,gel);
	}
	/**
	 * Same splice as PooledList: data is cleared, then every node moves to the free pool in one
	 * step.
	 */
	public final int clear(){
		PooledNode node=head.succ;
		if(node == head) return 0;
		while(node !=head){
			node.data = null;
			node=node.succ;
		}
		// splice all nodes back into the shared free pool
		PooledNode pnode=PooledNode.pool;
		// Order matters: the head's own links are read here before they are reset at the end.
		this.head.succ.pred=pnode;
		this.head.pred.succ=pnode.succ;
		pnode.succ.pred=this.head.pred;
		pnode.succ=this.head.succ;
		this.head.succ=this.head;
		this.head.pred=this.head;
		return 0;
	}
	public final PooledNode firstNode(){
		return (head.succ!=head) ? head.succ : null;
		
	}
	public static PooledList2 createPoolInstance(){
		PooledList2 inst = new PooledList2().initPooledList();
		return inst;
	}
	
	@Override
	public final int shelve(){
		clear();
		super.shelve();
		return 0;
	}
	@Override
	public final Instantiatable factoryInstance(){
		return new PooledList2().initPooledList();
	}
	@Override
	public final Instantiatable poolInstance(){
		return PooledList2.instPool;
	}
	static PooledList2 instPool;
}
