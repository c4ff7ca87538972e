/*
 * Pulls a NetRenderPacket from the scratch pool and adds it to the render queue of the current
 * strata or one passed in.
 */
package uk.seltedor.baseball;

class c_RenderPool14 extends c_ScratchPool18{
	public static c_NetRenderPacket m_AllocateAndQueueRender(){
		c_NetRenderPacket t_r=c_ScratchPool18.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_NetRenderPacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_NetRenderPacket t_r=c_ScratchPool18.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
