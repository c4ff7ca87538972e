/*
 * Allocates a ClsPacket from its scratch pool and queues it for rendering on the current or a
 * supplied GStrata.
 */
package uk.seltedor.baseball;

class c_RenderPool13 extends c_ScratchPool16{
	public static c_ClsPacket m_AllocateAndQueueRender(){
		c_ClsPacket t_r=c_ScratchPool16.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_ClsPacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_ClsPacket t_r=c_ScratchPool16.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
