package uk.seltedor.baseball;

/**
 * Sentinel for a circular list of PooledNode3; it holds no data of its own.
 */
class c_PooledHeadNode3 extends c_PooledNode3{
	public final c_PooledHeadNode3 m_PooledHeadNode_new(){
		super.m_PooledNode_new();
		this.succ=this;
		this.pred=this;
		return this;
	}
	@Override
	public final c_PooledNode3 getNode(){
		return null;
	}
}
