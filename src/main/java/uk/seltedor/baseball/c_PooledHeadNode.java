package uk.seltedor.baseball;

/**
 * Sentinel for a circular list: an empty list is one whose head links only to itself.
 */
class c_PooledHeadNode extends c_PooledNode{
	public final c_PooledHeadNode m_PooledHeadNode_new(){
		super.m_PooledNode_new();
		this.succ=this;
		this.pred=this;
		return this;
	}
	@Override
	public final c_PooledNode getNode(){
		return null;
	}
}
