/*
 * Ring node for Expression values, sharing a static free ring m_pool with all PooledNode2 lists.
 * Allocate takes the pool's first node or builds a new one, and Remove2 puts a node back at the
 * front of the pool, so the node freed last is reused first. Append8 and Prepend build on
 * Allocate, and NextNode or PrevNode return null at a head sentinel.
 */
package uk.seltedor.baseball;

class c_PooledNode2{
	public final c_PooledNode2 m_PooledNode_new(){
		m__succ=this;
		m__pred=this;
		return this;
	}
	public c_PooledNode2 p_GetNode(){
		return this;
	}
	public final c_PooledNode2 p_NextNode(){
		return m__succ.p_GetNode();
	}
	public final int p_SetValue11(c_Expression data){
		this.m__data=data;
		return 0;
	}
	/**
	 * Unlinks this node from its list and pushes it onto the front of the free pool; data is
	 * cleared.
	 */
	public final int p_Remove2(){
		c_PooledNode2 n=m__succ;
		n.m__pred=m__pred;
		m__pred.m__succ=n;
		// return this node to the free pool
		c_PooledNode2 node=c_PooledNode2.m_pool;
		// The node is linked right after the pool head, ahead of the head's old first node, which
		// keeps the free ring closed.
		m__succ=node.m__succ;
		m__pred=node;
		node.m__succ.m__pred=this;
		node.m__succ=this;
		this.m__data=null;
		return 0;
	}
	/**
	 * Pool nodes are reused in last-freed-first order; a new node is made only when the pool is
	 * empty.
	 */
	public static c_PooledNode2 m_Allocate(c_PooledNode2 succ,c_PooledNode2 pred,c_Expression data){
		c_PooledNode2 node = c_PooledNode2.m_pool;
		c_PooledNode2 r=null;
		// reuse a node from the free pool if one is available
		if(node.m__succ != node){
			r=node.m__succ;
			// The pool head's succ now skips r, and r's old successor points back to the head,
			// which removes r from the free ring.
			node.m__succ=r.m__succ;;
			r.m__succ.m__pred=node;
		}else r = new c_PooledNode2().m_PooledNode_new();
		r.m__succ=succ;
		r.m__pred=pred;
		succ.m__pred=r;
		pred.m__succ=r;
		r.m__data=data;
		return r;
	}
	/**
	 * Inserts directly after this node.
	 */
	public final int p_Append8(c_Expression data){
		c_PooledNode2.m_Allocate(m__succ,this,data);
		return 0;
	}
	/**
	 * Inserts directly before this node.
	 */
	public final int p_Prepend( c_Expression data ){
		c_PooledNode2.m_Allocate(this, m__pred, data);
		return 0;
	}
	public final c_Expression p_Value(){
		return this.m__data;
	}
	public final c_PooledNode2 p_PrevNode(){
		return this.m__pred.p_GetNode();
	}
	
	c_PooledNode2 m__succ=null;
	c_PooledNode2 m__pred=null;
	c_Expression m__data;
	
	static c_PooledNode2 m_pool;
	
}
