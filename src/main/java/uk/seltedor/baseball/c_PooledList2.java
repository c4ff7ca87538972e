/*
 * A pooled doubly linked list of Gel values whose nodes come from, and go back to, PooledNode's
 * shared free ring. AddLast9 splices a node in before the head, and Clear hands every node back at
 * once. Shelve clears the list before the base class pools the list itself. Lists are reused
 * through m__inst_pool, which must already be set by m__Inst_CreatePool before Allocate reads it.
 */
package uk.seltedor.baseball;

class c_PooledList2 extends c_Instantiatable{
	public final c_PooledList2 m_PooledList_new(){
		super.m_Instantiatable_new();
		return this;
	}
	/**
	 * Takes a shelved list from m__inst_pool when one is waiting, otherwise builds a new one.
	 */
	public static c_PooledList2 m__Inst_Allocate(){
		c_PooledList2 pool=c_PooledList2.m__inst_pool;
		c_Instantiatable inst;
		if(pool.p_Alone()){
			inst=pool.p__Inst_Fact();
		}else{
			// Flags are reset before reuse so no state from the previous use is carried over.
			pool.m_nxt.m__flags=0;
			inst=pool.m_nxt.p_Remove2();
		}
		return (c_PooledList2)inst;
	}
	c_PooledNode m_head=new c_PooledHeadNode().m_PooledHeadNode_new();
	public final c_PooledNode p_AddLast9(c_Gel gel){
		// Passing the head as succ and the head's old pred as pred places the node at the tail;
		// for example, a list A,B becomes A,B,gel.
		return c_PooledNode.m_Allocate(m_head,m_head.m__pred,gel);
	}
	/**
	 * Same splice as PooledList: data is cleared, then every node moves to the free pool in one
	 * step.
	 */
	public final int p_Clear(){
		c_PooledNode node=m_head.m__succ;
		// An empty list returns early, because the splice below would otherwise link the head
		// itself into the pool.
		if(node == m_head) return 0;
		while(node !=m_head){
			node.m__data = null;
			node=node.m__succ;
		}
		// splice all nodes back into the shared free pool
		c_PooledNode pnode=c_PooledNode.m_pool;
		// Order matters: the head's own links are read here before they are reset at the end.
		this.m_head.m__succ.m__pred=pnode;
		this.m_head.m__pred.m__succ=pnode.m__succ;
		pnode.m__succ.m__pred=this.m_head.m__pred;
		pnode.m__succ=this.m_head.m__succ;
		this.m_head.m__succ=this.m_head;
		this.m_head.m__pred=this.m_head;
		return 0;
	}
	public final c_PooledNode p_FirstNode(){
		return (m_head.m__succ!=m_head) ? m_head.m__succ : null;
		
	}
	public static c_PooledList2 m__Inst_CreatePool(){
		return new c_PooledList2().m_PooledList_new();
	}
	
	@Override
	public final int p_Shelve(){
		// Clear runs first, so the nodes and their data go back to the node pool before the list
		// is pooled.
		p_Clear();
		super.p_Shelve();
		return 0;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_PooledList2().m_PooledList_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_PooledList2.m__inst_pool;
	}
	static c_PooledList2 m__inst_pool;
}
