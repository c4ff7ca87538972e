/*
 * Allocates image packets from the inherited pool and queues each for rendering on the current
 * strata or on a caller-supplied one.
 */
package uk.seltedor.baseball;

class ImageRenderPool extends ImagePool{
	static public ImagePacket allocateAndQueueRender(){
		ImagePacket ret = allocate();
		Strata.current.addRenderPacket( ret );
		return ret;
	}
	static public ImagePacket allocateAndQueueRender( Strata s ){
		ImagePacket ret = allocate();
		s.addRenderPacket( ret );
		return ret;
	}
}
