package uk.seltedor.baseball;

/**
 * Sentinel for a circular list of PooledNode3; it holds no data of its own.
 */
class PooledHeadNode3 extends PooledNode3{
	public final PooledHeadNode3 initPooledHeadNode(){
		super.initPooledNode();
		this.succ=this;
		this.pred=this;
		return this;
	}
	@Override
	public final PooledNode3 getNode(){
		return null;
	}
}
