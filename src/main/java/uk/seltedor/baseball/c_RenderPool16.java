/*
 * Allocates a SlicedImagePacket from its scratch pool and queues it as a render packet on the
 * current GStrata or a given one.
 */
package uk.seltedor.baseball;

class c_RenderPool16 extends c_ScratchPool19{
	public static c_SlicedImagePacket m_AllocateAndQueueRender(){
		c_SlicedImagePacket t_r=c_ScratchPool19.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_SlicedImagePacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_SlicedImagePacket t_r=c_ScratchPool19.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
