/*
 * A pooled circular list of RenderPacket items that can be merge-sorted in place. Nodes come from
 * PooledNode3's shared free ring through AddFirst5 and go back in bulk through Clear. Shelve
 * clears the list before it returns to its own instance pool. Sort3 orders the nodes by Compare9,
 * which a subclass must provide. FirstNode and IsEmpty read only the head's links.
 */
package uk.seltedor.baseball;

class c_PooledList3 extends c_Instantiatable{
	public final c_PooledList3 m_PooledList_new(){
		super.m_Instantiatable_new();
		return this;
	}
	c_PooledNode3 m_head=new c_PooledHeadNode3().m_PooledHeadNode_new();
	/**
	 * Inserts between head and its old successor, so the newest item becomes first.
	 */
	public final c_PooledNode3 p_AddFirst5(c_RenderPacket data){
		return c_PooledNode3.m_Allocate(m_head.m__succ,m_head,data);
	}
	public final int p_Clear(){
		c_PooledNode3 node=m_head.m__succ;
		if(node == m_head) return 0;
		while(node !=m_head){
			node.m__data = null;
			node=node.m__succ;
		}
		// splice all nodes back into the shared free pool
		c_PooledNode3 pnode=c_PooledNode3.m_pool;
		// The whole chain is spliced into the free ring in constant time: the first node follows
		// the pool head, and the last node links to the pool's old first node.
		this.m_head.m__succ.m__pred=pnode;
		this.m_head.m__pred.m__succ=pnode.m__succ;
		pnode.m__succ.m__pred=this.m_head.m__pred;
		pnode.m__succ=this.m_head.m__succ;
		this.m_head.m__succ=this.m_head;
		this.m_head.m__pred=this.m_head;
		return 0;
	}
	public static c_PooledList3 m__Inst_CreatePool(){
		return new c_PooledList3().m_PooledList_new();
	}
	/**
	 * Must be overridden for sort to work; the base version reports an error.
	 */
	public int p_Compare9(c_RenderPacket lhs,c_RenderPacket rhs){
		bb_std_lang.error("Unable to compare items");
		return 0;
	}
	public final c_PooledNode3 p_FirstNode(){
		return (m_head.m__succ!=m_head) ? m_head.m__succ : null;
		
	}
	public final boolean p_IsEmpty(){
		return m_head.m__succ==m_head;
	}
	@Override
	public final int p_Shelve(){
		p_Clear();
		super.p_Shelve();
		return 0;
	}
	// bottom-up merge sort over the linked nodes
	public final int p_Sort3(int ascending ){
		// ascending 0 gives descending order by negating each comparison.
		int mul = (ascending !=0) ?1 :- 1;
		// Each pass merges neighbouring runs of insize nodes and then doubles insize. With 5
		// items, the passes of 1, 2 and 4 make 3, 2 and 2 merges, and the pass of 8 makes one
		// merge and returns.
		for(int insize=1;;insize*=2){
			c_PooledNode3 tail = m_head;
			c_PooledNode3 p = m_head.m__succ;
			int nmerges=0;
			while(p !=m_head){
				nmerges+=1;
				c_PooledNode3 q = p.m__succ;
				int psize=1;
				// The p run is measured by stepping q up to insize nodes ahead, stopping early at
				// the head, so the last run may be short.
				while(psize<insize && q!=this.m_head){
					psize++;
					q=q.m__succ;
				}
				// The q run may hold fewer than qsize nodes; the q != head checks below end it at
				// the end of the list.
				int qsize=insize;
				while(true){
					c_PooledNode3 temp;
					if(psize!=0 && qsize!=0 && q!=this.m_head){
						// Using <= takes ties from the left run, so equal items keep their order.
						if(mul*p_Compare9(p.m__data,q.m__data)<=0){
							temp=p;
							p=p.m__succ;
							psize--;
						}else{
							temp=q;
							q=q.m__succ;
							qsize--;
						}
					}else if(psize!=0){
						temp=p;
						p=p.m__succ;
						psize--;
					}else if(qsize != 0 && q !=this.m_head){
						temp=q;
						q=q.m__succ;
						qsize--;
					}else{
						break;
					}
					// Each node taken is relinked behind tail, which rebuilds the pred links as it
					// goes; the head's pred is fixed after the pass.
					temp.m__pred=tail;
					tail.m__succ=temp;
					tail=temp;
				}
				p=q;
			}
			// The circle is closed and head.pred repaired, since the links were rebuilt through
			// tail.
			tail.m__succ=this.m_head;
			this.m_head.m__pred=tail;
			// One merge means the whole list formed a single run, so it is sorted; an empty list
			// makes zero merges and returns on the first pass.
			if(nmerges<=1) return 0;
		}
		
	}
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return new c_PooledList3().m_PooledList_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool(){
		return c_PooledList3.m__inst_pool;
	}
	static c_PooledList3 m__inst_pool;
}
