/*
 * Allocates stripped-image packets from the inherited pool and queues each for rendering, on the
 * current strata or on a caller-supplied one.
 */
package uk.seltedor.baseball;

class StrippedImageRenderPool extends StrippedImagePool{
	static public StrippedImagePacket allocateAndQueueRender(){
		StrippedImagePacket ret = allocate();
		Strata.current.addRenderPacket( ret );
		return ret;
	}
	static public StrippedImagePacket allocateAndQueueRender( Strata s ){
		StrippedImagePacket ret = allocate();
		s.addRenderPacket( ret );
		return ret;
	}
}
