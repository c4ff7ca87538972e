/*
 * Takes a CachedTextPacketFR from its scratch pool and queues it for rendering on the current
 * strata or on a given one.
 */
package uk.seltedor.baseball;

class c_RenderPool extends c_ScratchPool2{
	public static c_CachedTextPacketFR m_AllocateAndQueueRender(){
		c_CachedTextPacketFR t_r=c_ScratchPool2.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_CachedTextPacketFR m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_CachedTextPacketFR t_r=c_ScratchPool2.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
