/*
 * Allocates a TiledImagePacket from the scratch pool and queues it as a render packet on the
 * current strata or one passed in.
 */
package uk.seltedor.baseball;

class c_RenderPool11 extends c_ScratchPool13{
	public static c_TiledImagePacket m_AllocateAndQueueRender(){
		c_TiledImagePacket t_r=c_ScratchPool13.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_TiledImagePacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_TiledImagePacket t_r=c_ScratchPool13.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
