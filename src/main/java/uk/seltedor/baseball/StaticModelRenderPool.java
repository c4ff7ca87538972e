/*
 * Allocates static-model packets from the inherited pool and queues each for rendering, on the
 * current strata or on a caller-supplied one.
 */
package uk.seltedor.baseball;

class StaticModelRenderPool extends StaticModelPool{
	static public StaticModelPacket allocateAndQueueRender(){
		StaticModelPacket ret = allocate();
		Strata.current.addRenderPacket( ret );
		return ret;
	}
	static public StaticModelPacket allocateAndQueueRender( Strata s ){
		StaticModelPacket ret = allocate();
		s.addRenderPacket( ret );
		return ret;
	}
}
