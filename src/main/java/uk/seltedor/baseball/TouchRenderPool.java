/*
 * Allocates touch packets from the inherited pool and adds each as a touch packet to the current
 * strata or to a given one.
 */
package uk.seltedor.baseball;

class TouchRenderPool extends TouchPool{
	static public TouchPacket allocateAndQueueTouch(){
		TouchPacket ret = allocate();
		Strata.current.addTouchPacket( ret );
		return ret;
	}
	static public TouchPacket allocateAndQueueTouch( Strata s ){
		TouchPacket ret = allocate();
		s.addTouchPacket( ret );
		return ret;
	}
}
