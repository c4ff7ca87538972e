package uk.seltedor.baseball;

class PooledList extends Instantiatable{
	public final PooledList initPooledList(){
		super.initInstantiatable();
		return this;
	}
	PooledNode2 head=new PooledHeadNode2().initPooledHeadNode();
	public final int clear(){
		PooledNode2 node=head.succ;
		// With no nodes there is nothing to splice, and the splice below would otherwise link the
		// head sentinel itself into the pool.
		if(node == head) return 0;
		while(node !=head){
			// Drops each expression reference so nodes sitting in the pool don't keep it alive.
			node.data = null;
			node=node.succ;
		}
		// splice all nodes back into the shared free pool
		PooledNode2 pnode=PooledNode2.pool;
		this.head.succ.pred=pnode;
		this.head.pred.succ=pnode.succ;
		pnode.succ.pred=this.head.pred;
		pnode.succ=this.head.succ;
		// Restores the empty state, in which the sentinel points to itself both ways.
		this.head.succ=this.head;
		this.head.pred=this.head;
		return 0;
	}
	public final PooledNode2 addLast(Expression data){
		return PooledNode2.allocate(head,head.pred,data);
	}
	public final PooledNode2 firstNode(){
		return (head.succ!=head) ? head.succ : null;
		
	}
	public final boolean isEmpty(){
		return head.succ==head;
	}
	public final Expression first(){
		// On an empty list this returns the sentinel's own data.
		return head.succ.data;
	}
	@Override
	public int shelve(){
		// Returns the nodes to the pool before the list itself is shelved.
		clear();
		super.shelve();
		return 0;
	}
	public final PooledNode2 lastNode(){
		return (head.pred != head) ? head.pred : null;
	}
	public int count(){
		PooledNode2 node=head.succ;
		int c=0;
		while(node !=head){
			node=node.succ;
			c+=1;
		}
		return c;
	}
	@Override
	public Instantiatable factoryInstance(){
		return new PooledList().initPooledList();
	}
	@Override
	public Instantiatable poolInstance(){
		return PooledList.instPool;
	}
	public static PooledList createPoolInstance(){
		PooledList inst = new PooledList().initPooledList();
		return inst;
	}
	
	static PooledList instPool;
}
