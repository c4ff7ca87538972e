/*
 * Pulls a PaperPacket from the scratch pool and adds it to the render packets of the current
 * GStrata or one passed in.
 */
package uk.seltedor.baseball;

class c_RenderPool9 extends c_ScratchPool11{
	public static c_PaperPacket m_AllocateAndQueueRender(){
		c_PaperPacket t_r=c_ScratchPool11.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_PaperPacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_PaperPacket t_r=c_ScratchPool11.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
