package uk.seltedor.baseball;

class c_PooledList3 extends c_Instantiatable{
	public final c_PooledList3 m_PooledList_new(){
		super.initInstantiatable();
		return this;
	}
	c_PooledNode3 head=new c_PooledHeadNode3().m_PooledHeadNode_new();
	/**
	 * Inserts between head and its old successor, so the newest item becomes first.
	 */
	public final c_PooledNode3 addFirst(c_RenderPacket data){
		return c_PooledNode3.allocate(head.succ,head,data);
	}
	public final int clear(){
		c_PooledNode3 node=head.succ;
		if(node == head) return 0;
		while(node !=head){
			node.data = null;
			node=node.succ;
		}
		// splice all nodes back into the shared free pool
		c_PooledNode3 pnode=c_PooledNode3.pool;
		this.head.succ.pred=pnode;
		this.head.pred.succ=pnode.succ;
		pnode.succ.pred=this.head.pred;
		pnode.succ=this.head.succ;
		this.head.succ=this.head;
		this.head.pred=this.head;
		return 0;
	}
	public static c_PooledList3 createPoolInstance(){
		c_PooledList3 inst = new c_PooledList3().m_PooledList_new();
		return inst;
	}
	/**
	 * Must be overridden for sort to work; the base version reports an error.
	 */
	public int compare(c_RenderPacket lhs,c_RenderPacket rhs){
		bb_std_lang.error("Unable to compare items");
		return 0;
	}
	public final c_PooledNode3 firstNode(){
		return (head.succ!=head) ? head.succ : null;
		
	}
	public final boolean isEmpty(){
		return head.succ==head;
	}
	@Override
	public final int shelve(){
		clear();
		super.shelve();
		return 0;
	}
	// bottom-up merge sort over the linked nodes
	public final int sort(int ascending ){
		// ascending 0 gives descending order by negating each comparison.
		int mul = (ascending !=0) ?1 :- 1;
		for(int insize=1;;insize*=2){
			c_PooledNode3 tail = head;
			c_PooledNode3 p = head.succ;
			int nmerges=0;
			while(p !=head){
				nmerges+=1;
				c_PooledNode3 q = p.succ;
				int psize=1;
				while(psize<insize && q!=this.head){
					psize++;
					q=q.succ;
				}
				int qsize=insize;
				while(true){
					c_PooledNode3 temp;
					if(psize!=0 && qsize!=0 && q!=this.head){
						// Using <= takes ties from the left run, so equal items keep their order.
						if(mul*compare(p.data,q.data)<=0){
							temp=p;
							p=p.succ;
							psize--;
						}else{
							temp=q;
							q=q.succ;
							qsize--;
						}
					}else if(psize!=0){
						temp=p;
						p=p.succ;
						psize--;
					}else if(qsize != 0 && q !=this.head){
						temp=q;
						q=q.succ;
						qsize--;
					}else{
						break;
					}
					temp.pred=tail;
					tail.succ=temp;
					tail=temp;
				}
				p=q;
			}
			// The circle is closed and head.pred repaired, since the links were rebuilt through
			// tail.
			tail.succ=this.head;
			this.head.pred=tail;
			if(nmerges<=1) return 0;
		}
		
	}
	@Override
	public c_Instantiatable factoryInstance(){
		return new c_PooledList3().m_PooledList_new();
	}
	@Override
	public c_Instantiatable poolInstance(){
		return c_PooledList3.instPool;
	}
	static c_PooledList3 instPool;
}
