/*
 * Head sentinel for the circular PooledNode lists; GetNode returns null, so walking with NextNode
 * yields null on reaching the head, which ends iteration.
 */
package uk.seltedor.baseball;

/**
 * Sentinel for a circular list: an empty list is one whose head links only to itself.
 */
class c_PooledHeadNode extends c_PooledNode{
	public final c_PooledHeadNode m_PooledHeadNode_new(){
		super.m_PooledNode_new();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
	@Override
	public final c_PooledNode p_GetNode(){
		return null;
	}
}
