/*
 * Sentinel head for PooledNode3 rings; linking to itself marks the list empty, and returning null
 * from GetNode stops NextNode walks at it.
 */
package uk.seltedor.baseball;

/**
 * Sentinel for a circular list of PooledNode3; it holds no data of its own.
 */
class c_PooledHeadNode3 extends c_PooledNode3{
	public final c_PooledHeadNode3 m_PooledHeadNode_new(){
		super.m_PooledNode_new();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
	@Override
	public final c_PooledNode3 p_GetNode(){
		return null;
	}
}
