/*
 * Allocates sliced-image packets from the inherited pool and queues each for rendering, on the
 * current strata or on a caller-supplied one.
 */
package uk.seltedor.baseball;

class SlicedImageRenderPool extends SlicedImagePool{
	static public SlicedImagePacket allocateAndQueueRender(){
		SlicedImagePacket ret = allocate();
		Strata.current.addRenderPacket( ret );
		return ret;
	}
	static public SlicedImagePacket allocateAndQueueRender( Strata s ){
		SlicedImagePacket ret = allocate();
		s.addRenderPacket( ret );
		return ret;
	}
}
