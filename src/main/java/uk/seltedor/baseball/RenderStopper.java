/*
 * Defines a doodad whose update does nothing. parse reads the phrase buffer, takes an instance
 * from the pool and calls captureExps on it with 0.
 */
package uk.seltedor.baseball;

class RenderStopper extends Doodad{

	static RenderStopper instPool=null;

	public final RenderStopper initRenderStopper(){
		super.initDoodad();
		return this;
	}

	public static RenderStopper createInstPool(){
		return (new RenderStopper()).initRenderStopper();
	}

	@Override
	public final Instantiatable instancePool(){
		return instPool;
	}

	@Override
	public final Instantiatable createInstance(){
		RenderStopper t=(new RenderStopper()).initRenderStopper();
		return t;
	}

	/**
	 * A pool that is alone yields a new instance; otherwise the next pooled one has its flags
	 * zeroed and is removed for reuse.
	 */
	public static RenderStopper allocateInstance(){
		if( instPool.alone() ){
			return (RenderStopper)instPool.createInstance();
		}else{
			instPool.next.flags=0;
			return (RenderStopper)instPool.next.remove();
		}
	}

	@Override
	public final int parse( String s ){
		Phrase.parseFromBuffer( null );
		allocateInstance().captureExps( 0 );
		return 0;
	}

	@Override
	public final int update( Gel g ){
		return 0;
	}
}
