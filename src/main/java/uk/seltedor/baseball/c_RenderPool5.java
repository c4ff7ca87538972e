/*
 * Allocates an ImagePacket from the scratch pool and queues it for rendering on the current
 * GStrata or a supplied one.
 */
package uk.seltedor.baseball;

class c_RenderPool5 extends c_ScratchPool7{
	public static c_ImagePacket m_AllocateAndQueueRender(){
		c_ImagePacket t_r=c_ScratchPool7.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_ImagePacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_ImagePacket t_r=c_ScratchPool7.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
