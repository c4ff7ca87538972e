/*
 * Allocates animation-model packets from the inherited pool and queues each for rendering, on the
 * current strata or on a given one.
 */
package uk.seltedor.baseball;

class AnimModelRenderPool extends AnimModelPool{
	static public AnimModelPacket allocateAndQueueRender(){
		AnimModelPacket ret = allocate();
		Strata.current.addRenderPacket( ret );
		return ret;
	}
	static public AnimModelPacket allocateAndQueueRender( Strata s ){
		AnimModelPacket ret = allocate();
		s.addRenderPacket( ret );
		return ret;
	}
}
