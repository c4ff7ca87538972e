/*
 * A doubly linked ring node holding a Gel, with a static free ring m_pool shared by every list of
 * this type. Allocate pulls a node from that ring, or builds a new one, and splices it between the
 * given pred and succ. NextNode goes through GetNode, so a head sentinel reads as null.
 */
package uk.seltedor.baseball;

class c_PooledNode{
	public final c_PooledNode m_PooledNode_new(){
		m__succ=this;
		m__pred=this;
		return this;
	}
	public c_PooledNode p_GetNode(){
		return this;
	}
	public final c_PooledNode p_NextNode(){
		return m__succ.p_GetNode();
	}
	public final int p_SetValue10(c_Gel data){
		this.m__data=data;
		return 0;
	}
	public final c_Gel p_Value(){
		return this.m__data;
	}
	/**
	 * Inserts a node between pred and succ, reusing one from the pool when it is not empty.
	 */
	public static c_PooledNode m_Allocate(final c_PooledNode succ,final c_PooledNode pred,c_Gel data){
		c_PooledNode node = c_PooledNode.m_pool;
		c_PooledNode r=null;
		// reuse a node from the free pool if one is available
		if(node.m__succ != node){
			r=node.m__succ;
			// Unlinks the first free node from the pool ring before it is relinked into the target
			// list.
			node.m__succ=r.m__succ;;
			r.m__succ.m__pred=node;
		}else r = new c_PooledNode().m_PooledNode_new();
		// All four links are set here, so pred and succ must be adjacent in one ring; the node
		// then sits between them.
		r.m__succ=succ;
		r.m__pred=pred;
		succ.m__pred=r;
		pred.m__succ=r;
		r.m__data=data;
		return r;
	}
	
	c_PooledNode m__succ=null;
	c_PooledNode m__pred=null;
	c_Gel m__data;
	
	static c_PooledNode m_pool;
}
