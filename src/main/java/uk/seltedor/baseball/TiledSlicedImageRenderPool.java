/*
 * Allocates tiled sliced-image packets from the inherited pool and queues each for rendering, on
 * the current strata or on a caller-supplied one.
 */
package uk.seltedor.baseball;

class TiledSlicedImageRenderPool extends TiledSlicedImagePool{
	static public TiledSlicedImagePacket allocateAndQueueRender(){
		TiledSlicedImagePacket ret = allocate();
		Strata.current.addRenderPacket( ret );
		return ret;
	}
	static public TiledSlicedImagePacket allocateAndQueueRender( Strata s ){
		TiledSlicedImagePacket ret = allocate();
		s.addRenderPacket( ret );
		return ret;
	}
}
