package uk.seltedor.baseball;

/**
 * Sentinel for a circular list of PooledNode2: empty when succ and pred point at itself.
 */
class PooledHeadNode2 extends PooledNode2{
	public final PooledHeadNode2 initPooledHeadNode(){
		super.initPooledNode();
		this.succ=this;
		this.pred=this;
		return this;
	}
	@Override
	public final PooledNode2 getNode(){
		return null;
	}
}
