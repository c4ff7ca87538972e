/*
 * Allocates a TouchPacket from its scratch pool and queues it as a touch packet on the current
 * GStrata or a given one.
 */
package uk.seltedor.baseball;

class c_RenderPool18 extends c_ScratchPool25{
	public static c_TouchPacket m_AllocateAndQueueTouch(){
		c_TouchPacket t_r=c_ScratchPool25.m_Allocate();
		c_GStrata.m_current.p_AddTouchPacket(t_r);
		return t_r;
	}
	public static c_TouchPacket m_AllocateAndQueueTouch2(c_GStrata t_Strata){
		c_TouchPacket t_r=c_ScratchPool25.m_Allocate();
		t_Strata.p_AddTouchPacket(t_r);
		return t_r;
	}
}
