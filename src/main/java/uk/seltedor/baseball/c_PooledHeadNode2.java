/*
 * Sentinel head for PooledNode2 rings; because GetNode returns null, NextNode and PrevNode report
 * the end of the list when they reach it.
 */
package uk.seltedor.baseball;

/**
 * Sentinel for a circular list of PooledNode2: empty when succ and pred point at itself.
 */
class c_PooledHeadNode2 extends c_PooledNode2{
	public final c_PooledHeadNode2 m_PooledHeadNode_new(){
		super.m_PooledNode_new();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
	@Override
	public final c_PooledNode2 p_GetNode(){
		return null;
	}
}
