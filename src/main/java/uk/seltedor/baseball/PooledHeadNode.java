package uk.seltedor.baseball;

/**
 * Sentinel for a circular list: an empty list is one whose head links only to itself.
 */
class PooledHeadNode extends PooledNode{
	public final PooledHeadNode initPooledHeadNode(){
		super.initPooledNode();
		this.succ=this;
		this.pred=this;
		return this;
	}
	@Override
	public final PooledNode getNode(){
		return null;
	}
}
