/*
 * Ring node for RenderPacket values. All PooledNode3 lists draw their nodes from the static free
 * ring m_pool and return them to it, so that ring must exist before Allocate runs. NextNode yields
 * null at a head sentinel.
 */
package uk.seltedor.baseball;

class c_PooledNode3{
	public final c_PooledNode3 m_PooledNode_new(){
		m__succ=this;
		m__pred=this;
		return this;
	}
	public c_PooledNode3 p_GetNode(){
		return this;
	}
	public final c_PooledNode3 p_NextNode(){
		return m__succ.p_GetNode();
	}
	/**
	 * Inserts between pred and succ, taking a node from the pool if one is free.
	 */
	public static c_PooledNode3 m_Allocate(c_PooledNode3 succ,c_PooledNode3 pred,c_RenderPacket data){
		c_PooledNode3 node = c_PooledNode3.m_pool;
		c_PooledNode3 r=null;
		// reuse a node from the free pool if one is available
		if(node.m__succ != node){
			r=node.m__succ;
			// Unlinking the pool's first node leaves the free ring closed, even when it was the
			// last free node.
			node.m__succ=r.m__succ;;
			r.m__succ.m__pred=node;
		}else r = new c_PooledNode3().m_PooledNode_new();
		r.m__succ=succ;
		r.m__pred=pred;
		succ.m__pred=r;
		pred.m__succ=r;
		r.m__data=data;
		return r;
	}
	public final c_RenderPacket p_Value(){
		return this.m__data;
	}
	
	c_PooledNode3 m__succ=null;
	c_PooledNode3 m__pred=null;
	c_RenderPacket m__data;
	
	static c_PooledNode3 m_pool;
	
}
