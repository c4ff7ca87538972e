/*
 * Allocates paper packets from the inherited pool and queues each for rendering on the current
 * strata or on a caller-supplied one.
 */
package uk.seltedor.baseball;

class PaperRenderPool extends PaperPool{
	static public PaperPacket allocateAndQueueRender(){
		PaperPacket ret = allocate();
		Strata.current.addRenderPacket( ret );
		return ret;
	}
	static public PaperPacket allocateAndQueueRender( Strata s ){
		PaperPacket ret = allocate();
		s.addRenderPacket( ret );
		return ret;
	}
}
